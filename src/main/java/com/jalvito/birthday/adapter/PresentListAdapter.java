/*
 * Lists PresentBean entries one per row with a picture, name, claimed-and-stock message and grade
 * header. setCustomList stores the list and has sortDatas replace it with a sorted copy, then
 * request a redraw, so getView and getItem read the sorted order. getView either picks the picture
 * from a coupon icon table or loads it from the bean's url, depending on bean.type. It shows the
 * grade header only where gradeId changes from the row above.
 */
package com.jalvito.birthday.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.birthday.R;
import com.jalvito.birthday.data.model.PresentBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class PresentListAdapter extends BaseAdapter {
    /**
     * Icons indexed in getView: index 1 green and index 2 red depending on rule type, index 3
     * black when the coupon is marked expired.
     */
    private int[] couponicons = {R.drawable.icon_coupon_black, R.drawable.icon_coupon_green,
            R.drawable.icon_coupon_red, R.drawable.icon_coupon_black};
    Context context;
    DisplayImageOptions options;
    private List<PresentBean> presentList;

    public PresentListAdapter(Context context) {
        options = ImageLoaderHelper.buildDisplayOptions(R.drawable.pic_shengri_moren);
        this.context = context;
    }

    public void setCustomList(List<PresentBean> presentList) {
        this.presentList = presentList;
        sortDatas();
    }

    public void sortDatas() {
        if (presentList != null && presentList.size() > 0) {
            // Sorting an array copy leaves the caller's list in its original order. Arrays.sort
            // uses PresentBean's compareTo, so the beans must be Comparable. The list kept
            // afterwards is the fixed-size Arrays.asList view of that array.
            PresentBean[] arr = presentList.toArray(new PresentBean[presentList.size()]);
            Arrays.sort(arr);
            presentList = Arrays.asList(arr);
        }
        // Runs even for a null or empty list, so the view reflects the cleared data too.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return presentList == null ? 0 : presentList.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects setCustomList to have supplied a list; position indexes the sorted order.
        return presentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.present_list_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PresentBean bean = presentList.get(position);
        switch (bean.type) {
            //优惠券
            case 2:
            case 4:
                // Types 2 and 4 use a built-in icon: red when ruleType equals EC_XJ, green
                // otherwise. The isExpired check runs afterwards and replaces either one with the
                // black icon when isExpired equals T.
                if (TextUtils.equals("EC_XJ", bean.ruleType)) {
                    holder.cimg_pre_pic.setImageResource(couponicons[2]);
                } else {
                    holder.cimg_pre_pic.setImageResource(couponicons[1]);
                }
                if (TextUtils.equals("T", bean.isExpired)) {
                    holder.cimg_pre_pic.setImageResource(couponicons[3]);
                }
                break;
            case 3:
            case 5:
                // Types 3 and 5 load the picture from bean.url after passing it through
                // UrlUtils.toHttpUrl.
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(bean.url), holder.cimg_pre_pic, options);
                break;
        }
        holder.text_pre_name.setText(bean.name);
        // The claimed count is total minus remaining qty. Total 10 and qty 3 give 已领7件，库存3件,
        // meaning 7 claimed and 3 in stock.
        holder.text_pre_message.setText(String.format("已领%d件，库存%d件", bean.total - bean.qty, bean.qty));
        holder.text_cs_rank.setText(bean.gradeAlias + "尊享");
        // The header shows on the first row and on any row whose gradeId differs from the previous
        // row's; grades 1,1,2 show it on rows 0 and 2. Grouping holds only when the sort places
        // equal grades next to each other.
        boolean flag = position == 0 ? true : (bean.gradeId == presentList.get(position - 1).gradeId ? false : true);
        holder.text_cs_rank.setVisibility(flag ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.text_cs_rank)
        TextView text_cs_rank;
        @BindView(R.id.cimg_pre_pic)
        CircleImageView cimg_pre_pic;
        @BindView(R.id.text_pre_name)
        TextView text_pre_name;
        @BindView(R.id.text_pre_message)
        TextView text_pre_message;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
