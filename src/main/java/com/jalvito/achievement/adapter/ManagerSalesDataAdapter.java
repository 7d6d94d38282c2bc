/*
 * Lists shops with this period's sales value and its change against last week and last year.
 * getView recycles rows through the tagged ViewHolder and stripes rows by position. For each
 * comparison it either shows the base value, a signed percentage and a direction arrow, or, when
 * the base is zero, a no-data text with the arrow hidden.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.data.model.ManagerSalesDataModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

public class ManagerSalesDataAdapter extends ListItemAdapter<ManagerSalesDataModel> {
    private DisplayImageOptions options= ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_mendian);
    public ManagerSalesDataAdapter(Context context, List<ManagerSalesDataModel> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_manager_shopdatas,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        ManagerSalesDataModel model=getItem(position);
        // Even positions are white and odd ones gray, so the rows numbered 1, 3, 5 on screen are
        // white.
        convertView.setBackgroundColor(mContext.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.background_gray));
        holder.tvCountNum.setText(position+1+"");
        holder.tvShopName.setText(model.distributorName);
        // Whole yuan with no grouping: 1234.4 shows as "￥1234".
        holder.tvCurrentVal.setText(String.format("￥%.0f",model.saleVal));
        if(model.hSaleVal!=0){//"hSaleVal": 0.0, 0表示没上周数据
            holder.tvLastWeekVal.setText(String.format("￥%.0f",model.hSaleVal));
            // Percent change against last week; the zero check above keeps this from dividing by
            // zero. For saleVal 1200 and hSaleVal 1000 the rate is 20.0, shown as "+20.00%" with
            // the up arrow; a rate of exactly 0 shows "+0.00%" with the flat icon.
            double rate=(model.saleVal-model.hSaleVal)*100/model.hSaleVal;
            holder.ivLastWeekRate.setVisibility(View.VISIBLE);
            holder.ivLastWeekRate.setImageResource(rate>0?R.drawable.icon_arrow_up1: rate<0?R.drawable.icon_arrow_down1:R.drawable.icon_chiping2x);
            holder.tvLastWeekRate.setText(String.format("%+.2f%%",rate));
        }else {
            holder.tvLastWeekVal.setText("无上周数据");
            // The rate text is cleared and the arrow hidden because a recycled row may still hold
            // them from a shop that had data; the other branch re-shows the arrow for the same
            // reason.
            holder.tvLastWeekRate.setText("");
            holder.ivLastWeekRate.setVisibility(View.GONE);
        }

        if(model.lSaleVal!=0) {//"lSaleVal": 0.0, 0表示没去年数据
            holder.tvLastYearVal.setText(String.format("￥%.0f",model.lSaleVal));
            // Same formula against last year's value: saleVal 900 over lSaleVal 1000 gives -10.0,
            // shown as "-10.00%" with the down arrow.
            double rate=(model.saleVal-model.lSaleVal)*100/model.lSaleVal;
            holder.ivLastYearRate.setVisibility(View.VISIBLE);
            holder.ivLastYearRate.setImageResource(rate>0?R.drawable.icon_arrow_up1: rate<0?R.drawable.icon_arrow_down1:R.drawable.icon_chiping2x);
            holder.tvLastYearRate.setText(String.format("%+.2f%%",rate));
        }else {
            holder.tvLastYearVal.setText("无去年数据");
            holder.tvLastYearRate.setText("");
            holder.ivLastYearRate.setVisibility(View.GONE);
        }
        return convertView;
    }


    static class ViewHolder{
        @BindView(R2.id.tv_count_num)
        TextView tvCountNum;
        @BindView(R2.id.civ_shop_img)
        CircleImageView civShopImg;
        @BindView(R2.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R2.id.tv_current_val)
        TextView tvCurrentVal;
        @BindView(R2.id.tv_last_year_val)
        TextView tvLastYearVal;
        @BindView(R2.id.tv_last_year_rate)
        TextView tvLastYearRate;
        @BindView(R2.id.iv_last_year_rate)
        ImageView ivLastYearRate;
        @BindView(R2.id.tv_last_week_val)
        TextView tvLastWeekVal;
        @BindView(R2.id.tv_last_week_rate)
        TextView tvLastWeekRate;
        @BindView(R2.id.iv_last_week_rate)
        ImageView ivLastWeekRate;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
