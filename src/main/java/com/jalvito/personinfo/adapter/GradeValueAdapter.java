/*
 * Lists tasks together with their rewards, each row showing the task name and a line that combines
 * the task description with its reward value. Rows are recycled through a holder kept in the row
 * view's tag.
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
import com.jalvito.tasklib.model.TaskItemModel;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

public class GradeValueAdapter extends ListItemAdapter<TaskItemModel> {
    LayoutInflater inflater;

    public GradeValueAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its holder stored as the tag. A recycled row reuses the stored
        // holder, so the tag must always be this ViewHolder.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grade_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TaskItemModel item = getItem(position);
        holder.tvGradeTaskname.setText(item.taskName);
        // Both values are formatted with %s, so rewardVal is printed in its string form whatever
        // its type.
        holder.tvGradeTaskdesc.setText(String.format("%s可获得%s点经验", item.taskDesc, item.rewardVal));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_grade_taskname)
        TextView tvGradeTaskname;
        @BindView(R.id.tv_grade_taskdesc)
        TextView tvGradeTaskdesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
