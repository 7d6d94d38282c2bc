/*
 * Fills each row of an order's product list. A row view is inflated once and given a ViewHolder
 * whose views are bound from the layout; the holder is stored as the view's tag so a recycled row
 * reuses it. getView then writes one ProdListBean, taken from the inherited list by position, into
 * those views: image, name, number, price, quantity and spec line. The inflater and image options
 * are built once in the constructor and shared by every row.
 */
package com.jalvito.ordermanager.module.order.adapter;

import android.content.Context;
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
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

public class CommonListItemAdapter extends ListItemAdapter<OrderDetailModel.ProdListBean> {
    LayoutInflater inflater;
    DisplayImageOptions options;

    public CommonListItemAdapter(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
        // Options are built once around the default product drawable and passed to every image
        // load in getView.
        options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_list_commodity_new, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // This is set on every call, not only when the row is inflated, because a recycled row can
        // move between the first position and later ones. The first row gets no divider.
        viewHolder.viewDevider.setVisibility(position==0?View.GONE:View.VISIBLE);

        OrderDetailModel.ProdListBean prod = getItem(position);
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(prod.imageLarge), viewHolder.ivOrderClothes, options);
        viewHolder.tvOrderCloseName.setText(prod.prodName);
        viewHolder.tvProdNumL.setText(prod.prodNum);

        // Points price, with the cash part highlighted when there is one
        if (!TextUtils.isEmpty(prod.unitDiscountVal1)&&!(Double.parseDouble(prod.unitDiscountVal1)<=0)) {
            // This branch runs only when the points value parses above zero. For example, "200"
            // with salePrice 9.5 gives "200积分  +  ￥9.50". With salePrice 0, jine stays empty and
            // the text is just "200积分".
            String jifen = String.format("%s积分", prod.unitDiscountVal1);
            String jine="";

            if (prod.salePrice > 0) {
                jine = String.format("  +  ￥%.2f", prod.salePrice);
                jifen+=jine;
            }

            viewHolder.tvOrderPrice.setText(StringUtils.setTextColor(jifen, jine, R.color.colorPrimary, mContext));

        } else {
            // Plain cash price with two decimals; for example, 12 becomes "￥12.00".
            viewHolder.tvOrderPrice.setText(String.format("￥%.2f", prod.salePrice));
        }
        viewHolder.tvOrderCount.setText("x " + prod.prodQty);
        // The empty check matters: with no entries, the trailing-character delete below would cut
        // the label instead of a slash.
        if (prod.skuDescList == null || prod.skuDescList.size() == 0) {
            viewHolder.tvOrderSpecifications.setText("");
        } else {
            StringBuffer sb = new StringBuffer("规格：");
            for (int i = 0; i < prod.skuDescList.size(); i++) {
                sb.append(" " + prod.skuDescList.get(i) + " ");
                sb.append("/");
            }
            // Drops the final slash, so ["Red", "XL"] yields "规格： Red / XL ".
            sb.delete(sb.length() - 1, sb.length());
            viewHolder.tvOrderSpecifications.setText((sb));

        }
        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.view_devider)
        View viewDevider;
        @BindView(R.id.iv_order_clothes)
        ImageView ivOrderClothes;
        @BindView(R.id.tv_order_closeName)
        TextView tvOrderCloseName;
        @BindView(R.id.tv_prod_num_l)
        TextView tvProdNumL;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_order_specifications)
        TextView tvOrderSpecifications;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;


        ViewHolder(View view) {
            // Fills the @BindView fields from the row view, so a missing id fails at inflate time
            // rather than when the row is filled.
            ButterKnife.bind(this, view);

        }
    }


}
