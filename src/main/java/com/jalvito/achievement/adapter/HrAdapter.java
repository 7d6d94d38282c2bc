/*
 * Adapts a list of target-achievement entries for an AdapterView, showing at most the first three
 * as rows with an avatar, a shortened name and a currency amount. setDatas stores the list and the
 * available width, then requests a redraw. getCount caps the row total at three. getView recycles
 * rows through ViewHolder and, when exactly three rows show, gives each row an equal share of the
 * width.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.data.model.TargetAchievementModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

public class HrAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept from the last non-null setDatas call. It stays null until then, and getCount reports
     * that as zero rows.
     */
    private List<TargetAchievementModel> model;
    private int width;

    public HrAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list leaves the previous list in place, but width is always replaced and a refresh is
     * always requested.
     */
    public void setDatas(List<TargetAchievementModel> model,int width) {
        if (model != null)
            this.model = model;
        this.width = width;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(null==model||model.size()<=0)
            return 0;
        // Caps the row total, so five entries give 3 rows and two entries give 2.
        return model.size()>3?3:model.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_target, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each row's container gets a third of the stored width only when three rows show; for
        // width 900 that is 300 per row. With fewer rows, the layout's own width stands.
        if (getCount() == 3) {
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.llTarget.getLayoutParams();
            params1.width = this.width / 3;
            holder.llTarget.setLayoutParams(params1);
        }
        if(position<model.size()){
            TargetAchievementModel targetAchievementModel = model.get(position);
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(targetAchievementModel.emHeadUrl),holder.iconImage, ImageLoaderHelper.getDefaultMan74Options());

            // Names of up to four characters show whole. Longer names keep their first four
            // characters plus "...", so a six-character name shows four characters and the
            // ellipsis.
            if (targetAchievementModel.emName.length() < 5) {
                holder.tvName.setText(targetAchievementModel.emName);
            } else {
                holder.tvName.setText(targetAchievementModel.emName.substring(0, 4) + "...");
            }
            // Shows a grouped, rounded amount behind a yen sign; 12345.6 becomes ¥12,346 under a
            // locale that groups digits with commas.
            holder.personTarget.setText(String.format("¥%,.0f", targetAchievementModel.amount));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.icon_image)
        CircleImageView iconImage;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.person_target)
        TextView personTarget;
        @BindView(R2.id.ll_target)
        LinearLayout llTarget;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
