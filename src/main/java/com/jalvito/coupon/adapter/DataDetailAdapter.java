/*
 * A grid adapter over DataDetailItemBean cells. Each cell shows a number on a per-item background
 * drawable, a name, and three divider views turned on or off by the bean's rightV, leftH and
 * rightH flags. Views are obtained and looked up through the shared ViewHolder helper.
 */
package com.jalvito.coupon.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvito.coupon.R;
import com.jalvito.coupon.model.DataDetailItemBean;
import com.jalvito.tools.widget.adapter.ViewHolder;

import java.util.List;

public class DataDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataDetailItemBean> list;

    public DataDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference, not a copy, and refreshes the grid.
     */
    public void setData(List<DataDetailItemBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // No item object or stable id is exposed; callers index the list they passed to setData.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The cell view is obtained from the convert view and layout through the helper, and its
        // children are then found with Id.
        ViewHolder viewHolder = ViewHolder.get(mContext, view, viewGroup, R.layout.item_datadetail_gridview);

        DataDetailItemBean bean = list.get(i);

        TextView numTv = (TextView) viewHolder.Id(R.id.tv_itemdatadetail_num);
        numTv.setBackgroundResource(bean.drawable);
        numTv.setText(bean.num);

        TextView nameTv = (TextView)viewHolder.Id(R.id.tv_itemdatadetail_name);
        nameTv.setText(bean.name);

        View view_right = viewHolder.Id(R.id.view_itemdatadetail_rightV);
        // GONE rather than INVISIBLE, so a hidden divider takes up no space in the cell.
        view_right.setVisibility(bean.rightV ? View.VISIBLE : View.GONE);


        View view_left = viewHolder.Id(R.id.view_itemdatadetail_leftH);
        view_left.setVisibility(bean.leftH ? View.VISIBLE : View.GONE);

        View view_h = viewHolder.Id(R.id.view_itemdatadetail_rightH);
        view_h.setVisibility(bean.rightH ? View.VISIBLE : View.GONE);

        return viewHolder.getConvertView();
    }
}
