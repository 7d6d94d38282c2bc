/*
 * Feeds a list or grid from one untyped list, using one of three row styles fixed at construction:
 * a value tile, a vote tally with a progress bar, or a row of three texts on a striped background.
 * getView picks the style's builder, and each builder recycles rows through a holder kept in the
 * view tag. setLists and addLists replace or extend the data and then refresh. parttakeNum must be
 * set before vote rows are drawn, because it scales their bars.
 */
package com.jalvito.marketingactivity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.coupon.rowsBean;
import com.jalvito.commondatalib.model.coupon.voteJoinBean;
import com.jalvito.commondatalib.model.huodong.voteItemBean;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.data.model.GridDataBean;

import java.util.List;

public class GridDataAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Elements are cast according to the style: GridDataBean for grid_data and voteItemBean for
     * vote_data. For roll_data they are voteJoinBean when gametype is "VT", and rowsBean
     * otherwise. An element of the wrong class throws ClassCastException in getView.
     */
    private List mlist;
    private DataType type;
    private String gametype;
    /**
     * This is the denominator for the vote progress; zero leaves every bar empty.
     */
    private int parttakeNum;


    public GridDataAdapter(DataType type, Context context, String gametype) {
        this.type = type;
        this.gametype = gametype;
        inflater = LayoutInflater.from(context);
    }

    public void setparttakeNum(int num) {
        parttakeNum = num;
    }

    public void setLists(List list) {
        mlist = list;
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the passed list itself is adopted without copying, so later additions also
     * change the caller's list. A null argument to an existing list is ignored, but the view still
     * refreshes.
     */
    public void addLists(List list) {
        if (mlist==null){
            mlist=list;
        } else if (list != null)
            mlist.addAll(list);
        notifyDataSetChanged();
    }

    public enum DataType {
        grid_data,
        vote_data,
        roll_data
    }

    @Override
    public int getCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public Object getItem(int i) {
        // These always return null and 0, so code that needs a row's data must read it from the
        // list it supplied.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        switch (type) {
            case grid_data:
                view = getGridView(i, view, viewGroup);
                break;
            case vote_data:
                view = getVoteView(i, view, viewGroup);
                break;
            case roll_data:
                view = getRollView(i, view, viewGroup);
                break;
        }
        return view;
    }

    /**
     * 设置九宫格样式
     */
    private View getGridView(int i, View view, ViewGroup viewGroup) {
        GridHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.grid_data_item, viewGroup, false);
            holder = new GridHolder(view);
            view.setTag(holder);
        } else {
            holder = (GridHolder) view.getTag();
        }

        GridDataBean bean = (GridDataBean) mlist.get(i);
        // The background and both texts are set on every bind, so a recycled tile never keeps the
        // previous bean's look.
        holder.text_data_profiling.setBackgroundResource(bean.drawable);
        holder.text_data_profiling.setText(bean.num);
        holder.text_profiling.setText(bean.what);
        return view;
    }

    /**
     * 设置投票样式
     */
    private View getVoteView(int i, View view, ViewGroup viewGroup) {
        VoteHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.vote_data_item, viewGroup, false);
            holder = new VoteHolder(view);
            view.setTag(holder);
        } else {
            holder = (VoteHolder) view.getTag();
        }
        voteItemBean bean = (voteItemBean) mlist.get(i);
        holder.text_vote_title.setText(bean.title);
        // %,d adds the locale's grouping separators before the fixed suffix; for example, 12345
        // becomes 12,345 in an English locale.
        holder.text_vote_num.setText(String.format("%,d票", bean.tpNum));
        // The zero guard avoids division by zero. Otherwise the bar shows the integer percentage;
        // for example, 37 votes out of 120 participants give 3700 / 120 = 30.
        if (parttakeNum == 0) {
            holder.round_progress.setProgress(0);
        } else {
            holder.round_progress.setProgress(bean.tpNum * 100 / parttakeNum);
        }
        return view;
    }

    /**
     * 设置名单样式
     */
    private View getRollView(int i, View view, ViewGroup viewGroup) {
        RollHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.roll_data_item, viewGroup, false);
            holder = new RollHolder(view);
            view.setTag(holder);
        } else {
            holder = (RollHolder) view.getTag();
        }
        //投票数据是voteJoinBean
        if ("VT".equals(gametype)) {
            voteJoinBean object = (voteJoinBean) mlist.get(i);
            holder.text_roll_name.setText(object.nickName);
            holder.text_roll_call.setText(object.mobileNum);
            // "T" maps to one label, and any other value, including null, maps to the other.
            holder.text_roll_is.setText("T".equals(object.isReceived) ? "是" : "否");
        } else {
            rowsBean object = (rowsBean) mlist.get(i);
            holder.text_roll_name.setText(object.name);
            holder.text_roll_call.setText(object.numb);
            holder.text_roll_is.setText(object.proName);
        }

        // Odd rows are white, and even rows (starting with row 0) take the other colour, which
        // produces stripes that survive recycling.
        holder.lin_roll_bg.setBackgroundColor(i % 2 == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#ecf4f9"));
        return view;
    }

    class GridHolder {
        @BindView(R.id.text_data_profiling)
        TextView text_data_profiling;
        @BindView(R.id.text_profiling)
        TextView text_profiling;

        public GridHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class VoteHolder {
        @BindView(R.id.text_vote_title)
        TextView text_vote_title;
        @BindView(R.id.text_vote_num)
        TextView text_vote_num;
        @BindView(R.id.round_progress)
        ProgressBar round_progress;

        public VoteHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class RollHolder {
        @BindView(R.id.lin_roll_bg)
        LinearLayout lin_roll_bg;

        @BindView(R.id.text_roll_name)
        TextView text_roll_name;
        @BindView(R.id.text_roll_call)
        TextView text_roll_call;
        @BindView(R.id.text_roll_is)
        TextView text_roll_is;

        public RollHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
