/*
 * Renders a list of BillDataCommedityModel entries as product rows of a bill. getView reuses a
 * recycled row through the ViewHolder kept in its tag; otherwise it inflates one and lets
 * ButterKnife fill the holder. Each row shows a 1-based index, a product image, the name, the
 * product number, the unit price, the quantity, price times quantity minus val, and val itself.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.data.model.BillDataCommedityModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

public class BillDataDeatilAdapter extends ListItemAdapter<BillDataCommedityModel> {
    public BillDataDeatilAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only new rows pay for inflation and the view lookups; reused rows read the holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout
                    .item_commodity_bill, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BillDataCommedityModel model = getItem(position);
        // The index is 1-based: position 0 shows as "1".
        viewHolder.tvNumBill.setText("" + (position + 1));

        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.imgUrl), viewHolder
                .ivGoodsBill, ImageLoaderHelper.getDefaultProductOptions());
        // A null or empty name hides the label. The else branch must make it visible again,
        // because a reused row may have been hidden by an earlier item.
        if (TextUtils.isEmpty(model.prodName)) {
            viewHolder.tvGoodsName.setVisibility(View.GONE);
        } else {
            viewHolder.tvGoodsName.setVisibility(View.VISIBLE);
            viewHolder.tvGoodsName.setText(model.prodName);
        }
        viewHolder.tvGoodsMark.setText(model.prodNum);
        viewHolder.tvGoodsPrice.setText(String.format("%.2f", model.price) + "元");
        viewHolder.tvGoodsNum.setText(model.qty + "件");
        // Shows price times quantity minus val to two decimals. For example, price 10, qty 3 and
        // val 25 give "5.00元".
        viewHolder.tvGoodsPrivilege.setText(String.format("%.2f", model.price * model.qty -
                model.val) + "元");
        viewHolder.tvLittleGross.setText(String.format("%.2f", model.val) + "元");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.tv_num_bill)
        TextView tvNumBill;
        @BindView(R2.id.iv_goods_bill)
        ImageView ivGoodsBill;
        @BindView(R2.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R2.id.tv_goods_mark)
        TextView tvGoodsMark;
        @BindView(R2.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R2.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R2.id.tv_goods_privilege)
        TextView tvGoodsPrivilege;
        @BindView(R2.id.tv_little_gross)
        TextView tvLittleGross;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
