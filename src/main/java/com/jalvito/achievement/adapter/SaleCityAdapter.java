/*
 * Shows sales records in a list as two-cell rows, split into two groups. setDatas sorts the
 * records into an "MG" list and a list of all the others, orders the second list by amount, and
 * works out how many rows each group needs. getView maps each list position to a row of the first
 * group, a single divider row, or a row of the second group, and getRowView fills both cells of a
 * row from two neighbouring records. Clicking a cell passes its record to achievementItemListener.
 * Until setDatas runs, both row counts are zero and the list is empty.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.commondatalib.model.achievement.AchievementModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SaleCityAdapter extends AchievementAdapter {

    /**
     * Rows needed for mgList, which is half its size rounded up.
     */
    private int mgRow;
    /**
     * Rows needed for arList plus one for the divider row, or zero when arList is empty.
     */
    private int arRow;
    protected List<AchievementModel> mgList = new ArrayList();
    protected List<AchievementModel> arList  = new ArrayList();


    public SaleCityAdapter(Context context){
        inflater = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * datas must be non-null, since the loop walks it directly. Records whose gtype is exactly
     * "MG" go to mgList, and every other value, null included, goes to arList; mgList keeps the
     * input order. Example: 3 MG records and 5 others give mgRow 2 and arRow 3 + 1 = 4, so
     * getCount returns 6.
     */
    public void setDatas(List<AchievementModel> datas){
        this.datas = datas;
        mgList.clear();
        arList.clear();
        for(AchievementModel data : datas ){
            if("MG".equals(data.gtype)) mgList.add(data);
            else arList.add(data);
        }

        //按金额降序排序
        Collections.sort(arList, new Comparator(){
            @Override
            public int compare(Object lhs, Object rhs) {
                AchievementModel lm = (AchievementModel) lhs;
                AchievementModel rm = (AchievementModel) rhs;
                return compareByAmount(lm, rm);
            }

            // Returns -1 when lm has the larger amount, so higher amounts come first: amounts 300
            // and 100 give comp 200 and so -1, which places 300 ahead.
            public int compareByAmount(AchievementModel lm, AchievementModel rm){
                float comp =  lm.amount -  rm.amount;
                return comp > 0 ? -1 : (comp == 0 ? 0 : 1);
            }

        });

        mgRow = getDatasRow(mgList);
        arRow = getDatasRow(arList);

        // The extra row is the divider shown between the groups, and it is added only when the
        // second group has records.
        if(arRow > 0){
            arRow ++;
        }

        notifyDataSetChanged();
    }

    /**
     * Two records share one row, so the count is size / 2 rounded up: 5 records need 3 rows, 4
     * need 2, and a null or empty list needs 0.
     */
    private int getDatasRow(List<AchievementModel> list){
        int size = list != null ? list.size() : 0;
        return size % 2 == 0 ? size / 2 : size / 2 + 1;
    }

    public int getCount() {
        return mgRow + arRow;
    }

    /**
     * The three types are first-group rows, the divider and second-group rows. With them, the list
     * recycles a view only for a position of the same type, so getRowHeaderView and getRowView
     * each receive only views they inflated themselves.
     */
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Positions before mgRow are type 0, position mgRow is the divider (type 1), and later
     * positions are type 2. With mgRow 2, positions 0 and 1 are first-group rows, 2 is the divider
     * and 3 onward are second-group rows. When arList is empty, getCount equals mgRow, so the
     * divider position is never requested.
     */
    public int getItemViewType(int position) {
        int type = 0;
        if(position == mgRow)type = 1;
        else if(position > mgRow) type = 2;
        return type;
    }

    /**
     * Returns null for every position, because a row holds two records; selected records reach
     * callers through achievementItemListener instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Any exception while filling the row is printed and swallowed, and whatever convertView holds
     * at that point is returned.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
       try{
           int type = getItemViewType(position);
           // The type 2 branch shifts the position past the first group and the divider: with
           // mgRow 2, list position 3 becomes row 0 of arList.
           if(type == 0) convertView = getRowView(type, position,convertView,  parent);
           else if(type == 1) convertView = getRowHeaderView(position, convertView,  parent);
           else if(type == 2) convertView = getRowView(type, position - mgRow - 1,convertView,  parent);

       } catch (Exception e) {
           ThrowableExtension.printStackTrace(e);
       }
        return convertView;
    }

    private View getRowHeaderView(final int position, View convertView, ViewGroup parent){
        View view;
        if(convertView == null){
            view = inflater.inflate(R.layout.item_achievement_sale_city_divide, null);
        } else view = convertView;
        return view;
    }


    /**
     * position here is the row index within one group, not the list position. The left cell shows
     * record position * 2 and the right cell shows the next record if one exists. For example, row
     * 2 of a 5-record list shows record 4 and hides the right cell.
     */
    private View getRowView(final int type, final int position, View convertView, ViewGroup parent){
        ViewHolder holder;
        // A recycled view carries its ViewHolder as its tag, so views are looked up only when a
        // row is first inflated.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_achievement_sale_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final List<AchievementModel> list = type == 0 ? mgList : arList;

        int offset = position * 2;
        AchievementModel data = list.get(offset);

        holder.city_name_text1.setText(data.name);
        // The amount is truncated to an int and printed with the grouping separator of the default
        // locale, so 12345.6 shows as ￥12,345 in an English locale.
        holder.sales_text1.setText(String.format("￥%,d", (int)data.amount));
        holder.shop_count_text1.setText(String.format("%,d店",  data.cnt));
        holder.count_text1.setText(String.format("%,d件", data.qty));
        // The record index is stored on the cell itself, and the listener reads it from the
        // clicked view's tag rather than from a captured value.
        holder.sale_layout1.setTag(offset);
        holder.sale_layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The list is chosen again from the row type at click time, so the click reads the
                // current contents of mgList or arList.
                List<AchievementModel> list = type == 0 ? mgList : arList;
                int offset = (int) v.getTag();
                if(achievementItemListener != null) achievementItemListener.onItemSelected(list.get(offset));
                NBSEventTraceEngine.onClickEventExit();
            }
        });



        // The right cell is filled only when a record exists at offset + 1. Otherwise it is made
        // INVISIBLE, which hides it but keeps its space in the layout.
        if(list.size() > offset + 1){
            holder.sale_layout2.setVisibility(View.VISIBLE);

            data = list.get(offset + 1);
            holder.city_name_text2.setText(data.name);
            holder.sales_text2.setText(String.format("￥%,d", (int)data.amount));
            holder.shop_count_text2.setText(String.format("%,d店",  data.cnt));
            holder.count_text2.setText(String.format("%,d件", data.qty));
        } else {
            holder.sale_layout2.setVisibility(View.INVISIBLE);
        }
        holder.sale_layout2.setTag(offset + 1);
        holder.sale_layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                List<AchievementModel> list = type == 0 ? mgList : arList;
                int offset = (int) v.getTag();
                if(achievementItemListener != null) achievementItemListener.onItemSelected(list.get(offset));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }


    /**
     * Holds the ten views of one two-cell row: fields ending in 1 belong to the left cell and
     * fields ending in 2 to the right. The annotations take R2 ids, while the binding looks the
     * views up by the matching R ids.
     */
    public class ViewHolder {


        @BindView(R2.id.sale_layout1)
        RelativeLayout sale_layout1;

        @BindView(R2.id.city_name_text1)
        TextView city_name_text1;

        @BindView(R2.id.sales_text1)
        TextView sales_text1;

        @BindView(R2.id.shop_count_text1)
        TextView shop_count_text1;

        @BindView(R2.id.count_text1)
        TextView count_text1;


        @BindView(R2.id.sale_layout2)
        RelativeLayout sale_layout2;

        @BindView(R2.id.city_name_text2)
        TextView city_name_text2;

        @BindView(R2.id.sales_text2)
        TextView sales_text2;

        @BindView(R2.id.shop_count_text2)
        TextView shop_count_text2;

        @BindView(R2.id.count_text2)
        TextView count_text2;

        /**
         * bind fills every annotated field from view and throws if a required view is missing.
         */
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

}
