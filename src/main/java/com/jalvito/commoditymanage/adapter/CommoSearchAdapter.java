/*
 * Shows commodity search results: each row has a thumbnail, name and product number, with
 * occurrences of the current keyword colored app_bg_red. Rows are recycled through a holder kept
 * in the view tag. When type is 1, a marker icon shows on items flagged hasAdd.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.commoditymanage.R;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.StringUtils;

import java.util.List;

public class CommoSearchAdapter extends BaseAdapter {
    List<Commoditybean> list;
    Context context;

    public CommoSearchAdapter(List<Commoditybean> list, Context context,int type) {
        this.list = list;
        this.context = context;
        this.type=type;

    }


    /**
     * Replaces the data without refreshing; a null list makes getCount return 0.
     */
    public void setlist(List<Commoditybean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Keyword set through setkw; it applies only when rows are next bound.
     */
    private String kw;
    public void setkw(String kw){
        this.kw = kw;
    }
    private int type =-1;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commc_search_type1, null);
            holder = new SearchItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchItemHolder) convertView.getTag();
        }

        // Name and product number both go through StringUtils.setTextColor with the same keyword
        // and color.
        holder.titleView.setText(StringUtils.setTextColor(list.get(position).productName,kw,context.getResources().getColor(R.color.app_bg_red)));
        holder.numberView.setText(StringUtils.setTextColor(list.get(position).productNum,kw,context.getResources().getColor(R.color.app_bg_red)));

        // The small image path is turned into an HTTP URL, and icon_default_shangpin is given in
        // the display options.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(list.get(position).imageSmall), holder.picView, ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));



        // Both states are set so a recycled row never keeps another item's marker. With any other
        // type the icon is left as the layout or recycled row had it.
        if (type==1){
            if(list.get(position).hasAdd){
                holder.hasAddIcon.setVisibility(View.VISIBLE);
            }else{
                holder.hasAddIcon.setVisibility(View.GONE);
            }
        }




        return convertView;
    }

    class SearchItemHolder {
        ImageView picView;
        TextView titleView;
        TextView numberView;
        ImageView hasAddIcon;

        /**
         * Views are found by id once per inflated row and reused on every later bind.
         */
        public SearchItemHolder(View view) {
            hasAddIcon = (ImageView) view.findViewById(R.id.img_hasrr_is);
            picView = (ImageView) view.findViewById(R.id.search_item_pic);
            titleView = (TextView) view.findViewById(R.id.text_search_title);
            numberView = (TextView) view.findViewById(R.id.text_search_number);

        }
    }
}
