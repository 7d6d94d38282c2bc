/*
 * Lists SKU rows with colour, size, optional ERP stock and a quantity field, for editing the stock
 * of a mall or distributor product. Rows are editable only when types is 2; then a PositionWatcher
 * writes each change of the field back into that row's model qty. The watcher is also kept as the
 * field's tag so that the next bind of a recycled row can remove it first. The ERP column shows
 * only when productType is -1.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commoditymanage.R;
import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

/**
 * 商城，经销商  编辑商品 sku库存
 */

public class CommodityEditAdapter extends ListItemAdapter<MeComSkuParamsModel>
{

    /**
     * Only 2 makes rows editable; setTypes does not refresh, so a new value applies from the next
     * bind.
     */
    private int types = 0;
    private int productType;

    public CommodityEditAdapter(Context context ,int types)
    {
        super(context);
        this.types = types ;
    }

    public void setProductType(int productType) {
        this.productType = productType;
        notifyDataSetChanged();
    }

    public void setTypes(int types)
    {
        this.types = types;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder ;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_integral, null);
            holder = new ViewHolder(convertView) ;
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // ERP visibility is set on each bind, so a later productType reaches reused rows too.
        holder.ll_item_erp.setVisibility(productType == -1 ? View.VISIBLE : View.GONE);

        MeComSkuParamsModel model = mList.get(position);
        // The tag holds the previous binding's watcher. Removing it, in either mode, stops the old
        // watcher writing into another row's model.
        if (holder.edit_inventory.getTag() != null && holder.edit_inventory.getTag() instanceof TextWatcher)
        {
            holder.edit_inventory.removeTextChangedListener((TextWatcher) holder.edit_inventory.getTag());
        }
        if (types == 2 )
        {
            // Only the quantity field is enabled; colour and size stay disabled in both modes.
            setEditText(holder,true,false,R.color.common_bg_color,R.color.transparency);

            PositionWatcher watchers = new PositionWatcher(position);
            // Added before the setText below, so binding also runs this watcher and writes the
            // shown text back into model.qty through StringUtils.getInt.
            holder.edit_inventory.addTextChangedListener(watchers);
            holder.edit_inventory.setTag(watchers);
        }else {
            setEditText(holder,false,false,R.color.transparency,R.color.transparency );
        }

        holder.text_item_color.setText(model.colour);
        holder.text_item_size.setText(model.size);

        String qty = model.qty ;
        // A null or empty qty shows an empty field.
        holder.edit_inventory.setText(TextUtils.isEmpty(qty)? "" : qty);

        if (productType == -1) {
            // An empty ERP stock shows "0".
            holder.tv_item_erp.setText(TextUtils.isEmpty(model.stock) ? "0" : model.stock);
        }

        return convertView;
    }

    private void setEditText(ViewHolder holder,boolean editView,boolean textView,int editRes,int textRes)
    {
        holder.edit_inventory.setEnabled(editView);
        holder.text_item_color.setEnabled(textView);
        holder.text_item_size.setEnabled(textView);


        holder.edit_inventory.setBackgroundColor(mContext.getResources().getColor(editRes));
        holder.text_item_color.setBackgroundColor(mContext.getResources().getColor(textRes));
        holder.text_item_size.setBackgroundColor(mContext.getResources().getColor(textRes));


    }

    /**
     * Writes the trimmed field text, as an integer, into qty of the model at its position. Text
     * that is empty, not a number or out of int range is written as 0.
     */
    class PositionWatcher implements TextWatcher
    {
        /**
         * Fixed at bind time; a recycled row gets a new watcher rather than a changed position.
         */
        public int position;

        public PositionWatcher(int position)
        {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String str = s.toString().trim();
            int changeStock = StringUtils.getInt(str);

            // Both branches write the same value, so productType does not change what is stored.
            if (productType == -1) {
                mList.get(position).qty = changeStock + "";


            }else {
                mList.get(position).qty = changeStock + "";
            }

        }
    }

    /**
     * Its fields are set by ButterKnife.bind through the matching view binding, so a missing id
     * fails at bind time.
     */
    class ViewHolder {

        @BindView(R.id.edit_inventory)
        EditText edit_inventory;
        @BindView(R.id.text_item_color)
        EditText text_item_color;
        @BindView(R.id.text_item_size)
        EditText text_item_size;
        @BindView(R.id.ll_item_erp)
        LinearLayout ll_item_erp;
        @BindView(R.id.tv_item_erp)
        TextView tv_item_erp;
        @BindView(R.id.view_bg_line)
        View view_bg_line;

        public ViewHolder(View view){

            ButterKnife.bind(this, view);
        }
    }
}
