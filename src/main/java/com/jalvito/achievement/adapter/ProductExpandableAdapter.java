/*
 * Backs an expandable product analysis list. Group rows come from groupArray, and each group's
 * child rows come from childArray at the same index. When there are at least two groups, the last
 * group is the total row: it is drawn in green with a blank name and no indicator. In percent
 * mode, group rows and child rows are both shown as percentages of that last group's qty, saleVal
 * and stk. The type string decides which field names each group and each child row.
 */
package com.jalvito.achievement.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.commondatalib.model.achievement.ProductAnalyzeModel;

import java.util.List;

/**
 * @desc 分析(商品|品牌|年份|季节)的适配器
 */
public class ProductExpandableAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mLayoutInflater;
    protected Activity activity;
    /**
     * The caller's list is held as given, not copied. Its last element serves as the total for
     * percentages.
     */
    private List<ProductAnalyzeModel.ItemBean> groupArray;
    /**
     * This list runs parallel to groupArray, so index i holds the children of group i. It may be
     * shorter than groupArray or null, in which case those groups have no children.
     */
    private List<List<ProductAnalyzeModel.ItemBean>> childArray;
    /**
     * For groups, "GENDER" shows gender followed by "装", "BRAND" shows brand, and anything else
     * shows season. For children, "SEASON" shows year followed by "年", and anything else shows
     * prodSorcName.
     */
    private String type;
    private boolean notPercentType;

    public void setNotPercentType(boolean notPercentType) {
        this.notPercentType = notPercentType;
        // Redraws all rows so that the new mode applies at once.
        notifyDataSetChanged();
    }

    public ProductExpandableAdapter(Activity activity, List<ProductAnalyzeModel.ItemBean> mParentList, List<List<ProductAnalyzeModel.ItemBean>> mSecondList,
                                    String type, boolean notPercentType) {
        this.activity = activity;
        this.groupArray = mParentList;
        this.childArray = mSecondList;
        this.type = type;
        this.notPercentType = notPercentType;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public ProductAnalyzeModel.ItemBean getChild(int groupPosition, int childPosition) {
        // Throws if either index is out of range. getChildrenCount keeps the list from asking for
        // indices it does not report.
        return childArray.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder =null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_expandablelist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // The light grey background marks child rows. It is set once at inflation and kept
            // when the view is reused.
            convertView.setBackgroundColor(Color.parseColor("#f8f8f8"));
            holder.viewDivider.setVisibility(View.GONE);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProductAnalyzeModel.ItemBean model = getChild(groupPosition, childPosition);
        // Child names use a different mapping from group names, so a "SEASON" list names its
        // groups by season and its children by year.
        holder.tvProductName.setText(TextUtils.equals(type, "SEASON") ? model.year + "年" : model.prodSorcName);
        // Child rows never count as the total, so percentages are always computed against the last
        // group. For example, a child qty of 30 with a total qty of 120 gives 25.00%.
        holder.tvProductCount.setText(notPercentType ? String.format("%d", model.qty) : String.format("%.2f%%", model.qty * 100.0 / getGroup(getGroupCount() - 1).qty));
        holder.tvProductValue.setText(notPercentType ? String.format("￥%,.0f", model.saleVal) : String.format("%.2f%%", model.saleVal * 100.0 / getGroup(getGroupCount() - 1).saleVal));
        holder.tvStockNum.setText(notPercentType ? String.format("%d", model.stk) : String.format("%.2f%%", model.stk * 100.0 / getGroup(getGroupCount() - 1).stk));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when childArray is null, empty or shorter than the group list, so those groups
        // cannot expand.
        return childArray != null && childArray.size() != 0 && childArray.size() > groupPosition ? childArray.get(groupPosition).size() : 0;
    }

    @Override
    public ProductAnalyzeModel.ItemBean getGroup(int groupPosition) {
        return groupArray.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupArray != null ? groupArray.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder =null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_expandablelist, null);
            holder = new ViewHolder(convertView);
            // The top divider is hidden once at creation, and reused group views keep that state.
            holder.viewDivider.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProductAnalyzeModel.ItemBean model = getGroup(groupPosition);
        // 最后一组为合计（至少两组时），百分比以其为基数
        boolean isLastGroup = getGroupCount() < 2 ? false : groupPosition == getGroupCount() - 1;
        // Selects the open or closed arrow image to match the current expansion state.
        holder.ivExpandleIndicator.setImageResource(isExpanded ? R.drawable.expandable_indicator_open : R.drawable.expandable_indicator_close);
        holder.tvProductName.setTextColor(Color.BLACK);
        // The total row keeps its indicator INVISIBLE rather than GONE, so the space stays
        // reserved and its columns line up with the other rows.
        holder.ivExpandleIndicator.setVisibility(isLastGroup ? View.INVISIBLE : View.VISIBLE);
        // Every bind sets the color explicitly, because a reused view may have last shown the
        // green total row.
        holder.tvProductCount.setTextColor(isLastGroup ? 0xff1e8816 : Color.BLACK);
        holder.tvProductValue.setTextColor(isLastGroup ? 0xff1e8816 : Color.BLACK);
        holder.tvStockNum.setTextColor(isLastGroup ? 0xff1e8816 : Color.BLACK);

        // The total row has no label. Other groups take their name from the type: gender with "装"
        // added, brand, or season as the fallback.
        holder.tvProductName.setText(isLastGroup ? "" : TextUtils.equals(type, "GENDER") ? model.gender + "装"
                : TextUtils.equals(type, "BRAND") ? model.brand : model.season);
        holder.tvProductCount.setText(notPercentType ? String.format("%d", model.qty)
                : isLastGroup ? "100%" : String.format("%.2f%%", model.qty * 100.0 / getGroup(getGroupCount() - 1).qty));
        holder.tvStockNum.setText(notPercentType ? String.format("%d", model.stk)
                : isLastGroup ? "100%" : String.format("%.2f%%", model.stk * 100.0 / getGroup(getGroupCount() - 1).stk));
        holder.tvProductValue.setText(notPercentType ? String.format("￥%,.0f", model.saleVal)
                : isLastGroup ? "100%" : String.format("%.2f%%", model.saleVal * 100.0 / getGroup(getGroupCount() - 1).saleVal));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change when the lists change and are reported as not
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * ButterKnife fills these fields when a holder is built for either a group row or a child row,
     * because both inflate the same layout.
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
