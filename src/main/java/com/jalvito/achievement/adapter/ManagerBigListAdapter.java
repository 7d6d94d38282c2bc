/*
 * Renders one row per ManagerBigListModel, showing the unit name and four counts. It relies on the
 * parent ListItemAdapter for the context and for looking up the item at a position. Rows are
 * recycled through the ViewHolder stored as the view's tag, and they alternate between a grey and
 * a white background.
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
import com.jalvito.achievement.data.model.ManagerBigListModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class ManagerBigListAdapter extends ListItemAdapter<ManagerBigListModel> {


    public ManagerBigListAdapter(Context context, List<ManagerBigListModel> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {

            // No parent is passed, so the row layout's root layout params are not applied on
            // inflation.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_manager_biglist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The background is reset on every bind because a recycled row may still carry another
        // position's colour. Even positions are grey and odd positions are white.
        convertView.setBackgroundColor(mContext.getResources().getColor(position % 2 == 0 ? R.color.setting_grey_bg_nor : R.color.white));
        ManagerBigListModel item = getItem(position);

        holder.tvShopName.setText(item.unitName);
        // Appending an empty string hands setText text. If the counts are ints, passing them
        // directly would make setText treat them as string-resource IDs.
        holder.tvOne.setText(item.oneQtyCnt + "");
        holder.tvTwoMore.setText(item.twoQtyCnt + "");
        // The third and fourth counts fill the views bound as tvFourMore and tvSixMore.
        holder.tvFourMore.setText(item.threeQtyCnt + "");
        holder.tvSixMore.setText(item.fourQtyCnt + "");

        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R2.id.tv_one)
        TextView tvOne;
        @BindView(R2.id.tv_two_more)
        TextView tvTwoMore;
        @BindView(R2.id.tv_four_more)
        TextView tvFourMore;
        @BindView(R2.id.tv_six_more)
        TextView tvSixMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
