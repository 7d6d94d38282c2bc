/*
 * Fills the rows of an order list from OrderDetailModel items for an OrderListActivity. getView
 * inflates or reuses a row, then writes the buyer avatar and name, a status label from
 * orderStatus, and the order number. It also writes a totals line in either points-plus-cash or
 * cash form, the creation time, a source icon from getOrderSource, and the first product's
 * details. Click handlers open customer details through IMemberService, show a source popup via
 * initPop and getOrderSourceName, and start OrderRemarkActivity. The context passed in must be an
 * OrderListActivity, because the constructor casts it.
 */
package com.jalvito.ordermanager.module.order.adapter;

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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.module.order.activity.OrderListActivity;
import com.jalvito.ordermanager.module.order.activity.OrderRemarkActivity;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.pop.ActionItem;
import com.jalvito.tools.widget.pop.QuickAction;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class OrderListAdapter extends ListItemAdapter<OrderDetailModel> {

    private LayoutInflater inflater;
    /**
     * The two option sets differ only in placeholder drawable: one is for buyer avatars, the other
     * for product thumbnails.
     */
    private DisplayImageOptions optionsHead = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man_touxiang);
    private DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);
    private OrderListActivity activity;
    /**
     * Sent to OrderRemarkActivity with each remark click, together with the row position.
     */
    public String fragmentName;

    public OrderListAdapter(Context context, String fragmentName) {
        super(context);
        inflater = LayoutInflater.from(context);
        // Throws ClassCastException for any other context type. The cast activity is later used
        // for getString and startActivity.
        activity = (OrderListActivity) context;
        this.fragmentName = fragmentName;
    }


    /**
     * Caches the row's views so recycled rows skip the id lookups. ButterKnife.bind below fills
     * each annotated field from the view it receives.
     */
    static class ViewHolder {
        @BindView(R.id.civ_order_pic)
        CircleImageView civOrderPic;
        @BindView(R.id.tv_order_custmername)
        TextView tvOrderCustmername;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.view_devider)
        View viewDevider;
        @BindView(R.id.iv_order_clothes)
        ImageView ivOrderClothes;
        @BindView(R.id.tv_order_closeName)
        TextView tvOrderCloseName;
        @BindView(R.id.tv_prod_num_l)
        TextView tvProdNum;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_order_specifications)
        TextView tvOrderSpecifications;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_totalNum)
        TextView tvOrderTotalNum;
        @BindView(R.id.iv_order_source)
        ImageView ivOrderSource;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;

        ViewHolder(View view) {
            // ButterKnife.bind locates the OrderListAdapter$ViewHolder_ViewBinding class and runs
            // its constructor, which throws if any annotated id is missing from the inflated
            // layout.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        //  当convertView为null的时候，初始化convertView。
        if (convertView == null) {
            // 把自定义布局转换成View对象，注意此处xml布局渲染成View对象的方式。
            convertView = inflater.inflate(R.layout.item_order_manager_new,null);
            // 初始化新建ViewHolder对象，其中存放的是整个列表项中的所有控件对象。
            holder = new ViewHolder(convertView);
            //为convertView绑定这个ViewHolder
            convertView.setTag(holder);
            // These two visibility settings are made only when a row is first inflated. Reused
            // rows keep them, since nothing else in getView changes them.
            holder.viewDevider.setVisibility(View.GONE);
            holder.ivOrderSource.setVisibility(View.VISIBLE);
        } else {
            //复用视图缓存时，直接取出之前为convertView绑定的ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }

        //  将当前行数对应的数据,设置到对应的Holder中.
        final OrderDetailModel model = getItem(position);
        //1 用户头像
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(model.headUrl), holder.civOrderPic, optionsHead);
        //2 用户昵称
        holder.tvOrderCustmername.setText(model.nickName);
        //3. 订单状态
        holder.tvOrderStatus.setText(orderStatus(model.status, model.shippingMethod));
        //4. 订单号
        holder.tvOrderNumber.setText("订单号："+model.eoMainNum);
        //5. 共x件衣服，合计￥xxx 或者共x件衣服，合计xxx积分
        String freight = "";
        // freight must be empty or numeric, or parseDouble throws NumberFormatException. In both
        // branches it is shown as a suffix and also added into the displayed total.
        if (!TextUtils.isEmpty(model.freight)){
            freight = String.format("(含运费:￥%.2f)",Double.parseDouble(model.freight));
        }
        // A positive points amount selects the points form. For example, discountVal1 "200",
        // ttlSaleVal 10.5, freight "5" and ttlQty 3 give "共3件衣服，合计200积分+￥15.50(含运费:￥5.00)", with
        // surePrice handed to StringUtils.setTextColor. An empty, zero or negative discountVal1
        // falls through to the cash form.
        if (!TextUtils.isEmpty(model.discountVal1) && !(Double.parseDouble(model.discountVal1)<=0)) {
            String surePrice = "";
            // When the cash part is zero or less, surePrice stays empty, so the text shows the
            // points plus only the freight suffix.
            if (model.ttlSaleVal >0){
                surePrice = String.format("+￥%.2f",TextUtils.isEmpty(model.freight) ? model.ttlSaleVal : model.ttlSaleVal+Double.parseDouble(model.freight));
            }
            // %.0f rounds the points, so "199.6" prints as 200.
            String totalPrice = String.format("共%d件衣服，合计%.0f积分",model.ttlQty,Double.parseDouble(model.discountVal1))+surePrice+freight;
            holder.tvOrderTotalNum.setText(StringUtils.setTextColor(totalPrice,surePrice, R.color.colorPrimary, mContext));
        } else {
            // In the cash form, ttlQty 2, ttlSaleVal 30 and freight "5" give
            // "共2件衣服，合计￥35.00(含运费:￥5.00)".
            holder.tvOrderTotalNum.setText(String.format("共%d件衣服，合计￥%.2f", model.ttlQty, TextUtils.isEmpty(model.freight)? model.ttlSaleVal : (model.ttlSaleVal+Double.parseDouble(model.freight)))+freight);
        }
        //6. 下单时间
        holder.tvOrderTime.setText(model.createTime.substring(5, 16));
        //7. 订单来源
        getOrderSource(model.orderType, holder.ivOrderSource);

        //来源详情
        holder.ivOrderSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are set again on every getView call. This way a reused row acts on
                // this call's model and position, not on a previous row's.
                initPop(model.orderType, v);
            }
        });

        //顾客详情
        holder.civOrderPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model != null) {
                    // A new MemberModule is created on each click, and a null service means
                    // nothing opens.
                    IMemberService service = new MemberModule().getServiceInterface();
                    if (service != null) {
                        // A positive csId is preferred, and a non-empty csPhone is used otherwise.
                        // With neither, the click does nothing.
                        if(model.csId > 0) {
                            service.openMemberDetail(activity, model.csId);
                        } else if(!TextUtils.isEmpty(model.csPhone)) {
                            service.openMemberDetailForPhone(activity, model.csPhone);
                        }
                    }
                }
            }
        });

        holder.tvOrderRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model != null) {
                    // eoMainId is sent as a string by concatenating it with "". position and
                    // fragmentName identify this row and its list to the remark screen.
                    activity.startActivity(new Intent(activity, OrderRemarkActivity.class)
                            .putExtra("eoId", "" +model.eoMainId)
                            .putExtra("remark", model.checkRecom)
                            .putExtra("position", position)
                            .putExtra("fragmentName", fragmentName)
                    );
                }
            }
        });
        //8. 商品列表
        if (model.prodList != null && model.prodList.size() != 0) {
            // The row shows only the first product of the order.
            OrderDetailModel.ProdListBean bean = model.prodList.get(0);
            //a. 缩略图
            ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(bean.imageLarge), holder.ivOrderClothes, options);
            //b. 商品名
            holder.tvOrderCloseName.setText(bean.prodName);
            //c. 货号
            holder.tvProdNum.setText(bean.prodNum);
            //d. 单价
            if (!TextUtils.isEmpty(bean.unitDiscountVal1) && !(Double.parseDouble(bean.unitDiscountVal1) <=0)) {
                // This follows the same rule as the totals. A positive unitDiscountVal1 shows
                // rounded points plus any positive salePrice, so "50" and 12 give "50积分  +
                // ￥12.00".
                String surePrice = "";
                if (bean.salePrice > 0){
                    surePrice = String.format("  +  ￥%.2f",bean.salePrice);
                }
                String priceStr = String.format("%.0f积分",Double.parseDouble(bean.unitDiscountVal1)) + surePrice;
                holder.tvOrderPrice.setText(StringUtils.setTextColor(priceStr,surePrice,R.color.colorPrimary,mContext));
            } else {
                // In the cash-only form, salePrice 12 gives "￥12.00".
                holder.tvOrderPrice.setText(String.format("￥%.2f", bean.salePrice));
            }
            //e. 数量
            holder.tvOrderCount.setText("x " + bean.prodQty);
            //f. 规格
            if (bean.skuDescList != null && bean.skuDescList.size() != 0) {
                // For example, the entries "A" and "B" give "A / B".
                holder.tvOrderSpecifications.setText(TextUtils.join(" / ", bean.skuDescList));
            } else {
                holder.tvOrderSpecifications.setText("");
            }
        } else {
            // Clearing every product field, and passing a null url, stops a reused row from
            // showing a previous order's product.
            ImageLoaderHelper.displayImageSafely(null, holder.ivOrderClothes, options);
            holder.tvOrderCloseName.setText("");
            holder.tvProdNum.setText("");
            holder.tvOrderPrice.setText("");
            holder.tvOrderCount.setText("");
            holder.tvOrderSpecifications.setText("");
        }
        return convertView; // 返回加载了xml布局的view，这个convertView就是要加入到listView中的每个列表项
    }

    /**
     * Status 4 picks the self-pickup label only when shippingMethod is 1, and the mail label
     * otherwise. Any code without a case, such as 5, returns null.
     */
    private String orderStatus(int status, int shippingMethod) {
        String str = null;
        //订单状态:1 待付款，2 待审核，3、8 备货中，4 待取货，6已关闭，7、10已完成，9 已取货，11、12 退货中
        switch (status) {
            case 1:
                str = "待付款";
                break;
            case 2:
                str = "待审核";
                break;
            case 3:
            case 8:
                str = "备货中";
                break;
            case 4:
                if (shippingMethod == 1) {
                    str = "待取货(门店自提)";
                } else {
                    str = "待取货(邮递)";
                }
                break;
            case 6:
                str = "已关闭";
                break;
            case 7:
            case 10:
                str = "已完成";
                break;
            case 9:
                str = "已取货";
                break;
            case 11:
            case 12:
                str = "退货中";
                break;
        }
        return str;
    }

    /**
     * 获取订单来源
     *
     * @param orderSource
     */
    public void getOrderSource(int orderSource, ImageView iv) {
        // Any code outside 1 to 8 leaves res at 0, which is passed to setImageResource unchanged.
        int res = 0;
        switch (orderSource) {
            case 1:
                res = R.drawable.item_me_new_shangpin_2;
                break;
            case 2:
                res = R.drawable.item_me_new_huodong_2;
                break;
            case 3:
                res = R.drawable.item_me_integralmall_2;
                break;
            case 4:
                res = R.drawable.icon_shopven;
                break;
            case 5:
                res = R.drawable.icon_ordermix;
                break;
            case 6:
                res = R.drawable.icon_pos22wx;
                break;
            case 7:
                res = R.drawable.icon_cut_price;
                break;
            case 8:
                res = R.drawable.icon_pos22x;
                break;
        }
        iv.setImageResource(res);
    }

    /**
     * Uses the same codes 1 to 8 as getOrderSource, but reads a string resource through activity.
     * Other codes return null.
     */
    public String getOrderSourceName(int orderSource) {

        switch (orderSource) {
            case 1:
                return activity.getString(R.string.chaoliumall);
            case 2:
                return activity.getString(R.string.shopactivity);
            case 3:
                return activity.getString(R.string.integralmall);
            case 4:
                return activity.getString(R.string.shoppingven);
            case 5:
                return activity.getString(R.string.ordermix);
            case 6:
                return activity.getString(R.string.onlineposwx);
            case 7:
                return activity.getString(R.string.cutpriceactivity);
            case 8:
                return activity.getString(R.string.onlinepos);
            default:
                break;
        }
        return null;
    }

    /**
     * 初始化弹出框
     */
    private void initPop(int orserType, View view) {
        // Builds a fresh single-item popup on each click, holding the source name after "来自", and
        // anchors it to the tapped view.
        ActionItem onLineSucess = new ActionItem(1, "来自" + getOrderSourceName(orserType), null);
        final QuickAction quickAction = new QuickAction(mContext, 0);
        quickAction.addActionItem(onLineSucess);
        quickAction.show(view);
    }
}
