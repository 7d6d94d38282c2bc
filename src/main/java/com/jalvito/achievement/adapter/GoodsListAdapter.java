/*
 * Adapts a list of goods rows that share the item_sells_achievement layout. Each row shows a
 * 1-based rank, an image, the name (or product number) and a line with seven-day sales, stock and
 * either a turnover figure or a status label, with a color chosen from those numbers. setProducts
 * supplies the list and refreshes the view. A click listener that only runs the tracing hooks is
 * added for top role code "002" when the product number is non-empty.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.data.model.GoodsListmodel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.StringUtils;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Stays null until a non-null list arrives through setProducts; getCount reports 0 in that
     * state.
     */
    private List<GoodsListmodel> model;
    /**
     * Scratch strings shared by all rows and rewritten on each bind, so they keep only the most
     * recently bound row's values.
     */
    private String sDayQty;
    private String sktQty;
    private String rant;
    private List products;
    private boolean isMore;

    public GoodsListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setProducts(List<GoodsListmodel> model) {
        // Null is ignored and the old list is kept, yet the adapter still notifies, causing a
        // rebind of the existing rows.
        if (model != null)
            this.model = model;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return model != null && model.size() != 0 ? model.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No row object is exposed; every position returns null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated without a parent, then the holder is cached in the tag so recycled rows
            // skip the view lookups.
            convertView = inflater.inflate(R.layout.item_sells_achievement, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Unlike GoodsAchievementAdapter, the rank is set inside this check, so nothing in the row
        // changes for a position at or past the list size.
        if (position < model.size()) {

            //根据位置拿对应的数据
            GoodsListmodel listmodel = model.get(position);
            holder.tvNum.setText(position + 1 + "");

            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(listmodel.img), holder.imgItemPic, ImageLoaderHelper.getDefaultProductOptions());

            // Only a null prodName falls back to prodNum; an empty string is shown as it is.
            if (listmodel.prodName != null) {
                holder.tvSell.setText(listmodel.prodName);
            } else {
                holder.tvSell.setText(listmodel.prodNum);
            }
            // No stock means the "无周转" label in text_green2, whatever the seven-day sales were.
            if (listmodel.sktQty == 0) {
                sDayQty = listmodel.sDayQty + "";
                sktQty = listmodel.sktQty + "";
                rant = "无周转";
                String strTxt = "七天销售: " + sDayQty + "  现存: " + sktQty + "  " + rant;
                //周转率无效样式
                holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                        rant, context.getResources().getColor(R.color.text_green2)));

            } else if (listmodel.sktQty > 0 && listmodel.sDayQty == 0) {
                sDayQty = listmodel.sDayQty + "";
                sktQty = listmodel.sktQty + "";
                rant = "无销量滞销";
                String strTxt = "七天销售: " + sDayQty + "  现存: " + sktQty + "  " + rant;
                holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                        rant, context.getResources().getColor(R.color.colorAccent)));
            } else {
                // Every other case, negative stock included, formats rant to two decimals. It is
                // colored text_green2 up to 2, black above 2 up to 4 and colorAccent above 4; for
                // example 4.5 shows as "4.50" in colorAccent.
                sDayQty = listmodel.sDayQty + "";
                sktQty = listmodel.sktQty + "";
                rant = String.format("%.2f", listmodel.rant);
                String strTxt = "七天销售: " + sDayQty + "  现存: " + sktQty + "  周转: " + rant;
                if (listmodel.rant <= 2) {
                    holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                            rant, context.getResources().getColor(R.color.text_green2)));
                } else if (listmodel.rant > 2 && listmodel.rant <= 4) {
                    holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                            rant, context.getResources().getColor(R.color.app_text_color_black)));
                } else if (listmodel.rant > 4) {
                    holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                            rant, context.getResources().getColor(R.color.colorAccent)));
                }
            }

            listmodel.getProdNum();
            // The click listener is set only for a non-empty product number and a top role code of
            // "002".
            if (convertView != null && listmodel != null && !TextUtils.isEmpty(listmodel.getProdNum())
                    && TextUtils.equals(UserInfo.getUserInfo().getTopRoleCode(), "002")) {
                //点击
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler only brackets the click with the NBS trace enter and exit
                        // calls.
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }

        return convertView;
    }

    /**
     * Its fields are assigned by GoodsListAdapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    class ViewHolder {
        @BindView(R2.id.tv_num)
        TextView tvNum;
        @BindView(R2.id.img_item_pic)
        ImageView imgItemPic;
        @BindView(R2.id.tv_sell)
        TextView tvSell;
        @BindView(R2.id.tv_goods)
        TextView tvGoods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
