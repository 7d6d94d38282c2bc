/*
 * Lays out a list of PresentCSBean entries as rows of five slots, each slot showing an entry's
 * name and avatar image. setCustomList stores the list and triggers a redraw. getCount turns the
 * list size into a row count, and getView maps row position to list indices position*5 through
 * position*5+4. Only the first row shows the title block. Row views are recycled through the
 * holder kept in each view's tag.
 */
package com.jalvito.birthday.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.birthday.R;
import com.jalvito.birthday.data.model.PresentCSBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

public class PresentCSAdapter extends BaseAdapter {
    Context context;
    /**
     * Display options shared by every avatar load, built with icon_default_man.
     */
    DisplayImageOptions options;
    private List<PresentCSBean> presentCSList;

    public PresentCSAdapter(Context context) {
        this.context = context;
        options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man);
    }

    public void setCustomList(List<PresentCSBean> presentCSList) {
        this.presentCSList = presentCSList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up to whole rows: 10 entries give 2 rows, 12 give 12/5+1 = 3 rows, and an empty
        // list gives 0.
        return presentCSList == null ? 0 :
                (presentCSList.size() % 5 == 0 ? presentCSList.size() / 5 : presentCSList.size() / 5 + 1);
    }

    @Override
    public Object getItem(int position) {
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound only when there is nothing to recycle. Otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.present_cs_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //显示标题布局
        if (position == 0) {
            holder.lin_title.setVisibility(View.VISIBLE);
        } else {
            holder.lin_title.setVisibility(View.GONE);
        }
        // Entries left for this row, capped at five. With 12 entries, rows 0 and 1 get 5, and row
        // 2 gets 12 - 10 = 2.
        int listnum = presentCSList.size() - position * 5 < 5 ? presentCSList.size() - position * 5 : 5;
        // All slots are hidden first because a recycled row may still show slots from a fuller
        // row. INVISIBLE keeps their space, so the filled slots stay in place.
        holder.lin_img_pic_05.setVisibility(View.INVISIBLE);
        holder.lin_img_pic_04.setVisibility(View.INVISIBLE);
        holder.lin_img_pic_03.setVisibility(View.INVISIBLE);
        holder.lin_img_pic_02.setVisibility(View.INVISIBLE);
        holder.lin_img_pic_01.setVisibility(View.INVISIBLE);
        // The cases have no break, so a row with n entries fills slots n down to 1. With listnum
        // 2, only slots 2 and 1 are filled, from indices position*5+1 and position*5+0.
        switch (listnum) {
            case 5:
                holder.lin_img_pic_05.setVisibility(View.VISIBLE);
                holder.text_img_name_05.setText(presentCSList.get(position * 5 + 4).name);
                // headUrl goes through UrlUtils.toHttpUrl before loading, and the image is shown
                // in the slot's circular view with the shared options.
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(presentCSList.get(position * 5 + 4).headUrl), holder.cimg_img_pic_05, options);
            case 4:
                holder.lin_img_pic_04.setVisibility(View.VISIBLE);
                holder.text_img_name_04.setText(presentCSList.get(position * 5 + 3).name);
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(presentCSList.get(position * 5 + 3).headUrl), holder.cimg_img_pic_04, options);
            case 3:
                holder.lin_img_pic_03.setVisibility(View.VISIBLE);
                holder.text_img_name_03.setText(presentCSList.get(position * 5 + 2).name);
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(presentCSList.get(position * 5 + 2).headUrl), holder.cimg_img_pic_03, options);
            case 2:
                holder.lin_img_pic_02.setVisibility(View.VISIBLE);
                holder.text_img_name_02.setText(presentCSList.get(position * 5 + 1).name);
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(presentCSList.get(position * 5 + 1).headUrl), holder.cimg_img_pic_02, options);
            case 1:
                holder.lin_img_pic_01.setVisibility(View.VISIBLE);
                holder.text_img_name_01.setText(presentCSList.get(position * 5 + 0).name);
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(presentCSList.get(position * 5 + 0).headUrl), holder.cimg_img_pic_01, options);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.lin_img_pic_01)
        LinearLayout lin_img_pic_01;
        @BindView(R.id.lin_img_pic_02)
        LinearLayout lin_img_pic_02;
        @BindView(R.id.lin_img_pic_03)
        LinearLayout lin_img_pic_03;
        @BindView(R.id.lin_img_pic_04)
        LinearLayout lin_img_pic_04;
        @BindView(R.id.lin_img_pic_05)
        LinearLayout lin_img_pic_05;
        @BindView(R.id.lin_title)
        LinearLayout lin_title;
        @BindView(R.id.cimg_img_pic_01)
        CircleImageView cimg_img_pic_01;
        @BindView(R.id.cimg_img_pic_02)
        CircleImageView cimg_img_pic_02;
        @BindView(R.id.cimg_img_pic_03)
        CircleImageView cimg_img_pic_03;
        @BindView(R.id.cimg_img_pic_04)
        CircleImageView cimg_img_pic_04;
        @BindView(R.id.cimg_img_pic_05)
        CircleImageView cimg_img_pic_05;
        @BindView(R.id.text_img_name_01)
        TextView text_img_name_01;
        @BindView(R.id.text_img_name_02)
        TextView text_img_name_02;
        @BindView(R.id.text_img_name_03)
        TextView text_img_name_03;
        @BindView(R.id.text_img_name_04)
        TextView text_img_name_04;
        @BindView(R.id.text_img_name_05)
        TextView text_img_name_05;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
