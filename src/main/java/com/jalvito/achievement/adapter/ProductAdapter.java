/*
 * Shows product analysis rows in a flat list. The final row is treated as the total row, and it is
 * drawn in green and shown as "100%". In percent mode, every other row shows its quantity, sale
 * value and stock as a percentage of the matching field in the total row. In raw mode, it shows
 * the plain numbers. The type string chosen at construction decides whether each row is named by
 * product sort name or by brand.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.commondatalib.model.achievement.ProductAnalyzeModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

public class ProductAdapter extends ListItemAdapter<ProductAnalyzeModel.ItemBean> {

    /**
     * "PROD_SORT_NAME" makes rows show prodSorcName. Any other value, including null, makes them
     * show brand.
     */
    private String type;
    /**
     * When true, the list shows plain values. When false, it shows percentages of the last row.
     */
    private boolean notPercentType;

    public ProductAdapter(Context context, String type, boolean notPercentType) {
        super(context);
        this.type = type;
        this.notPercentType = notPercentType;
    }

    public void setNotPercentType(boolean notPercentType) {
        this.notPercentType = notPercentType;
        // Rebinds the visible rows so that the new mode takes effect immediately.
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expandablelist, null);
            holder = new ViewHolder(convertView);
            // The top divider is hidden once when the view is inflated. Recycled views keep it
            // hidden, so getView does not set it again.
            holder.viewDivider.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 最后一行为合计，百分比以其为基数
        boolean isLastGroup = position == getCount() - 1;
        // The total row is always the last item, so percentage mode needs at least one item and a
        // last row with nonzero totals. A zero total turns the division into Infinity or NaN text.
        final ProductAnalyzeModel.ItemBean model = getItem(position);

        holder.tvProductName.setTextColor(Color.BLACK);
        // 0xff1e8816 is an opaque green that marks the total row. Other rows are reset to black,
        // because recycled views may have been green before.
        holder.tvProductCount.setTextColor(isLastGroup ? 0xff1e8816 : Color.BLACK);
        holder.tvProductValue.setTextColor(isLastGroup ? 0xff1e8816 : Color.BLACK);
        holder.tvStockNum.setTextColor(isLastGroup ? 0xff1e8816 : Color.BLACK);

        holder.tvProductName.setText(TextUtils.equals(type, "PROD_SORT_NAME") ? model.prodSorcName : model.brand);
        // Multiplying by 100.0 makes the division floating-point. For example, qty 25 with a total
        // qty of 200 gives 25*100.0/200 = 12.5, which prints as "12.50%".
        holder.tvProductCount.setText(notPercentType ? String.format("%d", model.qty)
                : isLastGroup ? "100%" : String.format("%.2f%%", model.qty * 100.0 / getItem(getCount() - 1).qty));
        // "%,.0f" groups thousands and rounds to whole units, so a saleVal of 12345.6 prints as
        // "￥12,346".
        holder.tvProductValue.setText(notPercentType ? String.format("￥%,.0f", model.saleVal)
                : isLastGroup ? "100%" : String.format("%.2f%%", model.saleVal * 100.0 / getItem(getCount() - 1).saleVal));
        holder.tvStockNum.setText(notPercentType ? String.format("%d", model.stk)
                : isLastGroup ? "100%" : String.format("%.2f%%", model.stk * 100.0 / getItem(getCount() - 1).stk));
        return convertView;
    }

    /**
     * ButterKnife fills these fields from the row view through the matching binding class when the
     * holder is constructed.
     */
    static class ViewHolder {
        @BindView(R2.id.view_divider)
        View viewDivider;
        @BindView(R2.id.iv_expandle_indicator)
        ImageView ivExpandleIndicator;
        @BindView(R2.id.tv_product_name)
        TextView tvProductName;
        @BindView(R2.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R2.id.tv_product_value)
        TextView tvProductValue;
        @BindView(R2.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R2.id.ll_container)
        LinearLayout llContainer;
        @BindView(R2.id.view_divider_bottom)
        View viewDividerBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
