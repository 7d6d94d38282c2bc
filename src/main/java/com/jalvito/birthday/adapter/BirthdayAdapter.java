/*
 * Shows a fixed six-row birthday summary from one BirthdayHomeBean, each row with a title, an icon
 * and, for the first four rows, up to five member avatars with nicknames. setBean stores the data
 * and triggers a redraw. getView then uses the row position to choose which member list to show,
 * recycling item views through a ViewHolder kept in the view's tag. Rows 4 and 5 show only their
 * title. A row with an empty list shows a placeholder instead of avatars.
 */
package com.jalvito.birthday.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.birthday.R;
import com.jalvito.birthday.data.model.BirthdayHomeBean;
import com.jalvito.birthday.data.model.MynoGetGift;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;

public class BirthdayAdapter extends BaseAdapter {
    /**
     * The data for all rows; getView reads its lists without a null check, which works only
     * because getCount reports zero rows while this is null.
     */
    private BirthdayHomeBean bean;
    private Context context;
    /**
     * A single set of display options, built from the icon_default_man drawable, that every avatar
     * load in this adapter shares.
     */
    DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man);

    public BirthdayAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the data and notifies the list so all six rows are drawn again; passing null
     * empties the list.
     */
    public void setBean(BirthdayHomeBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count never depends on the list sizes: a non-null bean always gives six rows.
        return bean == null ? 0 : 6;
    }

    @Override
    public Object getItem(int position) {
        // Rows are addressed only by their position inside getView, so no item object or stable id
        // is exposed.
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
            // Inflating with a null parent means the root layout_* attributes of the item layout
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.birthday_adapter_item, null);
            holder = new ViewHolder(convertView);
            // The holder goes into the tag so that a recycled view skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Stays null for rows 4 and 5, which have no member list.
        ArrayList<MynoGetGift> list = null;
        // Rows 0 to 3 take noGetGift, nice, book and getGift, in that order. Every row sets its
        // own title and icon, which overwrites whatever a recycled view was showing.
        switch (position) {
            case 0:
                list = bean.noGetGift;
                holder.text_title_icon.setText("本月未领取生日会员");
                holder.img_title_icon.setImageResource(R.drawable.icon_birthday_month);
                break;
            case 1:
                list = bean.nice;
                holder.text_title_icon.setText("本月优质生日会员");
                holder.img_title_icon.setImageResource(R.drawable.icon_birthday_quality);
                break;
            case 2:
                list = bean.book;
                holder.text_title_icon.setText("本月预约到店");
                holder.img_title_icon.setImageResource(R.drawable.icon_birthday_order);
                break;
            case 3:
                list = bean.getGift;
                holder.text_title_icon.setText("本月已领取礼品会员");
                holder.img_title_icon.setImageResource(R.drawable.icon_birthday_receive);
                break;
            case 4:
                holder.text_title_icon.setText("成交数据");
                holder.img_title_icon.setImageResource(R.drawable.icon_birthday_make);
                break;
            case 5:
                holder.text_title_icon.setText("会员生日礼品");
                holder.img_title_icon.setImageResource(R.drawable.icon_birthday_pre);
                break;
        }
        // Title-only rows hide both the avatar strip and the empty placeholder.
        if (position == 4 || position == 5) {
            holder.lin_all_pic.setVisibility(View.GONE);
            holder.lin_null.setVisibility(View.GONE);
        } else {
            // A null list and an empty list are handled the same way: the placeholder shows and
            // the avatars are hidden.
            if (list == null || list.size() == 0) {
                holder.lin_all_pic.setVisibility(View.GONE);
                holder.lin_null.setVisibility(View.VISIBLE);
            } else {
                holder.lin_all_pic.setVisibility(View.VISIBLE);
                holder.lin_null.setVisibility(View.GONE);
                // All five slots are reset first because a recycled view may still show slots from
                // a longer list. INVISIBLE rather than GONE keeps each slot's space, so the filled
                // slots keep their positions.
                holder.lin_img_pic_01.setVisibility(View.INVISIBLE);
                holder.lin_img_pic_02.setVisibility(View.INVISIBLE);
                holder.lin_img_pic_03.setVisibility(View.INVISIBLE);
                holder.lin_img_pic_04.setVisibility(View.INVISIBLE);
                holder.lin_img_pic_05.setVisibility(View.INVISIBLE);
                // Fill from the highest slot down; lists longer than five show their first five
                switch (Math.min(list.size(), 5)) {
                    // The cases have no break, so entering at n runs every lower case as well. For
                    // example, a list of size 3 enters at case 3 and fills slots 3, 2 and 1 from
                    // indices 2, 1 and 0. Slots 4 and 5 stay invisible.
                    case 5:
                        holder.lin_img_pic_05.setVisibility(View.VISIBLE);
                        holder.text_img_name_05.setText(list.get(4).nickName);
                        // headUrl goes through UrlUtils.toHttpUrl before it is loaded into the
                        // circular avatar view.
                        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(list.get(4).headUrl), holder.cimg_img_pic_05, options);
                    case 4:
                        holder.lin_img_pic_04.setVisibility(View.VISIBLE);
                        holder.text_img_name_04.setText(list.get(3).nickName);
                        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(list.get(3).headUrl), holder.cimg_img_pic_04, options);
                    case 3:
                        holder.lin_img_pic_03.setVisibility(View.VISIBLE);
                        holder.text_img_name_03.setText(list.get(2).nickName);
                        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(list.get(2).headUrl), holder.cimg_img_pic_03, options);
                    case 2:
                        holder.lin_img_pic_02.setVisibility(View.VISIBLE);
                        holder.text_img_name_02.setText(list.get(1).nickName);
                        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(list.get(1).headUrl), holder.cimg_img_pic_02, options);
                    case 1:
                        holder.lin_img_pic_01.setVisibility(View.VISIBLE);
                        holder.text_img_name_01.setText(list.get(0).nickName);
                        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(list.get(0).headUrl), holder.cimg_img_pic_01, options);
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the views of one item, bound once when the view is inflated and then reused through
     * the tag.
     */
    class ViewHolder {
        @BindView(R.id.lin_title_btn)
        LinearLayout lin_title_btn;
        @BindView(R.id.img_title_icon)
        ImageView img_title_icon;
        @BindView(R.id.text_title_icon)
        TextView text_title_icon;
        @BindView(R.id.lin_all_pic)
        LinearLayout lin_all_pic;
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
        @BindView(R.id.lin_null)
        LinearLayout lin_null;

        /**
         * The Unbinder returned by bind is not kept, so these fields stay set for as long as the
         * holder lives.
         */
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
