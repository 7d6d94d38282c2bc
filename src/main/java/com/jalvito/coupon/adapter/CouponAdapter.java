/*
 * A ListView adapter that shows a list of coupons. setDatas replaces the list and addDatas appends
 * to it, and both notify the view. getView reuses or inflates a row with a ButterKnife-bound
 * ViewHolder, then calls selectColor to pick the background, icon and watermark. After that it
 * fills in the name, face value, date range and remaining stock. Two flags shape every row:
 * isMemberCoupon picks between the coupon's own validity dates and its rule's dates, and
 * isShowShengyu hides the stock line and watermark.
 */
package com.jalvito.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.coupon.CouponRuleModel;
import com.jalvito.coupon.R;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CouponAdapter extends BaseAdapter {
    private List<CouponModel> couponModelList = new ArrayList<>();
    private Context mContext;

    public CouponAdapter(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return couponModelList != null ? couponModelList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (couponModelList != null && position >= 0 && couponModelList.size() > position) {
            return couponModelList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return couponModelList != null ? position : 0;
    }

    /**
     * Icons and backgrounds are paired by index. Index 1 is the full-reduction type, 2 is the cash
     * type, 3 is expired, and 0 is stopped or used.
     */
    private int[] couponicons = new int[]{
            R.drawable.icon_coupon_black,
            R.drawable.icon_coupon_green,
            R.drawable.icon_coupon_red,
            R.drawable.icon_coupon_black,
    };
    private int[] couponbg = new int[]{
            R.drawable.bg_coupon_black,
            R.drawable.bg_coupon_green,
            R.drawable.bg_coupon_red,
            R.drawable.bg_coupon_black
    };

    private boolean isShowShengyu = true;//是否显示剩余数量

    public void setShowShengyu(boolean showShengyu) {
        this.isShowShengyu = showShengyu;
    }

    /**
     * When true, validity dates come from the CouponModel itself; when false, they come from its
     * CouponRuleModel. This applies to both the displayed range and the expiry check.
     */
    private boolean isMemberCoupon = false;
    public void setMemberCoupon(boolean memberCoupon) {
        isMemberCoupon = memberCoupon;
    }

    /**
     * Elements must be CouponModel, since getView reads them as such. The list contents are copied
     * into the adapter's own list, so later changes to the caller's list do not show.
     */
    public void setDatas(List list) {
        if (couponModelList == null) {
            couponModelList = new ArrayList<>();
        }
        couponModelList.clear();
        couponModelList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List list) {
        if (couponModelList == null) {
            couponModelList = new ArrayList<>();
        }
        couponModelList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; a recycled view brings back
        // its holder through the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_coupon2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CouponModel couponModel = couponModelList.get(position);
        CouponRuleModel couponRuleModel = couponModel.getRule();

        // Colors are set before the text fields. selectColor also fills tv_coupon2_man, and it may
        // write a default rule type back into the model.
        selectColor(holder, couponModel);

        holder.tv_coupon2_couponname.setText(couponRuleModel.getEcRuleName());
        holder.tv_coupon2_jian.setText("" + couponRuleModel.getFaceValue());

        String formatStart = "";
        String formatEnd = "";

        // Both dates are reformatted from date-time to date only, for example "… 12:30:00" becomes
        // the date part alone. If either date is empty, both labels are left blank.
        if(isMemberCoupon){
            if(TextUtils.isEmpty(couponModel.getValidBgDate()) || TextUtils.isEmpty(couponModel.getValidEdDate())){
                formatStart = "";
                formatEnd = "";
            }else{
                formatStart = TimeHelper.switchDateFormatter(couponModel.getValidBgDate(), TimeHelper.text_yyyy_MM_dd_HH_mm_ss, TimeHelper.text_yyyy_MM_dd);
                formatEnd = TimeHelper.switchDateFormatter(couponModel.getValidEdDate(), TimeHelper.text_yyyy_MM_dd_HH_mm_ss, TimeHelper.text_yyyy_MM_dd);
            }
        }else{
            if(TextUtils.isEmpty(couponRuleModel.getValidBeginDate()) || TextUtils.isEmpty(couponRuleModel.getValidEndDate())){
                formatStart = "";
                formatEnd = "";
            }else{
                formatStart = TimeHelper.switchDateFormatter(couponRuleModel.getValidBeginDate(), TimeHelper.text_yyyy_MM_dd_HH_mm_ss, TimeHelper.text_yyyy_MM_dd);
                formatEnd = TimeHelper.switchDateFormatter(couponRuleModel.getValidEndDate(), TimeHelper.text_yyyy_MM_dd_HH_mm_ss, TimeHelper.text_yyyy_MM_dd);
            }
        }

        holder.tv_coupon2_time_start.setText(formatStart);
        holder.tv_coupon2_time_end.setText(formatEnd);

        // Hiding also removes any expired or stopped watermark that selectColor just made visible.
        if (!isShowShengyu) {//是否显示剩余数量
            holder.tv_coupon2_shengyu.setVisibility(View.GONE);

            holder.iv_coupon2_watermark.setVisibility(View.GONE);
        }
        // Remaining stock is total minus sent; for example, 100 total and 30 sent gives "库存：70张".
        // The text is set even when the view is hidden.
        holder.tv_coupon2_shengyu.setText(String.format("库存：%s张", "" + (couponModel.getTtlQty() - couponModel.getSendQty())));
        return convertView;
    }

    class ViewHolder {
        @BindView(2131493138)
        ImageView iv_coupon2_quanicon;
        @BindView(2131493472)
        TextView tv_coupon2_couponname;
        @BindView(2131493474)
        TextView tv_coupon2_jian;
        @BindView(2131493139)
        ImageView iv_coupon2_watermark;
        @BindView(2131493306)
        RelativeLayout rl_coupon2_bg;
        @BindView(2131493475)
        TextView tv_coupon2_man;
        @BindView(2131493202)
        LinearLayout ll_coupon2_time;
        @BindView(2131493478)
        TextView tv_coupon2_time_start;
        @BindView(2131493477)
        TextView tv_coupon2_time_end;
        @BindView(2131493476)
        TextView tv_coupon2_shengyu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Later checks override earlier ones. The rule type sets the base look, an expired end date
     * switches to index 3 with the expired watermark, status "S" switches to index 0 with the
     * stopped watermark, and isUsed "T" switches to index 0 but keeps the current watermark.
     */
    private void selectColor(ViewHolder holder, CouponModel couponModel) {
        CouponRuleModel couponRuleModel = couponModel.getRule();
        // The watermark is hidden first because the holder may come from a recycled row that
        // showed one.
        holder.iv_coupon2_watermark.setVisibility(View.GONE);

        // An empty rule type is stored back into the model as "EC_MJ", so it is treated as a
        // full-reduction coupon from then on.
        if (TextUtils.isEmpty(couponRuleModel.getRuleType())) {
            couponRuleModel.setRuleType("EC_MJ");
        }

        if (couponRuleModel.getRuleType().equals("EC_MJ")) {//满减券
            holder.rl_coupon2_bg.setBackgroundResource(couponbg[1]);
            holder.iv_coupon2_quanicon.setImageResource(couponicons[1]);

            holder.tv_coupon2_man.setText(String.format("满减券,满%s元可使用", "" + couponRuleModel.getValidMinVal()));
        } else if (couponRuleModel.getRuleType().equals("EC_XJ")) {//现金券
            holder.rl_coupon2_bg.setBackgroundResource(couponbg[2]);
            holder.iv_coupon2_quanicon.setImageResource(couponicons[2]);
            holder.tv_coupon2_man.setText("现金券,无门槛可用");
        }

        // The end date comes from the same source as the dates shown in getView.
        String validEndDate = isMemberCoupon ? couponModel.getValidEdDate() : couponRuleModel.getValidEndDate();
        if (!TextUtils.isEmpty(validEndDate)) {
            // The end time is pushed forward by 23h59m, so an end of 00:00:00, or a date alone as a
            // coupon's own end may be, stays valid until 23:59:00 that day.
            Calendar calendar = TimeHelper.getCalendar(validEndDate, validEndDate.length() > 10 ? TimeHelper.format_yyyy_MM_dd_HH_mm_ss : TimeHelper.format_yyyy_MM_dd);
            calendar.add(Calendar.HOUR, 23);
            calendar.add(Calendar.MINUTE, 59);
            Calendar current = Calendar.getInstance();
            // The coupon counts as expired only when the shifted end time lies strictly before
            // now.
            if (calendar.compareTo(current) < 0) {
                holder.rl_coupon2_bg.setBackgroundResource(couponbg[3]);
                holder.iv_coupon2_quanicon.setImageResource(couponicons[3]);
                holder.iv_coupon2_watermark.setVisibility(View.VISIBLE);
                holder.iv_coupon2_watermark.setImageResource(R.drawable.coupon_guoqi_icon);
            }
        }
        if (couponRuleModel.getStatus().equals("S")) {//已中止
            holder.rl_coupon2_bg.setBackgroundResource(couponbg[0]);
            holder.iv_coupon2_quanicon.setImageResource(couponicons[0]);

            holder.iv_coupon2_watermark.setVisibility(View.VISIBLE);
            holder.iv_coupon2_watermark.setImageResource(R.drawable.coupon_zhongzhi_icon);
        }
        // The empty check keeps a null isUsed from reaching equals.
        if (!TextUtils.isEmpty(couponModel.getIsUsed()) && couponModel.getIsUsed().equals("T")) {//已使用
            holder.rl_coupon2_bg.setBackgroundResource(couponbg[0]);
            holder.iv_coupon2_quanicon.setImageResource(couponicons[0]);
        }
    }
}
