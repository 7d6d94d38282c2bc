/*
 * Shows grade levels in a list, each row giving the level number, the grade name and a value range
 * that runs from the grade's own condition to one below the next grade's. The list is cut to its
 * first three rows until setAllShow(true) expands it. setAllShow refreshes the list at once, so
 * the row count and the rows change together.
 */
package com.jalvito.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.personinfo.R;
import com.jalvito.tasklib.model.GradeInfoModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

public class GradeInfoAdapter extends ListItemAdapter<GradeInfoModel> {
    /**
     * False keeps the list collapsed to at most three rows.
     */
    boolean isAllShow = false;
    LayoutInflater inflater;

    public GradeInfoAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public void setAllShow(boolean isAllShow) {
        this.isAllShow = isAllShow;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for a null or empty list. When collapsed, a list of 5 reports 3 and a list of 2
     * reports 2.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (mList != null && mList.size() != 0) {
            count = mList.size();
            if (!isAllShow) {
                if (count >= 3) {
                    count = 3;
                }
            }
        }
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grade_info_show, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GradeInfoModel item = getItem(position);
        holder.itemGradeShow.setText("Lv." + item.seqNum);
        holder.itemGradeName.setText(item.gradeName);
        // With conditions 0, 100 and 300, the rows read 0-99 and 100-299, and only the true last
        // item, 300, gets the open-ended label. A collapsed row that is not the last item still
        // has a next item in the full list, so position+1 stays in range.
        if(position==(mList.size()-1)) {
            holder.itemGradeValue.setText(String.format("%d以上", item.gradeCondition));
        }else {
            GradeInfoModel next= (GradeInfoModel) getItem(position+1);
            holder.itemGradeValue.setText(String.format("%d-%d", item.gradeCondition, next.gradeCondition-1));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_grade_show)
        TextView itemGradeShow;
        @BindView(R.id.item_grade_name)
        TextView itemGradeName;
        @BindView(R.id.item_grade_value)
        TextView itemGradeValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
