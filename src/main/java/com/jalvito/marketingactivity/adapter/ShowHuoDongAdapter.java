/*
 * Lists flash-sale products, each with an image, a title, the current price, a struck-through
 * standard price, the stock left, and a status line. The status line depends on where the present
 * moment falls relative to the begin and end dates given to the constructor. Both dates are shared
 * by every row and fixed at construction. The present time is read again on each getView call, so
 * the countdown text only changes when rows are rebound. begin and end must be non-null.
 */
package com.jalvito.marketingactivity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.commondatalib.model.huodong.YuLanModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;

import java.util.Date;
import java.util.List;

public class ShowHuoDongAdapter extends BaseAdapter {

    private Context context;
    private List<YuLanModel> list;
    private LayoutInflater inflater;
    /**
     * One sale window for all rows; getView compares it with the current time on every bind.
     */
    private Date begin, end;


    public ShowHuoDongAdapter(Context context, List<YuLanModel> list, Date begin, Date end) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.begin = begin;
        this.end = end;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, not product identities.
        return position;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup parent) {

        ItemViewHolder holder;
        // Reuses the recycled row and its tagged holder when one is offered. Otherwise it inflates
        // with a null parent, so the XML root layout params are not applied.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.item_new_huodong_shangoushopping2, null);
            holder = new ItemViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ItemViewHolder) contentView.getTag();
        }

        YuLanModel item = list.get(i);
        // 商品图片
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(item.imageLarge), holder.ivPicture, ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
        // 商品标题
        holder.tvTitle.setText(item.prodName);
        // 商品新价格
        holder.tvNewPrice.setText("￥" + String.valueOf(item.price));
        // 商品老价格
        holder.tvOldPrice.setText("￥" + String.valueOf(item.stdPrice));
        // 加横线
        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 当前时间
        Date cur = new Date(System.currentTimeMillis());
        // 开始时间
        if (cur.getTime() < begin.getTime()) {
            // 如果当前时间小于开始时间，提示开始时间
            long mss = begin.getTime() - cur.getTime();
            // Whole minutes left, truncated. E.g. mss = 9,000,000 gives 150 minutes, which becomes
            // 2 hours and 30 minutes below. Seconds are dropped, so anything under one minute
            // shows 0 and 0.
            long minutes = (mss / (1000 * 60));
            long hours = minutes / 60;
            long minutes2 = minutes % 60;
            // Hours are not capped at 24, so a start three days and five minutes away shows 72
            // hours and 5 minutes.
            holder.tvCountdown.setText(hours + "时" + minutes2 + "分后开抢");
            holder.tvRemaining.setText("剩余" + String.valueOf(item.ttlQty) + "件");
        } else if (begin.getTime() < cur.getTime() && cur.getTime() < end.getTime()) {
            // 否则，如果当前时间在开始与结束时间之间，提示正在进行中
            holder.tvCountdown.setText("开抢中");
            holder.tvRemaining.setText("剩余" + String.valueOf(item.ttlQty) + "件");
        } else if (end.getTime() < cur.getTime()) {
            // 否则，提示已结束
            holder.tvCountdown.setBackgroundColor(Color.GRAY);
            holder.tvCountdown.setTextColor(Color.BLACK);
            holder.tvCountdown.setText("已结束");
            // All three branches set the same remaining-stock text. The exact moments when cur
            // equals begin or cur equals end match none of the conditions, so in those cases
            // neither text is set.
            holder.tvRemaining.setText("剩余" + String.valueOf(item.ttlQty) + "件");
        }

        return contentView;
    }

    /**
     * Looks up the six views once by id when a row is inflated. Because plain findViewById is
     * used, a missing id leaves the field null here instead of throwing at lookup like the
     * ButterKnife holders in the other adapters.
     */
    class ItemViewHolder {
        private ImageView ivPicture;
        private TextView tvTitle;
        private TextView tvNewPrice;
        private TextView tvOldPrice;
        private TextView tvCountdown;
        private TextView tvRemaining;

        public ItemViewHolder(View rootView) {
            ivPicture = (ImageView) rootView.findViewById(R.id.activity_new_huodong_shangoushopping2_pictrue);
            tvTitle = (TextView) rootView.findViewById(R.id.activity_new_huodong_shangoushopping2_title);
            tvNewPrice = (TextView) rootView.findViewById(R.id.activity_new_huodong_shangoushopping2_newprice);
            tvOldPrice = (TextView) rootView.findViewById(R.id.activity_new_huodong_shangoushopping2_oldprice);
            tvCountdown = (TextView) rootView.findViewById(R.id.activity_new_huodong_shangoushopping2_kaiqiangshijian);
            tvRemaining = (TextView) rootView.findViewById(R.id.activity_new_huodong_shangoushopping2_tv1);

        }
    }
}
