/*
 * Backs a RecyclerView of StatisModel records on top of EmptyAdapter, showing the same statistics
 * rows as StatisAdapter and opening a detail screen when a row is tapped. setDatas and addDatas
 * rebuild the adapter's own list and notify. Item count and view type then switch between one
 * placeholder row, when the list is null or empty, and one StatisViewHolder per record. Holders
 * are inner instances and read the adapter's list, count and context when bound.
 */
package com.jalvito.replenish.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.replenish.StatisModel;
import com.jalvito.replenish.R;
import com.jalvito.replenish.activity.StatisDetailActivity;
import com.jalvito.tools.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import refresh.EmptyAdapter;

public class StatisRecyAdapter extends EmptyAdapter {

    private Context mContext;
    private List<StatisModel> list;

    public StatisRecyAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    /**
     * Copies into a fresh list so changes on the caller's side do not leak in; null yields an
     * empty list, and both paths notify.
     */
    public void setDatas(List<StatisModel> list2) {
        list = new ArrayList<>();
        if(list2!=null){
            list.addAll(list2);
            notifyDataSetChanged();
        }else {
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current list, creating it on first use; null still triggers a notify.
     */
    public void addDatas(List<StatisModel> list2) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if(list2!=null){
            list.addAll(list2);
            notifyDataSetChanged();
        }else {
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        // Inflating against the parent gives the row its layout params, while attachToRoot false
        // leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statis_adapter, parent, false);
        return new StatisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type, such as the placeholder's, are not bound here.
        if (holder instanceof StatisViewHolder) {
            ((StatisViewHolder) holder).onBindData(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no records the single row reports type 100; otherwise the base class decides.
        return list == null || list.size() == 0 ? 100 : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Never returns zero: a null or empty list still counts one row for the placeholder.
        return list != null&&list.size()!=0 ? list.size() : 1;
    }

    class StatisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_top_bg)
        View view_top_bg;
        @BindView(R.id.tv_statis_index)
        TextView index;
        @BindView(R.id.tv_statis_time)
        TextView time;
        @BindView(R.id.tv_statis_dingdanhao)
        TextView dingdanhao;
        @BindView(R.id.tv_statis_num)
        TextView num;
        @BindView(R.id.view_divider)
        View view_divider;
        @BindView(R.id.view_divider2)
        View view_divider2;
        View itemView;

        public StatisViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void onBindData(int position) {
            view_top_bg.setVisibility(position == 0 ? View.VISIBLE : View.GONE);


            // With five records, positions 0 to 3 show view_divider and position 4 shows
            // view_divider2. Both are set on each bind because holders are reused.
            if (getItemCount() != 0) {
                if (position+1 == getItemCount()) {
                    view_divider2.setVisibility(View.VISIBLE);
                    view_divider.setVisibility(View.GONE);
                } else {
                    view_divider2.setVisibility(View.GONE);
                    view_divider.setVisibility(View.VISIBLE);
                }
            }

            final StatisModel model = list.get(position);
            if (model != null) {
                String date = TimeUtils.getDateFormatter( TimeUtils.getDate(model.getCreateTime(),TimeUtils.format_yyyy_MM_dd_HH_mm_ss),TimeUtils.text_yyyy_MM_dd);
                index.setText( (position+1)+"");
                time.setText(date);

                dingdanhao.setText(String.format("订单号 %s", model.getOrderNum()));
                num.setText(String.format("数量: %d件     合计%.2f元", model.getNum(), getHeji(model)));

                if (itemView != null) {
                    // The listener is replaced on every bind, so a reused row opens the model it
                    // currently shows. putExtra compiles only because StatisModel is Serializable
                    // or Parcelable.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The handler is bracketed by the trace engine's enter and exit calls.
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            Intent intent = new Intent(mContext, StatisDetailActivity.class);
                            intent.putExtra("StatisModel_KEY", model);
                            mContext.startActivity(intent);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }

            }
        }
        private float getHeji(StatisModel model) {
            return model.getAmount() * model.getNum();
        }

    }

}
