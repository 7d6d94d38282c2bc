/*
 * Renders a ranking list of ManagerGroupRankModel rows, showing each row's rank, name and one
 * metric chosen by the order key given at construction. getView reuses recycled rows through the
 * ViewHolder kept in the view's tag. It styles the first three ranks with their own badge
 * drawables and white text, then fills the texts. getNumber maps the order key to a model field
 * and its display format, and the key stays fixed for the adapter's lifetime.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.data.model.ManagerGroupRankModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class ManagerSaleRankAdapter extends ListItemAdapter<ManagerGroupRankModel>{
    /**
     * Metric key such as "saleVal" or "tRant"; a null, empty or unrecognised key makes every row's
     * number text empty.
     */
    private String order;

    public ManagerSaleRankAdapter(Context context, List<ManagerGroupRankModel> datas, String order) {
        super(context, datas);
        this.order = order;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_manager_sale_rank,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Both background and text colour are set on every call, because a recycled row may still
        // carry a top-three badge from an earlier position; ranks 4 and beyond get a transparent
        // background and dark text.
        int bg_resource=R.drawable.design_red_point1;
        if(position==0){
            bg_resource=R.drawable.design_red_point1;
        }else if(position==1){
            bg_resource=R.drawable.design_red_point2;
        }else if(position==2){
            bg_resource=R.drawable.design_red_point3;
        }else {
            bg_resource=R.color.transparent;
        }
        holder.tvPosition.setBackgroundResource(bg_resource);
        int textColor=Color.parseColor("#222222");
        if(position==0||position==1||position==2){
            textColor = Color.parseColor("#ffffff");
        }
        holder.tvPosition.setTextColor(textColor);

        ManagerGroupRankModel data=getItem(position);

        holder.tvName.setText(data.shName);
        // Position is zero-based, so position 0 shows "1".
        holder.tvPosition.setText(position + 1 + "");
        holder.tvNumber.setText(getNumber(data));

        return convertView;
    }

    /**
     * Formats with String.format in the default locale. Money fields get a yuan sign, and the two
     * rate keys mRant and tRant are multiplied by 100 before a percent sign is appended.
     */
    private String getNumber(ManagerGroupRankModel data) {//"ordCnt": 1, 订单数; "saleQty": 1, 销量;  "saleVal": 1.0, 销售额;  "dRant": 1.0, 连带率; "uPrice": 1.0, 件单价; "gPrice": 1.0, 客单价; "jRant": 1.0, 基准达成率; //"mRant": 1.0, 月目标达成率; "eRant": 1.0, 日均达成率;  "sRant": 1.0, 坪效; "tRant": 1.0 目标达成率,
        String str="";
        if(TextUtils.isEmpty(order)){
            return str;
        }
        switch (order){
            case "ordCnt":
                str= String.format("%d",data.ordCnt);
                break;
            case "saleQty":
                str=String.format("%d",data.saleQty);
                break;
            case "saleVal":
                // Grouped with no decimals: saleVal 12345.6 shows as "￥12,346".
                str=String.format("￥%,.0f",data.saleVal);
                break;
            case "dRant":
                str=String.format("%.2f",data.dRant);
                break;
            case "uPrice":
                str=String.format("￥%.2f",data.uPrice);
                break;
            case "gPrice":
                str=String.format("￥%.2f",data.gPrice);
                break;
            case "jRant":
                str=String.format("%.2f",data.jRant);
                break;
            case "mRant":
                // mRant 0.1234 shows as "12.34%", while tRant below keeps no decimals, so 0.856
                // shows as "86%".
                str=String.format("%.2f%%",data.mRant*100);
                break;
            case "eRant":
                str=String.format("%.2f",data.eRant);
                break;
            case "sRant":
                str=String.format("%.2f",data.sRant);
                break;
            case "tRant":
                str=String.format("%.0f%%",data.tRant*100);
                break;
        }
        return str;
    }
    static class ViewHolder{
        @BindView(R2.id.tv_position)
        TextView tvPosition;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_number)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
