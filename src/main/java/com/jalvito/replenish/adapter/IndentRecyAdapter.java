/*
 * Shows replenishment order lines in a RecyclerView, each with image, name, size, price and count.
 * It switches between a view mode and an edit mode that has selection checkboxes and an editable
 * count field. Data enters mList through setDatas or addDatas, and onBindViewHolder hands each
 * position to IndentViewHolder.onBindData, which reads mList, selectSet, isEdit and
 * mSearchInputText. Checkbox, delete and count edits are reported to the IndentAdapterListener,
 * while updateSuccess and deleteOrder let the caller push results back into mList and the
 * selection. When mList is null or empty, the adapter reports a single row of view type 100.
 */
package com.jalvito.replenish.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.replenish.RepOrderModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.widget.swipereveallayout.SwipeRevealLayout;
import com.jalvito.replenish.R2;
import com.jalvito.replenish.R;
import com.jalvito.replenish.listener.IndentAdapterListener;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import refresh.EmptyAdapter;

public class IndentRecyAdapter extends EmptyAdapter {

    private static final String TAG = "OrderGoodActivity";
    /**
     * Last count field that gained focus. clearFocus takes focus away from it, which runs that
     * field's focus listener and so its count commit.
     */
    private EditText hasFocusEdtiText;
    private Context mContext;
    private List<RepOrderModel> mList;
    private IndentAdapterListener listener;
    /**
     * SKU numbers of checked rows. The row checkbox toggles membership, and the listener's
     * hasSelected is called after each change.
     */
    private Set<String> selectSet = new HashSet<>();
    /**
     * Colour passed with the search text for product names, resolved once from app_bg_red.
     */
    private int color;
    private boolean isEdit;
    private String mSearchInputText;

    /**
     * Only stores the text; rows already drawn keep their old name styling until they are bound
     * again.
     */
    public void setSearchInputText(String mSearchInputText) {
        this.mSearchInputText = mSearchInputText;
    }

    /**
     * Rebinds every row, because the mode decides the swipe state and which controls are visible.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * The listener stays null with this constructor, so selection, delete and count changes are
     * not reported.
     */
    public IndentRecyAdapter(Context context) {
        mContext = context;
        color = ContextCompat.getColor(context, R.color.app_bg_red);
    }

    public IndentRecyAdapter(Context context, IndentAdapterListener indentAdapterListener) {
        listener = indentAdapterListener;
        mContext = context;
        color = ContextCompat.getColor(context, R.color.app_bg_red);
    }

    /**
     * Adopts the caller's set itself, so later checkbox toggles change that same set.
     */
    public void setSet(Set<String> set) {
        selectSet = set;
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set<String> getSelect() {
        return selectSet;
    }

    public boolean hasSelected() {
        return selectSet.size() != 0;
    }

    /**
     * Replaces the set rather than emptying it, so a set handed in through setSet keeps its
     * contents. Rows are not rebound here, so visible checkboxes keep their state until the next
     * bind.
     */
    public void clearSelected() {
        selectSet = new HashSet<>();
    }

    /**
     * Applies the result of a count sync for one SKU to the first row whose SKU matches. With
     * isSyn true, prodCount is written into the model; with false, the row is only rebound, so the
     * field shows the model's current count again. Example: updateSuccess("A", 5, true) with "A"
     * at index 2 sets that model's count to 5 and notifies item 2.
     */
    public void updateSuccess(String prodId, int prodCount, boolean isSyn) {

        // An empty id, a count of 0 or no rows ends the call with no change.
        if (mList == null || mList.size() == 0 || TextUtils.isEmpty(prodId) || prodCount == 0) {
            return;
        }

        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals(prodId, mList.get(i).getSkuNum())) {
                if (isSyn) {
                    LogUtils.i(TAG, "同步商品成功,更改该商品数量");
                    mList.get(i).setOrderNum(prodCount);
                }
                LogUtils.i(TAG, "更新单个商品数量");
                notifyItemChanged(i);
                return;
            }
        }

    }

    public void clearFocus() {
        if (hasFocusEdtiText != null) {
            hasFocusEdtiText.clearFocus();
        }
    }

    /**
     * Removes rows whose SKU is in list, notifying each removal, and drops those SKUs from the
     * selection. The listener's hasSelected is called whether or not anything was removed.
     */
    public void deleteOrder(List<String> list) {

        if (list == null || list.size() == 0 || mList == null || mList.size() == 0) {
            if (listener != null) {
                listener.hasSelected();
            }
            return;
        }

        for (String prodId : list) {
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(mList.get(i).getSkuNum(), prodId)) {
                    mList.remove(i);
                    notifyItemRemoved(i);
                }
            }
            selectSet.remove(prodId);
        }

        if (listener != null) {
            listener.hasSelected();
        }
    }

    /**
     * Copies into a fresh list, so later changes to datas do not alter the adapter. A null list
     * becomes empty, leaving the single type-100 row.
     */
    public void setDatas(List<RepOrderModel> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mList = new ArrayList<>();
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, creating the list on first use, then rebinds everything.
     */
    public void addDatas(List<RepOrderModel> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if(mList==null){
            mList = new ArrayList<>();
        }
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_indent_adapter, parent, false);
        return new IndentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left as they are.
        if (holder instanceof IndentViewHolder) {
            ((IndentViewHolder) holder).onBindData(position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With no data, every position is type 100; otherwise the base class decides the type.
        return mList == null || mList.size() == 0 ? 100 : super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        // One row remains when there is no data, so position 0 exists for the type-100 result.
        return mList == null || mList.size() == 0 ? 1 : this.mList.size();
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind in its constructor, through
     * IndentRecyAdapter$IndentViewHolder_ViewBinding.
     */
    class IndentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_indent_productimg)
        ImageView img;
        @BindView(R2.id.tv_indent_delete)
        TextView delete;
        @BindView(R2.id.tv_indent_productname)
        TextView productname;
        @BindView(R2.id.tv_indent_producttype)
        TextView producttype;
        @BindView(R2.id.tv_indent_sale)
        TextView sale;
        @BindView(R2.id.tv_indent_num)
        TextView num;
        @BindView(R2.id.ll_salecontainer)
        LinearLayout salecontainer;
        @BindView(R2.id.tv_indent_check)
        ImageView check;
        @BindView(R2.id.swipe_indent_container)
        SwipeRevealLayout swipe;
        @BindView(R2.id.view_indent_bottom)
        View view_indent_bottom;
        @BindView(R2.id.et_indent_num)
        EditText et_num;
        @BindView(R2.id.rl_indent_addsub)
        RelativeLayout rl_addsub;

        public IndentViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBindData(int position) {

            // Drag is locked, so the swipe opens or closes only from the code below, driven by
            // isEdit.
            swipe.setLockDrag(true);

            // Edit mode opens the swipe and shows the checkbox and count controls in place of the
            // price block; view mode reverses this.
            if (isEdit) {
                swipe.open(false);
                check.setVisibility(View.VISIBLE);
                rl_addsub.setVisibility(View.VISIBLE);

                salecontainer.setVisibility(View.GONE);
            } else {
                swipe.close(true);
                check.setVisibility(View.GONE);
                rl_addsub.setVisibility(View.GONE);
                salecontainer.setVisibility(View.VISIBLE);
            }
            // The mode is applied before this check, so even a row with no model still matches the
            // current mode.
            if (mList == null || mList.size() <= position ||
                    mList.get(position) == null) {
                return;
            }

            // Captured by the listeners below, which are reset on every bind, so clicks and edits
            // act on the model bound last to this holder.
            final RepOrderModel model = mList.get(position);

            ImageLoaderHelper.displayImage2(model.getImgUrl(), img,
                    ImageLoaderHelper.getDefaultProductOptions());

            productname.setText(StringUtils.setTextColor(model.getProdName(), mSearchInputText, color));
            producttype.setText(model.getSizeName());

            // The price uses two decimals, e.g. rack rate 12.5 shows ¥12.50. A count of 3 shows as
            // "X 3" and as "3" in the edit field.
            sale.setText(String.format("¥%.2f", model.getRackRate()));
            num.setText(String.format("X %d", model.getOrderNum()));
            et_num.setText(model.getOrderNum() + "");

            // Checkbox state is taken from selectSet on every bind, so a recycled row does not
            // carry another row's state.
            check.setSelected(selectSet.contains(model.getSkuNum()));
            // Toggles this SKU in selectSet, redraws the checkbox from the set, then calls
            // hasSelected on the listener.
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trace enter and exit calls bracket the handler body.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (selectSet.contains(model.getSkuNum())) {
                        selectSet.remove(model.getSkuNum());
                    } else {
                        selectSet.add(model.getSkuNum());
                    }
                    check.setSelected(selectSet.contains(model.getSkuNum()));
                    if (listener != null) {
                        listener.hasSelected();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            // Delete only reports the SKU; the adapter's list is not changed here.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null) {
                        listener.onClickDelte(model.getSkuNum());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });


            // Gaining focus records this field for clearFocus; losing focus parses the text and
            // reports a changed count.
            et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {
                        hasFocusEdtiText = et_num;
                    } else {
                        try {
                            // Empty text is skipped: nothing is sent, and the field stays empty
                            // until the row is bound again.
                            String ed_string = et_num.getText().toString().trim();
                            if (!TextUtils.isEmpty(ed_string)) {
                                // Non-numeric input throws here and the field is reset, so the model
                                // keeps its count. Zero becomes 1. Only a count that differs from
                                // the model is sent, and the model itself is not updated here.
                                int i = Integer.parseInt(ed_string);
                                if (i == 0) {
                                    i = 1;
                                }
                                if (i != model.getOrderNum()) {
                                    LogUtils.i(TAG, "用户改变件数了,准备同步该商品,之前件数=" + model.getOrderNum() + "/之后件数=" + i);
                                    if (listener != null) {
                                        listener.synchroOrderCnt(i, model.getSkuNum());
                                    }
                                }

                            }
                        } catch (Exception e) {
                            LogUtils.i(TAG, "件数无效,恢复为" + model.getOrderNum());
                            et_num.setText(model.getOrderNum() + "");
                        }
                    }

                    LogUtils.i(TAG, "焦点=" + hasFocus);
                }
            });

        }

    }
}
