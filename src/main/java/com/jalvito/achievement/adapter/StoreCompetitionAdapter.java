/*
 * Shows one row per ShopGroupModel: the value type's name, the maximum value and the shop's own
 * value, on alternating backgrounds. Rows are recycled: the ViewHolder bound by ButterKnife is
 * kept in the view's tag, so only new rows inflate and bind.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.data.model.ShopGroupModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class StoreCompetitionAdapter extends ListItemAdapter<ShopGroupModel> {
    public StoreCompetitionAdapter(Context mContext, List<ShopGroupModel> mList) {
        super(mContext, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and bind only when there is no recycled view; otherwise reuse the holder stored
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_competition,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopGroupModel model=getItem(position);
        holder.tvSaleValName.setText(model.valType);
        // Concatenating with "" passes a String, so a numeric value shows as text instead of being
        // treated as a resource id by setText(int).
        holder.tvSaleValMax.setText(""+model.maxVal);
        holder.tvSaleValAvg.setText(""+model.shopVal);
        // Position 0 gets grey (#eeeeee) and position 1 white, and so on. Both branches set a
        // colour because a recycled view keeps its previous background.
        if (position%2==1){
            holder.llSaleVal.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            holder.llSaleVal.setBackgroundColor(Color.parseColor("#eeeeee"));

        }

        return convertView;
    }


    /**
     * Fields are package-private so the generated binding can assign them; ButterKnife.bind in the
     * constructor fills all four.
     */
    static class ViewHolder {

        @BindView(R2.id.tv_SaleVal_name)
        TextView tvSaleValName;
        @BindView(R2.id.tv_SaleVal_avg)
        TextView tvSaleValAvg;
        @BindView(R2.id.tv_SaleVal_max)
        TextView tvSaleValMax;
        @BindView(R2.id.ll_SaleVal)
        LinearLayout llSaleVal;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
