/*
 * Feeds a ListView of StatisModel records, one row per record showing its position, creation date,
 * order number, quantity and total. setDatas and addDatas rebuild the adapter's own list and
 * notify the list view. getView then reuses rows through a ViewHolder stored as the row's tag,
 * whose fields ButterKnife fills. Header and divider visibility depend on where the row sits
 * relative to getCount.
 */
package com.jalvito.replenish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.replenish.StatisModel;
import com.jalvito.replenish.R;
import com.jalvito.tools.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class StatisAdapter extends BaseAdapter {

    private Context mContext;
    private List<StatisModel> list;

    public StatisAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    /**
     * Copies the records into a new list, so later edits to the caller's list do not reach the
     * adapter; null leaves an empty list, and both paths notify.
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
     * Appends to the current list, creating it if neither setter has run yet; null appends nothing
     * but still notifies.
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
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a negative or out-of-range position, or before any data is set.
        return position >= 0 && list != null && list.size() > position ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A reused row already carries its holder as the tag, so view lookup happens once per
        // inflated row.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_statis_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.view_top_bg.setVisibility(position == 0 ? View.VISIBLE : View.GONE);


        // Both dividers are set on every call because rows are reused. With three rows, positions
        // 0 and 1 show view_divider and position 2 shows view_divider2.
        if (getCount() != 0) {
            if (position+1 == getCount()) {
                viewHolder.view_divider2.setVisibility(View.VISIBLE);
                viewHolder.view_divider.setVisibility(View.GONE);
            } else {
                viewHolder.view_divider2.setVisibility(View.GONE);
                viewHolder.view_divider.setVisibility(View.VISIBLE);
            }
        }

        StatisModel model = list.get(position);
        if (model != null) {
            // createTime is parsed with the full date-time pattern and reformatted with the
            // date-only one.
            String date = TimeUtils.getDateFormatter( TimeUtils.getDate(model.getCreateTime(),TimeUtils.format_yyyy_MM_dd_HH_mm_ss),TimeUtils.text_yyyy_MM_dd);
            viewHolder.index.setText( (position+1)+"");
            viewHolder.time.setText(date);

            viewHolder.dingdanhao.setText(String.format("订单号 %s", model.getOrderNum()));
            // %d needs getNum to be an integral type or String.format throws; with amount 2.5 and
            // num 4 the total prints as 10.00.
            viewHolder.num.setText(String.format("数量: %d件     合计%.2f元", model.getNum(), getHeji(model)));
        }

        return convertView;
    }

    private float getHeji(StatisModel model) {
        return model.getAmount() * model.getNum();
    }

    class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
