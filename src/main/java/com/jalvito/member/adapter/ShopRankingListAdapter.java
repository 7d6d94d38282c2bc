/*
 * Fills ranking rows for one of two modes fixed at construction: type 1 shows shops by logo and
 * distributor name, any other type shows staff by head photo, name and a shop line. Data comes in
 * through `setShopRankingList`, which also sets a ranking type that decides whether each row's add
 * icon is shown. `getView` reuses rows via a tag-stored holder, binds the mode-specific fields,
 * and gives the first three positions highlighted rank badges.
 */
package com.jalvito.member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.member.activity.ShopRankingListActivity;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;

public class ShopRankingListAdapter extends BaseAdapter {

    DisplayImageOptions options;
    Context context;
    /**
     * Read in the constructor to pick the placeholder image and in `getView` to choose `setView1`
     * or `setView2`.
     */
    private int type;//   1：商家排行 2：营业员排行

    private ArrayList<ShopRankingListBean> Beanlist;

    /**
     * When this equals `RANKINGTYPE.list`, every row hides its add icon.
     */
    private ShopRankingListActivity.RANKINGTYPE ranktype;

    public ShopRankingListAdapter(int type, Context context) {
        this.type = type;
        this.context = context;
        // Shop mode (type 1) loads with a logo placeholder; every other type uses a person
        // placeholder.
        options = ImageLoaderHelper.buildDisplayOptions(type == 1 ? R.drawable.icon_default_logo : R.drawable.icon_default_man);
    }

    /**
     * Replaces the data and mode together and redraws at once, so rows never combine the new list
     * with the old ranking type.
     */
    public void setShopRankingList(ArrayList<ShopRankingListBean> Beanlist, ShopRankingListActivity.RANKINGTYPE ranktype) {
        this.Beanlist = Beanlist;
        this.ranktype = ranktype;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before the first `setShopRankingList` call the list is null and the widget shows no
        // rows.
        return Beanlist == null ? 0 : Beanlist.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns an empty string for every position; rows read their data from `Beanlist`
        // directly.
        return "";
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.shop_ranking_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Any type other than 1 takes the staff layout path.
        if (type == 1)
            setView1(holder, i);
        else
            setView2(holder, i);

        // Set on every bind, so a reused row never keeps the icon state of its previous position.
        holder.img_add.setVisibility(ranktype == ShopRankingListActivity.RANKINGTYPE.list ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * Shop row: logo, distributor name and count, with the address line always hidden.
     */
    private void setView1(ViewHolder holder, int i) {

        ShopRankingListBean bean = Beanlist.get(i);
        holder.text_ranking_list_num.setText((i + 1) + "");

        // Positions 0, 1 and 2 get the three point drawables in order; from position 3 on the
        // badge background is plain white.
        holder.text_ranking_list_num.setBackgroundResource(i == 0 ? R.drawable.design_red_point1 : i == 1 ? R.drawable.design_red_point2 : i == 2 ? R.drawable.design_red_point3 : R.color.white);
        // White text on the three badge backgrounds and dark text on the white ones.
        holder.text_ranking_list_num.setTextColor(i == 0 || i == 1 || i == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#222222"));
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(bean.logo), holder.img_ranking_list_pic, options);
        holder.text_ranking_name.setText(bean.distributorName);
        holder.text_ranking_addrs.setVisibility(View.GONE);
        holder.text_ranking_num.setText(bean.cnt + "");
    }

    /**
     * Staff row: head photo, staff name, the `didName` line and the count, with the same rank
     * badge styling as shop rows.
     */
    private void setView2(ViewHolder holder, int i) {

        ShopRankingListBean bean = Beanlist.get(i);

        holder.text_ranking_list_num.setText((i + 1) + "");
        holder.text_ranking_list_num.setBackgroundResource(i == 0 ? R.drawable.design_red_point1 : i == 1 ? R.drawable.design_red_point2 : i == 2 ? R.drawable.design_red_point3 : R.color.white);
        holder.text_ranking_list_num.setTextColor(i == 0 || i == 1 || i == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#222222"));
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(bean.headUrl), holder.img_ranking_list_pic, options);
        holder.text_ranking_name.setText(bean.emName);
        holder.text_ranking_addrs.setText(bean.didName);
        holder.text_ranking_num.setText(bean.cnt + "");

        // For users whose top role code is "003" or "002" the `didName` line is hidden; the role
        // is read from the current `UserInfo` on each bind.
        if (UserInfo.getUserInfo().getTopRoleCode().equals("003")
                || UserInfo.getUserInfo().getTopRoleCode().equals("002"))
            holder.text_ranking_addrs.setVisibility(View.GONE);

    }

    class ViewHolder {
        @BindView(R.id.text_ranking_list_num)
        TextView text_ranking_list_num;
        @BindView(R.id.img_ranking_list_pic)
        CircleImageView img_ranking_list_pic;
        @BindView(R.id.text_ranking_name)
        TextView text_ranking_name;
        @BindView(R.id.text_ranking_addrs)
        TextView text_ranking_addrs;
        @BindView(R.id.text_ranking_num)
        TextView text_ranking_num;
        @BindView(R.id.img_add)
        ImageView img_add;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
