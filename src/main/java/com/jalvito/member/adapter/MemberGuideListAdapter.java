/*
 * Renders a ranked list of guide models in which each row shows a rank number, the guide's avatar,
 * name and a count. getView reuses a recycled row when the list passes one in and keeps the row's
 * ViewHolder in its tag, so the ButterKnife lookup runs once per inflated row.
 */
package com.jalvito.member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class MemberGuideListAdapter extends ListItemAdapter<MemberGuideModel> {

    public MemberGuideListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated only when there is none to recycle, and the holder is stored as
        // the tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_member_guide_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();

        MemberGuideModel model = getItem(position);
        // The first three positions get their own badge drawables, and every later row gets a
        // plain white background, which also replaces a badge left on a recycled row.
        if(position == 0){
            holder.tv_item_count.setBackgroundResource(R.drawable.design_red_point1);
        }else if(position == 1){
            holder.tv_item_count.setBackgroundResource(R.drawable.design_red_point2);
        }else if(position ==2){
            holder.tv_item_count.setBackgroundResource(R.drawable.design_red_point3);
        }else{
           holder.tv_item_count.setBackgroundResource(R.color.white);
        }

        // The text colour is set on every bind, light on the three badges and dark otherwise, so a
        // recycled row never keeps the colour of its previous position.
        if(position==0||position==1||position==2){
            holder.tv_item_count.setTextColor(Color.parseColor("#ffffff"));
        }else{
            holder.tv_item_count.setTextColor(Color.parseColor("#222222"));
        }

        // Ranks are one-based: position 0 shows "1" and position 4 shows "5".
        holder.tv_item_count.setText((position+1)+"");
        holder.tv_guide_name.setText(model.getEmName());

        holder.tv_member_count.setText(model.getCnt());
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.getHeadUrl()), holder.civ_member_guide, ImageLoaderHelper.getDefaultMan74Options());
        return convertView;
    }

    class ViewHolder {

        @BindView(R2.id.tv_item_count)
        TextView tv_item_count;
        @BindView(R2.id.civ_member_guide)
        CircleImageView civ_member_guide;
        @BindView(R2.id.tv_guide_name)
        TextView tv_guide_name;
        @BindView(R2.id.tv_member_count)
        TextView tv_member_count;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
