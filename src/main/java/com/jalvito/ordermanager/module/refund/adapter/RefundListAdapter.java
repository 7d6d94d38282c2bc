/*
 * Fills each row of the refund order list from a RefundListItemModel: distributor, status, refund
 * number, totals with freight, time, and the first product's picture, name, price, quantity and
 * specs. getView reuses convertView and its tagged ViewHolder when one is given, so every value
 * that varies by item is set or reset on each call. Tapping the remark text starts
 * OrderRemarkActivity from the owning activity with the item's ids. The context given to the
 * constructor must be that RefundListActivity.
 */
package com.jalvito.ordermanager.module.refund.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.R2;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;
import com.jalvito.ordermanager.module.order.activity.OrderRemarkActivity;
import com.jalvito.ordermanager.module.refund.activity.RefundListActivity;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * 退货单列表Adapter
 */

public class RefundListAdapter extends ListItemAdapter<RefundListItemModel> {
    public RefundListAdapter(Context context, String fragmentName) {
        super(context);
        inflater = LayoutInflater.from(context);
        // Passing any other Context throws ClassCastException here, because the remark click needs
        // this activity to start the next screen.
        RefundListActivity = (RefundListActivity) context;
        this.fragmentName = fragmentName;
    }

    /**
     * This value is sent unchanged to OrderRemarkActivity as the fragmentName extra, together with
     * rejectId, remark and position.
     */
    public String fragmentName;
    private LayoutInflater inflater;
    /**
     * One options object is shared by every row; the product picture shows this drawable while it
     * loads or when the load fails.
     */
    private DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(
            R.drawable.icon_default_shangpin);
    private RefundListActivity RefundListActivity;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_order_manager_new, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
            // The divider is hidden only on inflation; nothing else shows it, so recycled rows
            // keep it hidden.
            holder.viewDevider.setVisibility(View.GONE);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final RefundListItemModel item = getItem(position);
        // The store icon is reset on every call so a recycled row never keeps an earlier image.
        holder.civOrderPic.setImageResource(R.drawable.icon_default_mendian);

        holder.tvOrderCustmername.setText(item.rejectDistributorName);
        // Only status 1, 2 and 3 have labels. Any other code gives null text.
        holder.tvOrderStatus.setText(orderStatus(item.status));
        holder.tvOrderNumber.setText("退货单号：" + item.rejectNum);

        String freg_str = "";//运费
        // A freight note appears only when freight parses above zero; an empty string skips
        // parsing, and non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(item.freight) && Double.parseDouble(item.freight) > 0) {
            freg_str = String.format("(含运费:￥%.2f)", Double.parseDouble(item.freight));
        }
        //计算合计（含运费）
        double sum_price_double = 0.0;
        // Example: ttlRcvVal 100, freight "5" and ttlRcvQty 3 give "共3件衣服，合计￥105.00(含运费:￥5.00)".
        // With freight "0", the total stays 100.00 and no note is added.
        if (!TextUtils.isEmpty(item.freight)) {
            sum_price_double = item.ttlRcvVal + Double.parseDouble(item.freight);
        } else {
            sum_price_double = item.ttlRcvVal;
        }
        String sum_price_str = String.format("共%d件衣服，合计￥%.2f", item.ttlRcvQty, sum_price_double) + freg_str;
        holder.tvOrderTotalNum.setText(sum_price_str);
        // This keeps characters 5 to 15. For a timestamp laid out as four-digit year-month-day
        // hour:minute:second, that drops the year and seconds. A string shorter than 16 characters
        // throws.
        holder.tvOrderTime.setText(item.createTime.substring(5, 16));

        holder.tvOrderRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (item != null) {
                    // A new listener is set on every bind, so a recycled row opens the remark
                    // screen for its current item and position. rejectId is turned into a String
                    // by the concatenation.
                    RefundListActivity.startActivity(
                            new Intent(RefundListActivity, OrderRemarkActivity.class).putExtra("rejectId",
                                    item.rejectId + "").putExtra("remark", item.remarks).putExtra("position", position)
                                    .putExtra("fragmentName", fragmentName));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Only the first product of the refund is shown, even when prodList holds several.
        if (item.prodList != null && item.prodList.size() != 0) {
            OrderDetailModel.ProdListBean prodListBean = item.prodList.get(0);
            ImageLoader.getInstance().displayImage(UrlUtils.toHttpUrl(prodListBean.imageLarge),
                    holder.ivOrderClothes, options);
            holder.tvOrderCloseName.setText(prodListBean.prodName);
            holder.tvProdNumL.setText(prodListBean.prodNum);

            //判断单价是否是积分价
            if (!TextUtils.isEmpty(prodListBean.unitDiscountVal1) && !(Double.parseDouble(
                    prodListBean.unitDiscountVal1) <= 0)) {
                // Example: unitDiscountVal1 "200" and salePrice 9.5 give "200积分  +  ￥9.50". A
                // salePrice of 0 leaves only "200积分".
                String jifenSalePrice = "";
                if (prodListBean.salePrice > 0) {
                    jifenSalePrice = String.format("  +  ￥%.2f", prodListBean.salePrice);
                }
                // The full text, the cash suffix and colorPrimary are passed together to
                // StringUtils.setTextColor, which builds the displayed value.
                String sourcePrice = String.format("%s积分", prodListBean.unitDiscountVal1) + jifenSalePrice;
                holder.tvOrderPrice.setText(
                        StringUtils.setTextColor(sourcePrice, jifenSalePrice, R.color.colorPrimary,
                                mContext));
            } else {
                // Reached when unitDiscountVal1 is empty or parses to zero or less; the plain cash
                // price is shown.
                String str = String.format("￥%.2f", prodListBean.salePrice);
                holder.tvOrderPrice.setText(str);
            }

            holder.tvOrderCount.setText("x " + prodListBean.prodQty);
            if (prodListBean.skuDescList == null || prodListBean.skuDescList.size() == 0) {
                holder.tvOrderSpecifications.setText("");
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("规格：");
                // Each entry is padded with spaces and followed by a slash. ["Red","L"] builds
                // "规格： Red / L /", and the delete below drops the final slash.
                for (int i = 0; i < prodListBean.skuDescList.size(); i++) {
                    stringBuffer.append(" " + prodListBean.skuDescList.get(i) + " ");
                    stringBuffer.append("/");
                }
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                holder.tvOrderSpecifications.setText(stringBuffer);
            }
        } else {
            // Cancelling stops an image load still pending from this row's previous item from
            // landing after the reset; every product field is then cleared.
            ImageLoader.getInstance().cancelDisplayTask(holder.ivOrderClothes);
            holder.ivOrderClothes.setImageResource(R.drawable.icon_default_shangpin);
            holder.tvOrderCloseName.setText("");
            holder.tvProdNumL.setText("");
            holder.tvOrderPrice.setText("");
            holder.tvOrderCount.setText("");
            holder.tvOrderSpecifications.setText("");
        }
        return view;
    }

    /**
     * Codes 1 and 2 fall through to the same in-progress label, and 3 gives the refunded label.
     */
    private String orderStatus(int s) {
        String orderStatus = null;
        switch (s) {
            case 1:
            case 2:
                orderStatus = "退货中";
                break;
            case 3:
                orderStatus = "已退款";
                break;
        }
        return orderStatus;
    }

    /**
     * Created only when a row is inflated; ButterKnife.bind fills these fields, and getView stores
     * the holder as the row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R2.id.civ_order_pic)
        CircleImageView civOrderPic;
        @BindView(R2.id.tv_order_custmername)
        TextView tvOrderCustmername;
        @BindView(R2.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R2.id.view_devider)
        View viewDevider;
        @BindView(R2.id.iv_order_clothes)
        ImageView ivOrderClothes;
        @BindView(R2.id.tv_order_closeName)
        TextView tvOrderCloseName;
        @BindView(R2.id.tv_prod_num_l)
        TextView tvProdNumL;
        @BindView(R2.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R2.id.tv_order_specifications)
        TextView tvOrderSpecifications;
        @BindView(R2.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R2.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R2.id.tv_order_totalNum)
        TextView tvOrderTotalNum;
        @BindView(R2.id.iv_order_source)
        ImageView ivOrderSource;
        @BindView(R2.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R2.id.tv_order_remark)
        TextView tvOrderRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
