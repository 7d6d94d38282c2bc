/*
 * Shows one row per SKU parameter model, with color, size, points price and extra fee. In
 * points-exchange mode the two price fields are editable, and each carries an ExchangeWatcher that
 * writes typed text back into the model at its row position. In any other mode all fields are
 * locked and no watcher is attached. Each price EditText keeps its current watcher in its own tag,
 * so a recycled row can detach it before rebinding.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.R;
import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

public class CommitCommodityAdapter extends ListItemAdapter<MeComSkuParamsModel> {

    int types = 0;//2积分兑换
    public CommitCommodityAdapter(Context context, int types) {
        super(context);
        this.types = types;
    }

    /**
     * Does not redraw rows itself; the new mode applies as rows are next bound, and any value
     * other than 2 locks both price fields.
     */
    public void setTypes(int types) {
        this.types = types;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // Rows are recycled: the holder lives in the row view's tag, while each price EditText's
        // own tag holds its watcher.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commit_commodity, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //注销一下textwatch
        if (types == 2) {
            // Detaching the previous watcher is needed because a recycled row's watcher still
            // points at its old position. Left attached, typing or the setText calls below would
            // write into another row's model.
            if (holder.edit_integral_price.getTag() != null && holder.edit_integral_price.getTag() instanceof TextWatcher) {
                holder.edit_integral_price.removeTextChangedListener((TextWatcher) holder.edit_integral_price.getTag());
            }
            if (holder.edit_extra_fee.getTag() != null && holder.edit_extra_fee.getTag() instanceof TextWatcher) {
                holder.edit_extra_fee.removeTextChangedListener((TextWatcher) holder.edit_extra_fee.getTag());
            }
            setEditText(holder, true, false, R.color.common_bg_color, R.color.transparency);
            // Kind 1 routes edits to exchangePoint and kind 2 to exchangeExtval1; a new pair is
            // made for each bind because the position is fixed per watcher.
            ExchangeWatcher exchangeWatcher_p = new ExchangeWatcher(position, 1);
            holder.edit_integral_price.addTextChangedListener(exchangeWatcher_p);
            holder.edit_integral_price.setTag(exchangeWatcher_p);
            ExchangeWatcher exchangeWatcher_f = new ExchangeWatcher(position, 2);
            holder.edit_extra_fee.addTextChangedListener(exchangeWatcher_f);
            holder.edit_extra_fee.setTag(exchangeWatcher_f);
        } else {
            // Watchers are removed in this mode too, so a row recycled from points mode stops
            // writing to the model.
            if (holder.edit_integral_price.getTag() != null && holder.edit_integral_price.getTag() instanceof TextWatcher) {
                holder.edit_integral_price.removeTextChangedListener((TextWatcher) holder.edit_integral_price.getTag());
            }
            if (holder.edit_extra_fee.getTag() != null && holder.edit_extra_fee.getTag() instanceof TextWatcher) {
                holder.edit_extra_fee.removeTextChangedListener((TextWatcher) holder.edit_extra_fee.getTag());
            }
            setEditText(holder, false, false, R.color.transparency, R.color.transparency);
        }
        // In points mode the watchers are already attached at this point, so these setText calls
        // fire them and store the formatted text back into the model.
        holder.text_item_color.setText(mList.get(position).colour);
        holder.text_item_size.setText(mList.get(position).size);
        // A non-empty exchangePoint must parse as an int; it is shown without leading zeros, so
        // "007" becomes "7".
        holder.edit_integral_price.setText(TextUtils.isEmpty(mList.get(position).exchangePoint)?"":String.format("%d",Integer.parseInt(mList.get(position).exchangePoint)));
        // The fee is shown with two decimals under Locale.US so the separator is a dot; "3.5"
        // becomes "3.50", which the fee watcher then stores back.
        holder.edit_extra_fee.setText(TextUtils.isEmpty(mList.get(position).exchangeExtval1)?"":String.format(Locale.US, "%.2f",Double.parseDouble(mList.get(position).exchangeExtval1)));


        return convertView;
    }

    /**
     * 设置输入框可编辑状态和背景色
     */
    private void setEditText(ViewHolder holder, boolean aBoolean, boolean bBoolean, int h, int t) {
        // aBoolean governs the price fields and bBoolean the color and size fields; h and t are
        // color resource ids for their backgrounds. Both callers pass false for bBoolean, so color
        // and size are never editable.
        holder.text_item_color.setEnabled(bBoolean);
        holder.text_item_size.setEnabled(bBoolean);
        holder.edit_integral_price.setEnabled(aBoolean);
        holder.edit_extra_fee.setEnabled(aBoolean);

        holder.text_item_color.setBackgroundColor(mContext.getResources().getColor(t));
        holder.text_item_size.setBackgroundColor(mContext.getResources().getColor(t));
        holder.edit_integral_price.setBackgroundColor(mContext.getResources().getColor(h));
        holder.edit_extra_fee.setBackgroundColor(mContext.getResources().getColor(h));
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind from the row view.
     */
    class ViewHolder {

        @BindView(R2.id.text_item_color)
        EditText text_item_color;
        @BindView(R2.id.text_item_size)
        EditText text_item_size;
        @BindView(R2.id.edit_integral_price)
        EditText edit_integral_price;
        @BindView(R2.id.edit_extra_fee)
        EditText edit_extra_fee;
        @BindView(R2.id.view_bg_line)
        View view_bg_line;

        public ViewHolder(View view) {

            ButterKnife.bind(this, view);

        }
    }

    /**
     * Writes the text of one price field into the model at the position it was created for.
     * Because that position never changes, getView replaces the watcher on every bind.
     */
    class ExchangeWatcher implements TextWatcher {

        int position;
        int kind;

        public ExchangeWatcher(int position, int kind) {
            this.position = position;
            this.kind = kind;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Kinds other than 1 and 2 change nothing. Empty text is stored as an empty string,
            // which getView later shows as a blank field.
            switch (kind) {
                case 1:
                    mList.get(position).exchangePoint = !TextUtils.isEmpty(s.toString())?s.toString():"";
                    break;
                case 2:
                    mList.get(position).exchangeExtval1 = !TextUtils.isEmpty(s.toString())?s.toString():"";
                    break;
            }
        }
    }

}
