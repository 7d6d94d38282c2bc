/*
 * Renders one row per ManagerGroupCompetitionDataModel, showing its value type with its average,
 * minimum and maximum values. It relies on the parent ListItemAdapter for the context and item
 * lookup. Rows are recycled through the ViewHolder kept as the view's tag and alternate between
 * grey and white backgrounds.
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
import com.jalvito.achievement.data.model.ManagerGroupCompetitionDataModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class ManagerGroupItemAdapter extends ListItemAdapter<ManagerGroupCompetitionDataModel> {
    public ManagerGroupItemAdapter(Context context, List<ManagerGroupCompetitionDataModel> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the row's XML layout params while
            // leaving the list to attach the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_manager_group_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind because a recycled row keeps its old colour. Even positions are grey
        // and odd positions white, so position 3 is white.
        convertView.setBackgroundColor(mContext.getResources().getColor(position % 2 == 0 ? R.color.setting_grey_bg_nor : R.color.white));

        ManagerGroupCompetitionDataModel item = getItem(position);
        holder.tvSaleValName.setText(item.valType);
        holder.tvSaleValAvg.setText(item.avgVal);
        holder.tvSaleValMin.setText(item.minVal);
        holder.tvSaleValMax.setText(item.maxVal);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.tv_SaleVal_name)
        TextView tvSaleValName;
        @BindView(R2.id.tv_SaleVal_avg)
        TextView tvSaleValAvg;
        @BindView(R2.id.tv_SaleVal_min)
        TextView tvSaleValMin;
        @BindView(R2.id.tv_SaleVal_max)
        TextView tvSaleValMax;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
