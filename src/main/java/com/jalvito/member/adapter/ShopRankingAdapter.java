/*
 * Renders ranking rows from `ShopRankingListBean` items on top of `ListItemAdapter`, which holds
 * the context and data and supplies `getItem`. Each row shows its 1-based position, the
 * distributor name, a count and two rates formatted as percentages. Row views are reused through a
 * tag-stored `ViewHolder` whose fields are filled by view binding.
 */
package com.jalvito.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.member.R;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class ShopRankingAdapter extends ListItemAdapter<ShopRankingListBean> {

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param dataList Item的数据
     */
    public ShopRankingAdapter(Context context, List<ShopRankingListBean> dataList) {
        // The parent adapter keeps the context (read later as `mContext`) and the data list.
        super(context, dataList);
    }
    /**
     * 根据数据 ，填充Item视图
     *
     * @param position    ITem的位置
     * @param convertView 使用convertView 重用View
     * @param parent      view 视图的父View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder ;
        if(convertView==null) {
            // Inflating against the parent with attach set to false lets the row keep its layout
            // parameters without being added to the parent here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_ranking, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        ShopRankingListBean data = getItem(position);

        // Rank is the position plus one, so the first item shows "1".
        holder.textRankingListNum.setText(""+(position+1));
        holder.textRankingName.setText(data.distributorName);
        holder.textRankingCnt.setText(""+data.cnt);
        // An empty rate shows "--"; otherwise the string is parsed as a fraction and scaled to a
        // two-decimal percent, e.g. "0.1234" becomes "12.34%". A non-numeric value makes
        // `parseDouble` throw.
        holder.textRankingTurn.setText(TextUtils.isEmpty(data.zRant) ?
                "--" : String.format("%.2f%%", Double.parseDouble(data.zRant) * 100));
        holder.textRankingHuixiao.setText(TextUtils.isEmpty(data.mRant) ?
                "--" : String.format("%.2f%%", Double.parseDouble(data.mRant) * 100));

        return convertView;
    }
    /**
     * Static, so holders carry no reference to the adapter instance.
     */
    static class ViewHolder {
        @BindView(R.id.text_ranking_list_num)
        TextView textRankingListNum;
        @BindView(R.id.text_ranking_name)
        TextView textRankingName;
        @BindView(R.id.text_ranking_cnt)
        TextView textRankingCnt;
        @BindView(R.id.text_ranking_turn)
        TextView textRankingTurn;
        @BindView(R.id.text_ranking_huixiao)
        TextView textRankingHuixiao;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
