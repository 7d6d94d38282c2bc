/*
 * Adapts a list of product ranking rows. Each row shows a 1-based rank, the product image, the
 * name (or the product number when there is no name) and a line with seven-day sales, current
 * stock and either a turnover figure or a status label. That value is passed to
 * StringUtils.setTextColor with a color picked by stock, sales and turnover. setProducts feeds the
 * list and triggers a refresh. For users whose top role code is "002", rows with a non-empty
 * product number also get a click listener that only runs the tracing hooks.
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
import com.jalvito.achievement.data.model.SelectProductTopModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.StringUtils;

import java.util.List;

public class GoodsAchievementAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setProducts first receives a non-null list; getCount returns 0 while it is null.
     */
    private List<SelectProductTopModel> model;
    /**
     * These three strings are per-bind scratch values shared across all rows and overwritten on
     * every getView; after a bind they only hold the last bound row's figures.
     */
    private String sDayQty;
    private String sktQty;
    private String rant;
    private List products;

    public GoodsAchievementAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setProducts(List<SelectProductTopModel> model) {
        // A null argument leaves the previous list in place, but notifyDataSetChanged still runs,
        // so the list rebinds its current data.
        if (model != null)
            this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return model != null && model.size() > 0 ? model.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers cannot get row data through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its holder is stored as the tag, so a recycled convertView
        // can get its bound views back without another lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sells_achievement, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The rank is set before the size check, so it is written even for a position outside the
        // list.
        holder.tvNum.setText(position + 1 + "");
        if (position < model.size()) {
            SelectProductTopModel model1 = model.get(position);
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model1.img), holder.imgItemPic, ImageLoaderHelper.getDefaultProductOptions());
            // Falls back to prodNum only when prodName is null; an empty name is still shown as
            // is.
            if (model1.prodName != null) {
                holder.tvSell.setText(model1.prodName);
            } else {
                holder.tvSell.setText(model1.prodNum);
            }

            // Zero stock takes this branch whatever the sales, and shows the "无周转" label in
            // text_green2.
            if (model1.sktQty == 0) {
                sDayQty = model1.sDayQty + "";
                sktQty = model1.sktQty + "";
                rant = "无周转";
                String strTxt = "七天销售: " + sDayQty + "  现存: " + sktQty + "  " + rant;
                //周转率无效样式
                holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                        rant, context.getResources().getColor(R.color.text_green2)));

            } else if (model1.sktQty > 0 && model1.sDayQty == 0) {
                // Stock above zero with no sales in seven days shows the "无销量滞销" label in
                // colorAccent instead of a turnover figure.
                sDayQty = model1.sDayQty + "";
                sktQty = model1.sktQty + "";
                rant = "无销量滞销";
                String strTxt = "七天销售: " + sDayQty + "  现存: " + sktQty + "  " + rant;
                holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                        rant, context.getResources().getColor(R.color.colorAccent)));
            } else {
                // All remaining cases, including negative stock, show rant with two decimals. Up
                // to 2 is text_green2, above 2 up to 4 is black and above 4 is colorAccent; for
                // example 3.456 shows as "3.46" in black.
                sDayQty = model1.sDayQty + "";
                sktQty = model1.sktQty + "";
                rant = String.format("%.2f", model1.rant);
                String strTxt = "七天销售: " + sDayQty + "  现存: " + sktQty + "  周转: " + rant;
                if (model1.rant <= 2) {
                    holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                            rant, context.getResources().getColor(R.color.text_green2)));
                } else if (model1.rant > 2 && model1.rant <= 4) {
                    holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                            rant, context.getResources().getColor(R.color.app_text_color_black)));
                } else if (model1.rant > 4) {
                    holder.tvGoods.setText(StringUtils.setTextColor(strTxt,
                            rant, context.getResources().getColor(R.color.colorAccent)));
                }
            }

            model1.getProdNum();
            // The listener is attached only when the product number is non-empty and the user's
            // top role code equals "002".
            if (convertView != null && model1 != null && !TextUtils.isEmpty(model1.getProdNum())
                    && TextUtils.equals(UserInfo.getUserInfo().getTopRoleCode(), "002")) {
                //点击
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click handler does nothing but enter and exit the NBS event trace
                        // for this view.
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }

        return convertView;
    }

    /**
     * Its fields are filled by GoodsAchievementAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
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
