/*
 * Fills one list row per product line of an order with its image, name, specs, price, quantity,
 * source store and a per-item status, and wires buttons that open a store, the exchange screens or
 * a delivery confirmation on the host activity. The order-level status, shipping method and order
 * type given to setStatus decide which rows and buttons show, so it should be called before the
 * list is drawn. getView compares each product with the next one so the source row appears once
 * per run of products from the same distributor. itemStatus turns the order status plus the
 * product's fields into the status text.
 */
package com.jalvito.ordermanager.module.order.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.module.order.activity.ExchangeRecordActivity;
import com.jalvito.ordermanager.module.order.activity.OrderDetailActivity;
import com.jalvito.ordermanager.module.order.activity.OrderExchangeActivity;
import com.jalvito.servicelib.module.MyStoreModule;
import com.jalvito.servicelib.iservice.IMyStoreService;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

/**
 * description：个体商品适配器
 */
public class OrderCommodityAdapter extends ListItemAdapter<OrderDetailModel.ProdListBean> {
    LayoutInflater inflater;
    DisplayImageOptions options;
    /**
     * The context, cast at construction; the exchange and confirm clicks act only when it is an
     * OrderDetailActivity and otherwise do nothing.
     */
    BaseActivity activity;
    /**
     * Read once in the constructor; its sysShId is compared with each product's distId to tell the
     * user's own store from other distributors.
     */
    UserInfo userInfo;
    /**
     * Status, shippingMethod and orderType stay 0 until setStatus is called; with status 0 the
     * delivery-status row is hidden and no exchange or confirm button shows.
     */
    int status;
    int shippingMethod;
    int orderType;

    public OrderCommodityAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) context;
        options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);
        userInfo = UserInfo.getUserInfo();
    }

    public void setStatus(int status,int shippingMethod,int orderType) {
        this.status = status;
        this.shippingMethod = shippingMethod;
        this.orderType = orderType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle; the holder is stored as the
        // tag so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_commodity, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            holder.llItemDeliveryStatus.setVisibility(View.VISIBLE);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderDetailModel.ProdListBean prod = getItem(position);
        OrderDetailModel.ProdListBean nextProd = null;
        // nextProd is loaded only for rows that are not last; the grouping check below uses the
        // same guard, so it never reads a null nextProd.
        if (position != getCount() - 1) {
            nextProd = getItem(position + 1);
        }
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(prod.imageLarge), holder.ivOrderClothes, options);
        holder.tvOrderCloseName.setText(prod.prodName);
        // Points pricing applies when unitDiscountVal1 is non-empty and above 0, and it must then
        // parse as a number. For example "150" with salePrice 9.9 gives "150积分  +  ￥9.90", with
        // the cash part passed on for colouring; with salePrice 0 the text is just "150积分".
        if (!TextUtils.isEmpty(prod.unitDiscountVal1) && !(Double.parseDouble(prod.unitDiscountVal1) <= 0)) {
            String str = "";
            if (prod.salePrice > 0) {
                str = String.format("  +  ￥%.2f", prod.salePrice);
            }
            String string = String.format("%.0f积分", Double.parseDouble(prod.unitDiscountVal1)) + str;
            holder.tvOrderPrice.setText(StringUtils.setTextColor(string, str, R.color.colorPrimary, mContext));
        } else {
            holder.tvOrderPrice.setText(String.format("￥%.2f", prod.salePrice));
        }
        holder.tvOrderCount.setText("x " + prod.prodQty);
        holder.tvProdNum.setText(prod.prodNum);

        // An empty or null spec list clears the text, which a recycled row needs; otherwise
        // ["Red","XL"] becomes "Red / XL".
        if (prod.skuDescList == null || prod.skuDescList.size() == 0) {
            holder.tvOrderSpecifications.setText("");
        } else {
            holder.tvOrderSpecifications.setText(TextUtils.join(" / ", prod.skuDescList));
        }

        if (prod.isRootDist) {
            // For a root distributor, sourceType "-1" gets the 品牌 suffix and any other value gets
            // 自建.
            holder.tvItemSource.setText(TextUtils.equals(prod.sourceType, "-1") ? prod.distName+"（品牌）" : prod.distName+"（自建）");

        } else {
            holder.tvItemSource.setText(prod.distName);
        }
        // The colour is set on every bind, so a recycled row never keeps the red used for status
        // 11.
        holder.tvItemDeliveryStatus.setTextColor(status == 11 ? Color.parseColor("#DB5255") : Color.BLACK);
        holder.tvItemDeliveryStatus.setText(itemStatus(prod));
        // The listener is created again on each bind so that it captures this row's prod rather
        // than the one the recycled view last showed.
        holder.llItemSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                IMyStoreService serviceInterface = new MyStoreModule().getServiceInterface();
                // The user's own store opens without arguments; another distributor's store opens
                // with its distId. A null service makes the click do nothing.
                if (prod.distId == userInfo.sysShId) {
                    if (null != serviceInterface) {
                        serviceInterface.openMyStore(activity);
                    }
                } else {
                    if (null != serviceInterface) {
                        serviceInterface.openMyStore(activity, 21862, prod.distId);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // A row hides its source header and bottom divider when the next product has the same
        // distId. For example, with distIds [5,5,7], row 0 hides them, row 1 shows them and row 2,
        // the last row, shows the header.
        if (position != getCount() - 1) {
            final boolean equal = prod.distId == nextProd.distId;
            holder.llItemSource.setVisibility(equal ? View.GONE : View.VISIBLE);
            holder.viewDividerBottom.setVisibility(equal ? View.GONE : View.VISIBLE);
            // The delivery-status row shows for status above 2 except 6; for status 11 it shows
            // only on products whose prodStatus is 2.
            if (status > 2 && status != 6) {
                if (status == 11) {
                    holder.llItemDeliveryStatus.setVisibility(prod.prodStatus == 2 ? View.VISIBLE : View.GONE);
                } else {
                    holder.llItemDeliveryStatus.setVisibility(View.VISIBLE);
                }
            } else {
                holder.llItemDeliveryStatus.setVisibility(View.GONE);
            }
        } else {
            // The last row always shows its source header, because no product follows it, and
            // never shows the bottom divider.
            holder.llItemSource.setVisibility(View.VISIBLE);
            holder.viewDividerBottom.setVisibility(View.GONE);
            if (status > 2 && status != 6) {
                if (status == 11) {
                    holder.llItemDeliveryStatus.setVisibility(prod.prodStatus == 2 ? View.VISIBLE : View.GONE);
                } else {
                    holder.llItemDeliveryStatus.setVisibility(View.VISIBLE);
                }
            } else {
                holder.llItemDeliveryStatus.setVisibility(View.GONE);
            }
        }
        // The exchange button appears only when status is 4, shippingMethod is 1 and orderType is
        // 3.
        holder.tvExchangeGoods.setVisibility(status==4&&shippingMethod==1&&orderType==3?View.VISIBLE:View.GONE);
        // An empty changeLinId means the product is not yet exchanged: the row is selected and the
        // button is red with 换货; otherwise it is grey with 已换货.
        holder.llItemDeliveryStatus.setSelected(TextUtils.isEmpty(prod.changeLinId));
        holder.tvExchangeGoods.setTextColor(mContext.getResources().getColor(TextUtils.isEmpty(prod.changeLinId)?R.color.text_red:R.color.text_gray));
        holder.tvExchangeGoods.setText(TextUtils.isEmpty(prod.changeLinId)?"换货":"已换货");
        holder.tvExchangeGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if(activity instanceof OrderDetailActivity){
                    OrderDetailActivity orderDetailActivity= (OrderDetailActivity) activity;
                    // The click chooses its action from the button's current label, so it relies
                    // on the text set just above.
                    if(TextUtils.equals(((TextView)v).getText(),"换货")){
                        // The result for request code 8741 returns to the detail activity's
                        // onActivityResult.
                        orderDetailActivity.startActivityForResult(new Intent(activity,OrderExchangeActivity.class).putExtra("ProdListBean",prod),8741);
                    }else if(TextUtils.equals(((TextView)v).getText(),"已换货")){
                        orderDetailActivity.startActivity(new Intent(activity,ExchangeRecordActivity.class).putExtra("eoMainId",orderDetailActivity.getId()).putExtra("prodNum",prod.prodNum));
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Confirm receipt shows only when all of these hold: the top role code is not "003",
        // status is 3 or 8, the product is from another distributor, delivStatus is "2" and
        // shippingMethod is 1.
        if(!TextUtils.equals(userInfo.getTopRoleCode(),"003") && (status == 3||status==8)&& prod.distId != userInfo.sysShId&&
                TextUtils.equals(prod.delivStatus,"2")&&shippingMethod==1){
            holder.tvDeliveryComfirm.setVisibility(View.VISIBLE);
            holder.tvDeliveryComfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if(activity instanceof OrderDetailActivity){
                        ((OrderDetailActivity)activity).deliveryReceive(prod.delivId,holder.tvDeliveryComfirm);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else{
            // The hidden button keeps any listener from an earlier bind, but a gone view takes no
            // clicks.
            holder.tvDeliveryComfirm.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Maps the order status to the row's status text; any status not listed, such as 0, 5 or 6,
     * yields null.
     */
    private String itemStatus(OrderDetailModel.ProdListBean prod) {
        String str = null;
        switch (status) {
            case 3:
            case 8:
                // For status 3 or 8, the user's own store shows prepared; otherwise delivStatus
                // "1" means awaiting shipment, "2" means shipped, and any other value means
                // received by this store.
                str = prod.distId == userInfo.sysShId ? "卖家已备货" :TextUtils.equals(prod.delivStatus, "1") ? "等待卖家发货" : TextUtils.equals(prod.delivStatus, "2") ? "卖家已发货" : "本店已签收";
                break;
            case 4:
                // For status 4 with shippingMethod 1 the text depends on whose store it is; any
                // other shipping method shows shipped.
                str = shippingMethod==1? prod.distId == userInfo.sysShId? "卖家已备货" : "本店已签收" :"卖家已发货" ;
                break;
            case 9:
                str = "卖家已签收";
                break;
            case 7:
                str = "交易成功";
                break;
            case 10:
                str = "已退款";
                break;
            case 11:
            case 12:
                // For status 11 or 12 only returned products, those with prodStatus 2, get text;
                // the rest get an empty string.
                str = prod.prodStatus == 2?"【该款商品退货】":"";
                break;

        }
        return str;
    }

    /**
     * Holds one row's views so that recycled rows skip the lookups; the field names must match
     * those used in the binding class above.
     */
    static class ViewHolder {
        @BindView(R.id.cb_order_item)
        CheckBox cbOrderItem;
        @BindView(R.id.iv_order_clothes)
        ImageView ivOrderClothes;
        @BindView(R.id.tv_order_closeName)
        TextView tvOrderCloseName;
        @BindView(R.id.tv_order_specifications)
        TextView tvOrderSpecifications;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.iv_minus)
        ImageView ivMinus;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_item_source)
        TextView tvItemSource;
        @BindView(R.id.view_item_source)
        View viewItemsource;
        @BindView(R.id.ll_item_source)
        LinearLayout llItemSource;
        @BindView(R.id.view_divider_bottom)
        View viewDividerBottom;
        @BindView(R.id.ll_item_delivery_status)
        LinearLayout llItemDeliveryStatus;
        @BindView(R.id.view_devider)
        View viewDevider;
        @BindView(R.id.tv_item_delivery_status)
        TextView tvItemDeliveryStatus;
        @BindView(R.id.tv_delivery_comfirm)
        TextView tvDeliveryComfirm;
        @BindView(R.id.tv_exchange_goods)
        TextView tvExchangeGoods;
        @BindView(R.id.tv_prod_num)
        TextView tvProdNum;

        /**
         * ButterKnife.bind fills every annotated field from the inflated row and fails if one of
         * the ids is absent.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
