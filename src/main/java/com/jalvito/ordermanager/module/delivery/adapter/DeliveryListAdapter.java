/*
 * Renders delivery-plan rows for a list shown in DeliveryListActivity. getView reuses row views
 * through a ViewHolder kept in the view's tag. It fills the receiver, status, plan number, totals
 * and time from each DeliveryListItemModel, and shows only the first product of prodList with its
 * image, name, price, quantity and specs. Tapping the remark text opens OrderRemarkActivity with
 * the item's id, its remark, the row position and fragmentName.
 */
package com.jalvito.ordermanager.module.delivery.adapter;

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
import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.module.delivery.activity.DeliveryListActivity;
import com.jalvito.ordermanager.module.order.activity.OrderRemarkActivity;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class DeliveryListAdapter extends ListItemAdapter<DeliveryListItemModel> {

  private LayoutInflater inflater;
  /**
   * The context must be a DeliveryListActivity, or the constructor's cast throws
   * ClassCastException; the activity is used to launch the remark screen.
   */
  private DeliveryListActivity deliveryListActivity;
  /**
   * Forwarded unchanged as the fragmentName extra of the remark screen.
   */
  public String fragmentName;

  public DeliveryListAdapter(Context context, String fragmentName){
    super(context);
    inflater = LayoutInflater.from(context);
    deliveryListActivity = (DeliveryListActivity) context;
    this.fragmentName = fragmentName;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_order_manager_new,null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
      // The divider is hidden only when a row is first inflated; recycled rows keep that state
      // because nothing else here changes it.
      holder.viewDevider.setVisibility(View.GONE);
    }else{
      holder = (ViewHolder) convertView.getTag();
    }
    final DeliveryListItemModel item = getItem(position);

    holder.civOrderPic.setImageResource(R.drawable.icon_default_mendian);
    holder.tvOrderCustmername.setText(item.receiptDistributorName);
    holder.tvOrderStatus.setText(orderStatus(item.status));

    holder.tvOrderNumber.setText("发货单号：" + item.delivPlanNum);

    // For ttlPlanQty 3 and ttlPlanVal 59.9 this reads "共3件衣服，合计￥59.90".
    holder.tvOrderTotalNum.setText(String.format("共%d件衣服，合计￥%.2f", item.ttlPlanQty, item.ttlPlanVal));
    // Keeps characters 5 through 15, so createTime must be at least 16 characters long or
    // substring throws StringIndexOutOfBoundsException.
    holder.tvOrderTime.setText(item.createTime.substring(5, 16));
    // A new listener is set on every bind, so a tap on a recycled row's remark always uses the
    // item and position from this call.
    holder.tvOrderRemark.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (item != null ) {
          deliveryListActivity.startActivity(new Intent(deliveryListActivity, OrderRemarkActivity.class)
              .putExtra("delivId", ""+item.delivId)
              .putExtra("remark", item.remarks)
              .putExtra("position", position)
              .putExtra("fragmentName", fragmentName));
        }
        NBSEventTraceEngine.onClickEventExit();
      }
    });


    // With a null or empty prodList the product views are cleared and the image shows the default.
    if(item.prodList != null && item.prodList.size() != 0){
      // Only the first product is shown, even when the plan holds several.
      OrderDetailModel.ProdListBean bean = item.prodList.get(0);
      ImageLoader.getInstance().displayImage(UrlUtils.toHttpUrl(bean.imageLarge),holder.ivOrderClothes, options);
      holder.tvOrderCloseName.setText(bean.prodName);
      holder.tvProdNumL.setText(bean.prodNum);
      // Points pricing applies when unitDiscountVal1 is non-empty and parses above zero; "0" or
      // "-5" fall through to the plain price, and a non-numeric string throws
      // NumberFormatException.
      if(!TextUtils.isEmpty(bean.unitDiscountVal1) && !(Double.parseDouble(bean.unitDiscountVal1) <= 0)){
        String add = bean.salePrice > 0 ? String.format("  +  ￥%.2f",bean.salePrice):"";
        // The points value is read as the check reads it and shown rounded to a whole number. "120"
        // with salePrice 9.5 gives "120积分  +  ￥9.50"; with salePrice 0 it gives "120积分".
        String value = String.format("%.0f积分",Double.parseDouble(bean.unitDiscountVal1)) + add;
        holder.tvOrderPrice.setText(StringUtils.setTextColor(value,add, R.color.colorPrimary,mContext));
      }else{
        // A salePrice of 9.5 is shown as "￥9.50".
        holder.tvOrderPrice.setText(String.format("￥%.2f",bean.salePrice));
      }
      holder.tvOrderCount.setText("x "+bean.prodQty);
      if (bean.skuDescList != null && bean.skuDescList.size() != 0) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("规格：");
        // Each spec is wrapped in spaces and followed by a slash, so ["Red","XL"] builds "规格： Red
        // / XL /".
        for (int i = 0; i < bean.skuDescList.size(); i++) {
          final String s = bean.skuDescList.get(i);
          buffer.append(" " + s + " ");
          buffer.append("/");
        }
        // Drops the final slash, leaving "规格： Red / XL " in that example; the list is non-empty
        // here, so there is always a slash to remove.
        buffer.delete(buffer.length()-1, buffer.length());
        holder.tvOrderSpecifications.setText(buffer);
      } else {
        holder.tvOrderSpecifications.setText("");
      }

    } else {
      // Cancels any pending load started when this recycled view showed another row, so that load
      // cannot replace the default image set next.
      ImageLoader.getInstance().cancelDisplayTask(holder.ivOrderClothes);
      holder.ivOrderClothes.setImageResource(R.drawable.icon_default_shangpin);
      holder.tvOrderCloseName.setText("");
      holder.tvProdNumL.setText("");
      holder.tvOrderPrice.setText("");
      holder.tvOrderCount.setText("");
      holder.tvOrderSpecifications.setText("");
    }
    return convertView;
  }

  /**
   * Built once per adapter instance from the default product drawable and reused for every image
   * load.
   */
  private DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);
  static
  class ViewHolder {
    // view ids as compile-time constants
    @BindView(2131492973)
    CircleImageView civOrderPic;
    @BindView(2131493593)
    TextView tvOrderCustmername;
    @BindView(2131493604)
    TextView tvOrderStatus;
    @BindView(2131493687)
    View viewDevider;
    @BindView(2131493176)
    ImageView ivOrderClothes;
    @BindView(2131493590)
    TextView tvOrderCloseName;
    @BindView(2131493609)
    TextView tvProdNumL;
    @BindView(2131493598)
    TextView tvOrderPrice;
    @BindView(2131493602)
    TextView tvOrderSpecifications;
    @BindView(2131493591)
    TextView tvOrderCount;
    @BindView(2131493597)
    TextView tvOrderNumber;
    @BindView(2131493606)
    TextView tvOrderTotalNum;
    @BindView(2131493178)
    ImageView ivOrderSource;
    @BindView(2131493605)
    TextView tvOrderTime;
    @BindView(2131493600)
    TextView tvOrderRemark;

    /**
     * ButterKnife.bind fills the annotated fields from view, so the row layout must contain every
     * bound id.
     */
    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Maps status 1 to 待发货 (awaiting shipment), 2 to 已发货 (shipped) and 3 to 已完成 (completed); any
   * other value yields null.
   */
  private String orderStatus(int status) {
    String orderStatus = null;
    switch (status) {
      case 1:
        orderStatus = "待发货";
        break;
      case 2:
        orderStatus = "已发货";
        break;
      case 3:
        orderStatus = "已完成";
        break;
    }
    return orderStatus;
  }
}
