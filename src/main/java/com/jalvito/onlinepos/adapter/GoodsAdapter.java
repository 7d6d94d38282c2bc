/*
 * Fills each row of a product list from ProdList entries: image, name, quantity, specification
 * text and a source name. getView reuses recycled rows through a ViewHolder stored in the view's
 * tag, and reads items through getItem and getCount from ListItemAdapter. Each row also looks at
 * the item after it, so the source label is shown only on the last row of each run of consecutive
 * items with the same distName. A source therefore appears once only if the list is already
 * grouped by source.
 */
package com.jalvito.onlinepos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.onlinepos.ProdList;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.R2;

import java.util.List;

public class GoodsAdapter extends ListItemAdapter<ProdList> {

    /**
     * One options object is shared by all rows, with the default product drawable as the image
     * placeholder.
     */
    DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);

    public GoodsAdapter(Context mContext, List<ProdList> list) {
        super(mContext, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing parent with false lets the layout take its parameters from the list without
            // being attached twice.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_commodity,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
            // These three settings are made only when a row is first inflated and are never
            // changed afterwards, so recycled rows keep them.
            holder.llItemDeliveryStatus.setVisibility(View.GONE);
            holder.tvOrderCount.setText("");
            holder.tvOrderPrice.setTextColor(Color.parseColor("#999999"));
        }
        else
        {
            holder= (ViewHolder)convertView.getTag();
        }
        ProdList data = getItem(position);
        ProdList dataNext = null;
        // The next item is fetched only for rows that are not last. The visibility block below
        // tests the same condition before it reads dataNext, so the null left on the last row is
        // never used.
        if (position != getCount() - 1) {
            dataNext = getItem(position + 1);
        }
        //赋值
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(data.imageLarge),holder.ivOrderClothes,options);
        holder.tvOrderCloseName.setText(data.prodName);
        // This view shows the quantity, not a price, followed by a unit character. For example,
        // prodQty 3 gives "3件".
        holder.tvOrderPrice.setText(String.format("%s件", data.prodQty));
        holder.tvItemSource.setText(data.distName);

        // A null or empty list clears the text, so a recycled row does not keep the previous
        // item's specifications.
        if (data.skuDescList != null && data.skuDescList.size() != 0)
        {
            StringBuffer sb = new StringBuffer("规格：");
            for (int i = 0; i < data.skuDescList.size(); i++)
            {
                sb.append(" " + data.skuDescList.get(i) + " ");
                sb.append("/");
            }
            // Drops the trailing slash. For example, skuDescList ["A","B"] builds "规格： A / B /",
            // which becomes "规格： A / B ".
            sb.delete(sb.length() - 1, sb.length());
            holder.tvOrderSpecifications.setText(sb);
        }
        else
        {
            holder.tvOrderSpecifications.setText("");
        }

        //判断架售点名称显示情况
        if (position != getCount() - 1) {
            // TextUtils.equals also treats two null names as equal. For example, sources A, A, B:
            // row 0 hides the label and spacer, row 1 shows both, and row 2 (the last) shows the
            // label without the spacer.
            if (TextUtils.equals(data.distName, dataNext.distName)) {
                holder.llItemSource.setVisibility(View.GONE);
                holder.viewDividerBottom.setVisibility(View.GONE);
            } else {
                holder.llItemSource.setVisibility(View.VISIBLE);
                holder.viewDividerBottom.setVisibility(View.VISIBLE);
            }

        } else {
            holder.llItemSource.setVisibility(View.VISIBLE);
            holder.viewDividerBottom.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's child views. Fields are filled through ButterKnife by the matching
     * ViewBinding class, and getView reads only some of them.
     */
    static class ViewHolder
    {
        @BindView(R2.id.view_devider)
        View viewDevider;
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
        @BindView(R2.id.tv_item_delivery_status)
        TextView tvItemDeliveryStatus;
        @BindView(R2.id.tv_delivery_comfirm)
        TextView tvDeliveryComfirm;
        @BindView(R2.id.tv_exchange_goods)
        TextView tvExchangeGoods;
        @BindView(R2.id.ll_item_delivery_status)
        LinearLayout llItemDeliveryStatus;
        @BindView(R2.id.view_item_source)
        View viewItemSource;
        @BindView(R2.id.tv_item_source)
        TextView tvItemSource;
        @BindView(R2.id.ll_item_source)
        LinearLayout llItemSource;
        @BindView(R2.id.view_divider_bottom)
        Space viewDividerBottom;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
