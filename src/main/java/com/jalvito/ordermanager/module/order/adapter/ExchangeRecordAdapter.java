/*
 * Shows an exchange record as rows of BeforeBean items from the list passed to the constructor.
 * Each row gets a title chosen by position, plus an image, name, number, quantity and spec line.
 * Row views are inflated once and keep their ViewHolder as the tag, so recycled rows skip the view
 * lookups.
 */
package com.jalvito.ordermanager.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.order.ExchangeRecordModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

/**
 * 换货单 列表
 */
public class ExchangeRecordAdapter extends ListItemAdapter<ExchangeRecordModel.BeforeBean> {
    private DisplayImageOptions options;

    public ExchangeRecordAdapter(Context mContext, List<ExchangeRecordModel.BeforeBean> mList) {
        super(mContext, mList);
        options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The row is inflated without a parent and not attached here; the list view attaches
            // the returned row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exchange_record_new, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            // The divider is hidden only when the row is created. Nothing in getView shows it
            // again, so reused rows keep it hidden too.
            viewHolder.viewDevider.setVisibility(View.GONE);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The title is recomputed on every call because a reused row may change position. Position
        // 0 gets the first label, and every later position gets the second.
        if (position==0){
           viewHolder.tvTitle.setText("已换货商品");
        }else {
            viewHolder.tvTitle.setText("原商品");
        }

        ExchangeRecordModel.BeforeBean prod = getItem(position);
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(prod.img), viewHolder.ivOrderClothes, options);
        viewHolder.tvOrderCloseName.setText(prod.prodName);
        viewHolder.tvProdNum.setText(prod.prodNum);
        viewHolder.tvOrderCount.setText("x " + prod.qty);
        // Same spec rule as the order list: the empty check keeps the final delete from trimming
        // the label, and ["Red", "XL"] becomes "规格： Red / XL ".
        if (prod.skuDescList == null || prod.skuDescList.size() == 0) {
            viewHolder.tvOrderSpecifications.setText("");
        } else {
            StringBuffer sb = new StringBuffer("规格：");
            for (int i = 0; i < prod.skuDescList.size(); i++) {
                sb.append(" " + prod.skuDescList.get(i) + " ");
                sb.append("/");
            }
            sb.delete(sb.length() - 1, sb.length());
            viewHolder.tvOrderSpecifications.setText((sb));

        }
        return convertView;

    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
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


        ViewHolder(View view) {
            // Fills the @BindView fields from the row view, so a missing id fails here, at inflate
            // time.
            ButterKnife.bind(this, view);

        }
    }


}
