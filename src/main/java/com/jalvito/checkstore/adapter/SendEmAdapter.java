/*
 * Lists shop staff in a RecyclerView where rows can be selected and unselected by tapping.
 * Selected staff live in a map keyed by prsnlId, held apart from the data list, so the selection
 * survives appending more data. addDatas appends rows, sorts the whole list by position id and
 * then reverses it, giving descending order. With no data the adapter reports a single item of
 * view type 100. A tap toggles the staff member in the map, reports the new selection count to the
 * listener and rebinds that row.
 */
package com.jalvito.checkstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.checkstore.R;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import refresh.EmptyAdapter;

public class SendEmAdapter extends EmptyAdapter {

    private List<ShopStaffModel> mDatas;
    private SendEmAdapterListener mListener;
    /**
     * Selection keyed by prsnlId. Two models with the same id share one entry, and the last one
     * stored wins.
     */
    private HashMap<Integer, ShopStaffModel> map = new HashMap<>();

    public SendEmAdapter(SendEmAdapterListener listener) {
        mListener = listener;
        // The comparator is created here even though its field is declared near the end of the
        // class.
        mMyComparator = new PositionComparator();
    }

    public List<ShopStaffModel> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the list as given, with no sort and no redraw.
     */
    public void setmDatas(List<ShopStaffModel> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Null or empty input changes nothing. Example position ids 1, 3, 2 sort to 1, 2, 3 and
     * reverse to 3, 2, 1. Because the sort is stable, staff with equal ids end up in reverse order
     * of arrival.
     */
    public void addDatas(List<ShopStaffModel> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(datas);
        Collections.sort(mDatas, mMyComparator);
        //对mDatas进行倒序
        Collections.reverse(mDatas);
        notifyDataSetChanged();
    }

    /**
     *
     * @return
     * 返回选中的员工列表
     */
    public List<ShopStaffModel> getSelectDatas() {
        // Returns a new list, so changing it does not change the selection. Its order follows the
        // HashMap and is not defined.
        return new ArrayList<>(map.values());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sendem_adapter, parent, false);
        return new SendEmViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only staff rows are bound, so the placeholder row for empty data is left as it is.
        if (holder instanceof SendEmViewHolder) {
            ((SendEmViewHolder) holder).onBindData(position);
        }

    }

    @Override
    public int getItemCount() {
        // One extra item stands in for the empty view when there is no data.
        return mDatas == null || mDatas.size() == 0 ? 1 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 100 marks that placeholder row.
        return mDatas == null || mDatas.size() == 0 ? 100 : super.getItemViewType(position);
    }

    class SendEmViewHolder extends RecyclerView.ViewHolder {
        TextView tv_check;
        TextView tv_name;
        TextView tv_grade;
        CircleImageView icon_image;
        LinearLayout ll_container;

        public SendEmViewHolder(View view) {
            super(view);
            tv_check = (TextView) view.findViewById(R.id.tv_check);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_grade = (TextView) view.findViewById(R.id.tv_grade);
            icon_image = (CircleImageView) view.findViewById(R.id.icon_image);
            ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
        }

        public void onBindData(final int position) {
            final ShopStaffModel model = mDatas.get(position);
            if (model != null) {
                ImageLoaderHelper.displayImage2(model.getHeadUrl(), icon_image, ImageLoaderHelper.getDefaultMan74Options());
                tv_name.setText(model.getPrsnlName());
                tv_grade.setText(model.getPositionName());

                // The check mark is taken from the map on every bind, so recycled rows show the
                // right state.
                boolean flag = map.containsKey(model.prsnlId);
                tv_check.setSelected(flag);
                ll_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (map.containsKey(model.prsnlId)) {
                            map.remove(model.prsnlId);
                        } else {
                            map.put(model.prsnlId, model);
                        }
                        if (mListener != null) {
                            mListener.onSelectResult(map.size());
                        }


                        // Rebinds only the tapped row to redraw its check mark.
                        notifyItemChanged(position);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }

        }
    }

    /**
     * A raw Comparator: each element is cast to ShopStaffModel, so any other element type throws
     * ClassCastException.
     */
    class PositionComparator implements Comparator {

        public int comparePosition(ShopStaffModel person1, ShopStaffModel person2) {
            // Orders by ascending position id. For ids 2 and 5 it returns −3, so 2 comes first.
            return person1.getPositionId() - person2.getPositionId();
        }

        @Override
        public int compare(Object o1, Object o2) {
            ShopStaffModel p1 = (ShopStaffModel) o1;
            ShopStaffModel p2 = (ShopStaffModel) o2;
            return comparePosition(p1, p2);
        }
    }

    private PositionComparator mMyComparator;

    public interface SendEmAdapterListener {
        void onSelectResult(int count);
    }
}
