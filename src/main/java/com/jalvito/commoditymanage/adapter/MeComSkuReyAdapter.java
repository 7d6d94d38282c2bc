/*
 * Keeps an in-memory list of SKU rows and shows it in a RecyclerView; each row is a colour and
 * size with an editable stock count. addItem rejects a repeated colour and size pair. Each row's
 * delete icon removes its entry and reports the new count to an ItemDeletedListence. Stock edits
 * are written back to the model when the field loses focus, and MyTextWatcher is triggered only if
 * the value changed. setUnifyStock sets one stock value on every row. getSkus hands out the live
 * list, so callers see these edits.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.interfaces.MyTextWatcher;
import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MeComSkuReyAdapter extends RecyclerView.Adapter<MeComSkuReyAdapter.MyViewHolder> {

    private Context mContext;
    private ItemDeletedListence mItemDeletedListence;
    /**
     * The stock field that currently has focus. It is set when a field gains focus and cleared
     * when that same field loses it.
     */
    private EditText mEditingView;
    private MyTextWatcher mMyTextWatcher;
    private List<MeComSkuParamsModel> skus = new ArrayList<>();

    public MeComSkuReyAdapter(Context context) {
        mContext = context;
    }

    public List<MeComSkuParamsModel> getSkus() {
        return skus;
    }

    /**
     * Returns -1 and shows a toast when an entry with the same colour and size is already present.
     * Otherwise it appends the item and returns the new size. It calls no notify method, so the
     * new row appears only after the adapter is refreshed.
     */
    public int addItem(MeComSkuParamsModel item) {
        for (MeComSkuParamsModel model : skus) {
            if (TextUtils.equals(model.colour, item.colour) && TextUtils.equals(model.size, item.size)) {
                ToastUtils.showToast(mContext, "你选择规格已添加过啦！");
                return -1;
            }
        }
        skus.add(item);
        return skus.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mecommodity_integral, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return skus != null ? skus.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.text_item_color)
        TextView text_item_color;
        @BindView(R2.id.text_item_size)
        TextView text_item_size;
        @BindView(R2.id.iv_delete)
        ImageView iv_delete;
        @BindView(R2.id.edit_inventory)
        EditText edit_inventory;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final int position) {
            MeComSkuParamsModel model = skus.get(position);
            if (null != model) {

                text_item_color.setText(model.getColour());
                text_item_size.setText(model.getSize());
                // The row position is stored as the tag so that checkEditView can find the model
                // this field edits.
                edit_inventory.setTag(position);
                iv_delete.setOnClickListener(new View.OnClickListener() {//删除该条数据
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // This is the position captured at bind time. The bounds check skips
                        // removal if the list has since shrunk below it. The full refresh rebinds
                        // every row, so captured positions and tags match the list again.
                        if (skus.size() > position) {
                            skus.remove(position);
                            notifyDataSetChanged();
                        }
                        if (null != mItemDeletedListence) {
                            // The listener receives the list size after any removal.
                            mItemDeletedListence.onItemDeleted(skus.size());
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                edit_inventory.setOnFocusChangeListener(focusChangeListener);
                edit_inventory.setText(model.getStock());
                edit_inventory.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_bg_color));
            }
        }
    }

    /**
     * edittext焦点监听
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            // On focus loss the typed value is committed, and only a real change reaches
            // mMyTextWatcher.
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
        // The tag holds the row index set in bindData and is unboxed here, so the field must have
        // been bound first.
        int pos = (int) v.getTag();
        int inputNum = StringUtils.getInt(v.getText().toString().trim());
        // 该行可能已被删除
        if (skus.size() > pos) {
            MeComSkuParamsModel skuParams = skus.get(pos);
            String num = inputNum + "";
            // The comparison is between strings. The input is reduced to StringUtils.getInt's
            // integer and rewritten in decimal form, so a stored stock of 05 with input 5 counts
            // as a change and becomes 5.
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
     * Overwrites every row's stock with the same value and redraws the list. No MyTextWatcher call
     * is made.
     */
    public void setUnifyStock(int unifyStock) {
        for (MeComSkuParamsModel model : skus) {
            model.stock = "" + unifyStock;
        }
        notifyDataSetChanged();
    }
}
