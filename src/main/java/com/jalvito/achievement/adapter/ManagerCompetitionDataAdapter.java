/*
 * Renders one row per ManagerSalesDataModel. It uses the parent ListItemAdapter for the context
 * and item lookup, and recycles rows through the ViewHolder kept in the view's tag. Each row
 * clears its name column and shows the item's sale value, rounded to a whole number, in its three
 * value columns.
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
import com.jalvito.achievement.data.model.ManagerSalesDataModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class ManagerCompetitionDataAdapter extends ListItemAdapter<ManagerSalesDataModel> {
    public ManagerCompetitionDataAdapter(Context context, List<ManagerSalesDataModel> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {

            // Inflated without a parent, so the row root's layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_manager_competition_data, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerSalesDataModel data = getItem(position);

        // Cleared on each bind so a recycled row never keeps text from an earlier position.
        holder.tvIndexName.setText("");
        // %.0f drops all decimals with rounding, so 12.6 shows as 13.
        holder.tvIndexAvg.setText(String.format("%.0f", data.saleVal));
        holder.tvIndexMin.setText(String.format("%.0f", data.saleVal));
        holder.tvIndexMax.setText(String.format("%.0f", data.saleVal));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R2.id.tv_index_avg)
        TextView tvIndexAvg;
        @BindView(R2.id.tv_index_min)
        TextView tvIndexMin;
        @BindView(R2.id.tv_index_max)
        TextView tvIndexMax;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
