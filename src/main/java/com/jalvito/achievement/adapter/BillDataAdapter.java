/*
 * Renders a list of BillDataIndividualModel entries as bill rows. getView reuses a recycled row by
 * reading its ViewHolder back from the tag; otherwise it inflates a new row and lets the
 * ViewHolder constructor bind the TextViews through ButterKnife. Each row shows a 1-based index,
 * the bill number, the quantity, the value and the first part of the date.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

public class BillDataAdapter extends ListItemAdapter<BillDataIndividualModel> {
    public BillDataAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bill,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BillDataIndividualModel model = getItem(position);
        // The index is 1-based: position 0 shows as "1".
        viewHolder.tvNumBill.setText("" + (position + 1));
        viewHolder.tvBillNum.setText(model.rlbNum);
        viewHolder.tvGoodsNum.setText(model.qty + "件");
        // The value is rounded to two decimals using the default locale, so 12.5 is shown as
        // "12.50元".
        viewHolder.tvGoodsPrice.setText(String.format("%.2f", model.val) + "元");
        // Only the first ten characters of the date are kept. docDate must be non-null and at
        // least ten characters long, or substring throws.
        viewHolder.tvBillTime.setText(model.docDate.substring(0, 10));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.tv_num_bill)
        TextView tvNumBill;
        @BindView(R2.id.tv_bill_num)
        TextView tvBillNum;
        @BindView(R2.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R2.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R2.id.tv_bill_time)
        TextView tvBillTime;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
