/*
 * Holds the same kind of SKU list as MeComSkuReyAdapter but is built on ListItemAdapter for a list
 * view, with the base class holding the list. addItem skips a repeated colour and size pair.
 * getView fills each row and wires up its delete icon and stock field. The shared focus listener
 * writes edited stock back to the model and notifies MyTextWatcher when the value changed.
 * setUnifyStock gives every row one stock value.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.interfaces.MyTextWatcher;
import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.adapter.ViewHolder;

import java.util.List;

public class MeCommoditySkuAdapter extends ListItemAdapter<MeComSkuParamsModel> {

    private ItemDeletedListence mItemDeletedListence;
    private EditText mEditingView;
    private MyTextWatcher mMyTextWatcher;

    @Override
    public void addItem(MeComSkuParamsModel item) {
        List<MeComSkuParamsModel> modelArrayList = getList();
        for (MeComSkuParamsModel model : modelArrayList) {
            if (TextUtils.equals(model.colour, item.colour) && TextUtils.equals(model.size, item.size)) {
                ToastUtils.showToast("你选择规格已添加过啦！");
                return;
            }
        }
        super.addItem(item);
    }

    public MeCommoditySkuAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder reuses convertView when present and otherwise inflates the shared SKU row
        // layout.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.item_mecommodity_integral);

        MeComSkuParamsModel skuParam = getList().get(position);
        if (null != skuParam) {
            TextView text_item_color = (TextView) holder.Id(R.id.text_item_color);
            text_item_color.setText(skuParam.getColour());
            TextView text_item_size = (TextView) holder.Id(R.id.text_item_size);
            text_item_size.setText(skuParam.getSize());

            EditText editText = (EditText) holder.Id(R.id.edit_inventory);
            // The row index is stored as the tag so that checkEditView can map the field back to
            // its model.
            editText.setTag(position);
            editText.setOnFocusChangeListener(focusChangeListener);

            View iv_delete = holder.Id(R.id.iv_delete);
            iv_delete.setOnClickListener(new View.OnClickListener() {//删除该条数据
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Looks up the item at the bound position when clicked and passes it to
                    // deleteItem. The listener then receives the count left afterwards.
                    MeComSkuParamsModel skuParam = getItem(position);
                    deleteItem(skuParam);
                    if (null != mItemDeletedListence) {
                        mItemDeletedListence.onItemDeleted(getCount());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            editText.setText(skuParam.getStock());
            editText.setBackgroundColor(mContext.getResources().getColor(R.color.common_bg_color));
        }

        return holder.getConvertView();
    }

    /**
     * edittext焦点监听
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            // Losing focus commits the entry, while gaining focus only records the field in
            // mEditingView.
            if (!hasFocus) {
                if (mEditingView == editText) {
                    mEditingView = null;
                }
                if (checkEditView(editText) && null != mMyTextWatcher) {
                    mMyTextWatcher.onTextChanged();
                }
            } else
                mEditingView = editText;
        }
    };

    /**
     * 检查 返回此view是否改变 并保存到SkuParams中
     */
    private boolean checkEditView(EditText v) {
        boolean ischange = false;
        int pos = (int) v.getTag();
        int inputNum = StringUtils.getInt(v.getText().toString().trim());
        // If the index is beyond the list, for example after a row was deleted, nothing is written
        // and false is returned.
        if (null != getList() && getList().size() > pos) {
            MeComSkuParamsModel skuParams = getList().get(pos);
            String num = inputNum + "";
            // A change is reported when the stored string differs from the normalized number. For
            // example, a stored null with input 0 counts as a change, since null differs from the
            // string 0.
            ischange = !TextUtils.equals(skuParams.stock, num);
            skuParams.stock = num;
        }
        return ischange;
    }

    public void setEditValueChangeListence(MyTextWatcher myTextWatcher) {
        mMyTextWatcher = myTextWatcher;
    }

    public interface ItemDeletedListence {
        void onItemDeleted(int count);
    }

    public void setItemDeletedListence(ItemDeletedListence listence) {
        mItemDeletedListence = listence;
    }

    /**
     * Writes the same stock string to every item and then redraws the list. MyTextWatcher is not
     * called.
     */
    public void setUnifyStock(int unifyStock) {
        for (MeComSkuParamsModel model : getList()) {
            model.stock = unifyStock + "";
        }

        notifyDataSetChanged();
    }
}
