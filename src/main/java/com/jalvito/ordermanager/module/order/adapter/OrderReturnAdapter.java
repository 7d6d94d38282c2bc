/*
 * Renders the products of one order as selectable rows for choosing which ones to return, and
 * keeps the chosen ProdListBean objects in selectionList. getView binds each row's image, name,
 * price, spec and source, and shows one source label per run of adjacent rows from the same
 * distributor. It wires the checkbox and the whole row to the same selection logic. That logic
 * lets the list hold items from a single distId only and reports each change to OnSelectListener
 * (the distId on select, -1 on deselect). It also posts an EventBus ChooseNotify event telling
 * whether anything is selected, and callers read the result through getSelectionList.
 */
package com.jalvito.ordermanager.module.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.order.OrderDetailModel.ProdListBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.R2;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderReturnAdapter extends ListItemAdapter<ProdListBean> implements View.OnClickListener {
    /**
     * Receives the distId of a newly checked item, or -1 after an uncheck; it may be null, and
     * every call site checks for that.
     */
    private OnSelectListener onSelectListener;
    DisplayImageOptions options;
    /**
     * All elements share one distId, because an add is refused when the first element's distId
     * differs; this is why the checks below only compare against get(0).
     */
    List<ProdListBean> selectionList;
    LayoutInflater inflater;

    /**
     * Returns the live list, so the caller sees later changes and can alter the adapter's
     * selection through it.
     */
    public List<ProdListBean> getSelectionList() {
        return selectionList;
    }

    /**
     * mList is assigned after the one-argument super constructor, and the inflater and image
     * options are built once here for all rows.
     */
    public OrderReturnAdapter(Context mContext, List<ProdListBean> mList, OnSelectListener onSelectListener) {
        super(mContext);
        this.inflater=LayoutInflater.from(mContext);
        this.options= ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);
        selectionList = new ArrayList<>();
        this.mList = mList;
        this.onSelectListener = onSelectListener;
    }



    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (rowView==null){
            // Checkbox visibility and the top divider are set only when a row is first inflated,
            // since no later bind changes them.
            rowView=inflater.inflate(R.layout.item_order_commodity,null);
            viewHolder=new ViewHolder(rowView);
            viewHolder.cbOrderItem.setVisibility(View.VISIBLE);
            viewHolder.viewDevider.setVisibility(View.GONE);
            rowView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)rowView.getTag();
        }
        final ProdListBean orderItem=getItem(position);
        // Despite its name this is the next item, position + 1, and it is null for the final row;
        // the grouping code below reads it only when the row is not last.
        final ProdListBean lastOrderItem=position != getCount() - 1 ? getItem(position + 1) : null;
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(orderItem.imageLarge),viewHolder.ivOrderClothes,options);
        viewHolder.tvOrderCloseName.setText(orderItem.prodName);
        // Each bind copies prodQty into maxProdQty on the shared model object.
        orderItem.maxProdQty = orderItem.prodQty;
        // A missing or non-positive unitDiscountVal1 means a cash-only price. Otherwise points are
        // shown, with the cash part appended when salePrice is positive: "100" and 5.5 give "100积分
        // +  ￥5.50". A non-numeric value makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(orderItem.unitDiscountVal1) || Double.parseDouble(orderItem.unitDiscountVal1) <= 0) {
            viewHolder.tvOrderPrice.setText(String.format("￥%.2f",orderItem.salePrice));
        } else {
            String cashText = "";
            if(orderItem.salePrice > 0){
                cashText = String.format("  +  ￥%.2f",orderItem.salePrice);
            }
            String priceText = String.format("%s积分", orderItem.unitDiscountVal1)+cashText;
            // The cash part cashText is passed separately so only that part gets colorPrimary.
            viewHolder.tvOrderPrice.setText(StringUtils.setTextColor(priceText,cashText, R.color.colorPrimary,mContext));

        }
        viewHolder.tvOrderCount.setText("x " +orderItem.prodQty);
        if (orderItem.skuDescList == null||orderItem.skuDescList.size()==0) {
            viewHolder.tvOrderSpecifications.setText("");
        } else {
            // Each spec entry is padded with spaces and followed by "/", then the trailing slash
            // is deleted, so ["红", "XL"] becomes "规格： 红 / XL ".
            StringBuffer buffer = new StringBuffer();
            buffer.append("规格：");
            for (int j = 0; j < orderItem.skuDescList.size(); j++){
                buffer.append(" " + orderItem.skuDescList.get(j) + " ");
                buffer.append("/");
            }
            buffer.delete(buffer.length()-1,buffer.length());
            viewHolder.tvOrderSpecifications.setText(buffer);
        }
        //item订单来自那里
        if (orderItem.isRootDist) {
            // For a root distributor the name is tagged 品牌 when sourceType is "-1" and 自建 for any
            // other value, null included.
            if (TextUtils.equals(orderItem.sourceType, "-1")) {
                viewHolder.tvItemSource.setText(orderItem.distName + "（品牌）");
            } else {
                viewHolder.tvItemSource.setText(orderItem.distName + "（自建）");
            }
        } else {
            viewHolder.tvItemSource.setText(orderItem.distName);
        }
       //不是最后一个item
        if (position != getCount() - 1) {

            boolean isHidden;
            //分销商编号相等，则支持隐藏
            if (orderItem.distId == lastOrderItem.distId) {
                isHidden = true;
            } else {
                isHidden = false;
            }
            viewHolder.llItemSource.setVisibility(isHidden ? View.GONE : View.VISIBLE);
            viewHolder.viewDividerBottom.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        } else {
            //最后一个，不隐藏
            viewHolder.llItemSource.setVisibility(View.VISIBLE);
            // The final row always shows its source label but never the bottom divider.
            viewHolder.viewDividerBottom.setVisibility(View.GONE);
        }
        // prodStatus 2 marks an item already returned. Its checkbox is disabled and unchecked, and
        // both click listeners are removed, which matters because a recycled row may still carry
        // listeners from a selectable item.
        if (orderItem.prodStatus == 2) {
            viewHolder.llItemDeliveryStatus.setVisibility(View.VISIBLE);
            viewHolder.tvItemDeliveryStatus.setText("【该款商品退货】");
            viewHolder.tvItemDeliveryStatus.setTextColor(Color.parseColor("#DB5255"));
            viewHolder.cbOrderItem.setEnabled(false);
            viewHolder.cbOrderItem.setChecked(false);
            viewHolder.cbOrderItem.setOnClickListener(null);
            rowView.setOnClickListener(null);
            viewHolder.cbOrderItem.setBackgroundResource(R.drawable.somone_checked);
        } else {
            viewHolder.llItemDeliveryStatus.setVisibility(View.GONE);
            // Recycled rows are reset each bind: the checkbox is enabled, then checked only if
            // selectionList contains this item according to ProdListBean's equals.
            viewHolder.cbOrderItem.setEnabled(true);
            viewHolder.cbOrderItem.setChecked(false);
            if (selectionList.contains(orderItem)){
                viewHolder.cbOrderItem.setChecked(true);
            }
                // When this runs the CheckBox has already toggled itself, so isChecked() is the
                // new state.
                viewHolder.cbOrderItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!viewHolder.cbOrderItem.isChecked()){
                            selectionList.remove(orderItem);
                            if (onSelectListener != null) {
                                onSelectListener.onselect(view, -1);
                            }
                        }else {
                            // A check on an item from another distributor is refused. A dialog
                            // explains the one-source rule and its button unchecks the box, while
                            // the early return skips both the add and the ChooseNotify post.
                            if (selectionList != null && !selectionList.isEmpty() && selectionList.get(0).distId != orderItem.distId) {
                                CreateCancelEnsureDialog.createCancelEnsureDialog(mContext, "请选择同个货源的商品", "一次只能对一个货源商品做退货处理\n如果有需要，你可以进行多次退货处理", null, "我知道了", new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                                    @Override
                                    public void onItemClickListener(View view, int position) {
                                        viewHolder.cbOrderItem.setChecked(false);
                                    }
                                }).show();
                                return;
                            }

                            selectionList.add(orderItem);
                            if (onSelectListener != null) {
                                onSelectListener.onselect(view,orderItem.distId);
                            }
                        }

                        // ChooseNotify carries true while at least one item is selected and false
                        // once the list is empty; it is posted after every accepted change.
                        if (selectionList != null && selectionList.size() > 0) {
                            EventBus.getDefault().post(BaseEvents.CommonEvent.ChooseNotify.setObject(true));
                        } else {
                            EventBus.getDefault().post(BaseEvents.CommonEvent.ChooseNotify.setObject(false));
                        }
                    }
                });
                // A tap on the row body mirrors the checkbox handler. A row click does not toggle
                // the CheckBox, so toggle() is called first so that the same isChecked() test
                // applies.
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                                viewHolder.cbOrderItem.toggle();
                        if (!viewHolder.cbOrderItem.isChecked()){
                            selectionList.remove(orderItem);
                            if (onSelectListener != null) {
                                onSelectListener.onselect(view, -1);
                            }
                        }else {
                            if (selectionList != null && !selectionList.isEmpty() && selectionList.get(0).distId != orderItem.distId) {
                                CreateCancelEnsureDialog.createCancelEnsureDialog(mContext, "请选择同个货源的商品", "一次只能对一个货源商品做退货处理\n如果有需要，你可以进行多次退货处理", null, "我知道了", new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                                    @Override
                                    public void onItemClickListener(View view, int position) {
                                        viewHolder.cbOrderItem.setChecked(false);
                                    }
                                }).show();
                                return;
                            }

                            selectionList.add(orderItem);
                            if (onSelectListener != null) {
                                onSelectListener.onselect(view,orderItem.distId);
                            }
                        }

                        if (selectionList != null && selectionList.size() > 0) {
                            EventBus.getDefault().post(BaseEvents.CommonEvent.ChooseNotify.setObject(true));
                        } else {
                            EventBus.getDefault().post(BaseEvents.CommonEvent.ChooseNotify.setObject(false));
                        }
                    }
                });
        }
        return rowView;

    }

    /**
     * Holds one row's views and is stored as the row's tag so recycled rows skip the lookup;
     * ButterKnife.bind fills every field or throws if one is missing.
     */
    static  class  ViewHolder{
        @BindView(R2.id.cb_order_item)
        CheckBox cbOrderItem;
        @BindView(R2.id.iv_order_clothes)
        ImageView ivOrderClothes;
        @BindView(R2.id.tv_order_closeName)
        TextView tvOrderCloseName;
        @BindView(R2.id.tv_order_specifications)
        TextView tvOrderSpecifications;
        @BindView(R2.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R2.id.iv_minus)
        ImageView ivMinus;
        @BindView(R2.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R2.id.iv_add)
        ImageView ivAdd;
        @BindView(R2.id.view_devider)
        View viewDevider;
        @BindView(R2.id.tv_item_delivery_status)
        TextView tvItemDeliveryStatus;
        @BindView(R2.id.tv_delivery_comfirm)
        TextView tvDeliveryComfirm;
        @BindView(R2.id.ll_item_delivery_status)
        LinearLayout llItemDeliveryStatus;
        @BindView(R2.id.tv_item_source)
        TextView tvItemSource;
        @BindView(R2.id.ll_item_source)
        LinearLayout llItemSource;
        @BindView(R2.id.view_divider_bottom)
        View viewDividerBottom;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
    /**
     * Callback for selection changes; distId is -1 after an item is unchecked, and the item's
     * distId after it is added.
     */
    public interface OnSelectListener {
        /**
         * 回调
         *
         * @param view
         */
        void onselect(View view, int distId);
    }

    @Override
    public void onClick(View view) {

    }
}
