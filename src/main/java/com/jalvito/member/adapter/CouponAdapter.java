/*
 * Renders coupons in an Android list view, one item_coupon2 row per CouponModel. setDatas replaces
 * the list and addDatas appends to it, and both refresh the view; setShowShengyu and
 * setMemberCoupon change how later rows are drawn. getView fills each row's text from the coupon
 * and its rule, taking validity dates from the coupon for member coupons and from the rule
 * otherwise. selectColor then picks the background, icon and watermark from the rule type, the
 * expiry, the status and whether the coupon is used.
 */
package com.jalvito.member.adapter;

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
import com.jalvito.member.R;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CouponAdapter extends BaseAdapter {
    private Context mContext;
    private List<CouponModel> couponModelList = new ArrayList<>();// 优惠券数据
    /**
     * The indexes are shared with couponbg: 0 when the rule status is S or the coupon is used, 1
     * for EC_MJ rules, 2 for EC_XJ rules and 3 once the end date has passed.
     */
    private int[] couponicons = new int[]{R.drawable.icon_coupon_black, R.drawable.icon_coupon_green, R.drawable.icon_coupon_red, R.drawable.icon_coupon_black};// 优惠券icon
    private int[] couponbg = new int[]{R.drawable.bg_coupon_black, R.drawable.bg_coupon_green, R.drawable.bg_coupon_red, R.drawable.bg_coupon_black};// 优惠券背景
    private boolean isShowShengyu = true;// 是否显示剩余
    private boolean isMemberCoupon = false;// 会员优惠券

    public CouponAdapter(Context mContext) {
        // The application context is kept, so the adapter does not hold the calling Activity; rows
        // are inflated with it.
        this.mContext = mContext.getApplicationContext();
    }

    @Override
    public int getCount() {
        return couponModelList != null ? couponModelList.size() : 0;
    }


    /**
     * 设置是否显示剩余数量
     */
    public void setShowShengyu(boolean isShowShengyu) {
        this.isShowShengyu = isShowShengyu;
    }

    /**
     * 设置是否是会员优惠券
     */
    public void setMemberCoupon(boolean isMemberCoupon) {
        // Switches the date source for both the displayed range and the expiry check; as with
        // setShowShengyu, rows already drawn are not refreshed here.
        this.isMemberCoupon = isMemberCoupon;
    }

    /**
     * 设置优惠券数据
     */
    public void setDatas(List couponModels) {
        if (couponModelList == null) {
            couponModelList = new ArrayList<>();
        }
        couponModelList.clear();
        // Accepts a raw List; elements are cast to CouponModel only when getView reads them, and a
        // null list makes addAll throw.
        couponModelList.addAll(couponModels);
        notifyDataSetChanged();
    }


    /**
     * 添加优惠券数据
     */
    public void addDatas(List couponModels) {
        if (couponModelList == null) {
            couponModelList = new ArrayList<>();
        }
        couponModelList.addAll(couponModels);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Positions that are negative or past the end return null instead of throwing.
        return couponModelList != null && position >= 0 && couponModelList.size() > position ? couponModelList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return couponModelList != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_coupon2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CouponModel couponModel = couponModelList.get(position);
        CouponRuleModel rule = couponModel.getRule();
        String couponDateBegin = "";
        String couponDateEnd = "";
        // Colors are set first; the hiding below must come after selectColor, which would
        // otherwise make the watermark visible again for expired or S-status coupons.
        selectColor(holder, couponModel);
        holder.tv_coupon2_couponname.setText(rule.getEcRuleName());
        holder.tv_coupon2_jian.setText(rule.getFaceValue() + "");
        // Both dates must be non-empty to be shown; if either is missing, both labels get empty
        // strings, which also clears text left in a recycled row.
        if (isMemberCoupon) {
            if (!TextUtils.isEmpty(couponModel.getValidBgDate()) && !TextUtils.isEmpty(couponModel.getValidEdDate())) {
                couponDateBegin = TimeHelper.switchDateFormatter(couponModel.getValidBgDate(), TimeHelper.text_yyyy_MM_dd_HH_mm_ss, TimeHelper.text_yyyy_MM_dd);
                couponDateEnd = TimeHelper.switchDateFormatter(couponModel.getValidEdDate(), TimeHelper.text_yyyy_MM_dd_HH_mm_ss, TimeHelper.text_yyyy_MM_dd);
            }
        } else {
            if (!TextUtils.isEmpty(rule.getValidBeginDate()) && !TextUtils.isEmpty(rule.getValidEndDate())) {
                couponDateBegin = TimeHelper.switchDateFormatter(rule.getValidBeginDate(), TimeHelper.text_yyyy_MM_dd_HH_mm_ss, TimeHelper.text_yyyy_MM_dd);
                couponDateEnd = TimeHelper.switchDateFormatter(rule.getValidEndDate(), TimeHelper.text_yyyy_MM_dd_HH_mm_ss, TimeHelper.text_yyyy_MM_dd);
            }
        }
        holder.tv_coupon2_time_start.setText(couponDateBegin);
        holder.tv_coupon2_time_end.setText(couponDateEnd);
        if (!isShowShengyu) {
            holder.tv_coupon2_shengyu.setVisibility(View.GONE);
            holder.iv_coupon2_watermark.setVisibility(View.GONE);
        }
        // Remaining stock is the total minus the sent quantity, e.g. getTtlQty 100 and getSendQty
        // 30 give 库存：70张; the text is set even when the label is hidden.
        holder.tv_coupon2_shengyu.setText(String.format("库存：%s张", (couponModel.getTtlQty() - couponModel.getSendQty()) + ""));
        return convertView;
    }

    /**
     * 根据card设置不同颜色
     */
    private void selectColor(ViewHolder holder, CouponModel couponModel) {
        CouponRuleModel rule = couponModel.getRule();
        // The watermark starts hidden on every call, so a recycled row does not keep the previous
        // coupon's mark.
        holder.iv_coupon2_watermark.setVisibility(View.GONE);
        // An empty rule type is written back into the model as EC_MJ, so the rule itself changes
        // for later readers; any other type keeps the background and icon the row already had.
        if (TextUtils.isEmpty(rule.getRuleType())) {
            rule.setRuleType("EC_MJ");
        }
        if (rule.getRuleType().equals("EC_MJ")) {//满减
            holder.rl_coupon2_bg.setBackgroundResource(couponbg[1]);
            holder.iv_coupon2_quanicon.setImageResource(couponicons[1]);
            holder.tv_coupon2_man.setText(String.format("满减券,满%s元可使用", rule.getValidMinVal() + ""));
        } else if (rule.getRuleType().equals("EC_XJ")) {//现金
            holder.rl_coupon2_bg.setBackgroundResource(couponbg[2]);
            holder.iv_coupon2_quanicon.setImageResource(couponicons[2]);
            holder.tv_coupon2_man.setText("现金券,无门槛可用");
        }
        String validEndDate = isMemberCoupon ? couponModel.getValidEdDate() : rule.getValidEndDate();
        if (!TextUtils.isEmpty(validEndDate)) {
            // Values longer than 10 characters are parsed with the full date-time format and
            // shorter ones as date only; then 23 hours 59 minutes are added. So a date-only end D
            // stays valid until D 23:59, while an end of D 10:00 lasts until 09:59 the next day.
            Calendar ca = TimeHelper.getCalendar(validEndDate, validEndDate.length() > 10 ? TimeHelper.format_yyyy_MM_dd_HH_mm_ss : TimeHelper.format_yyyy_MM_dd);
            ca.add(Calendar.HOUR, 23);
            ca.add(Calendar.MINUTE, 59);
            // A deadline before the current moment counts as expired; it switches the row to index
            // 3 and shows the expired watermark.
            if (ca.compareTo(Calendar.getInstance()) < 0) {
                holder.rl_coupon2_bg.setBackgroundResource(couponbg[3]);
                holder.iv_coupon2_quanicon.setImageResource(couponicons[3]);
                holder.iv_coupon2_watermark.setVisibility(View.VISIBLE);
                holder.iv_coupon2_watermark.setImageResource(R.drawable.coupon_guoqi_icon);

            }
        }
        // Checked after expiry, so status S wins over the expired look and replaces its watermark
        // image; getStatus must not return null.
        if (rule.getStatus().equals("S")) {
            holder.rl_coupon2_bg.setBackgroundResource(couponbg[0]);
            holder.iv_coupon2_quanicon.setImageResource(couponicons[0]);
            holder.iv_coupon2_watermark.setVisibility(View.VISIBLE);
            holder.iv_coupon2_watermark.setImageResource(R.drawable.coupon_zhongzhi_icon);
        }
        // A used coupon, with isUsed equal to T, gets the index 0 colors last, overriding the
        // others but keeping any watermark already set.
        if (!TextUtils.isEmpty(couponModel.getIsUsed()) && couponModel.getIsUsed().equals("T")) {
            holder.rl_coupon2_bg.setBackgroundResource(couponbg[0]);
            holder.iv_coupon2_quanicon.setImageResource(couponicons[0]);
        }
    }

    class ViewHolder {
        @BindView(R.id.iv_coupon2_quanicon)
        ImageView iv_coupon2_quanicon;// 优惠券图标
        @BindView(R.id.tv_coupon2_couponname)
        TextView tv_coupon2_couponname;// 优惠券名
        @BindView(R.id.tv_coupon2_jian)
        TextView tv_coupon2_jian;// 优惠券减价格
        @BindView(R.id.iv_coupon2_watermark)
        ImageView iv_coupon2_watermark;// 优惠券水印图片
        @BindView(R.id.rl_coupon2_bg)
        RelativeLayout rl_coupon2_bg;// 优惠券背景
        @BindView(R.id.tv_coupon2_man)
        TextView tv_coupon2_man;// 优惠券满减信息
        @BindView(R.id.ll_coupon2_time)
        LinearLayout ll_coupon2_time;//优惠券时间
        @BindView(R.id.tv_coupon2_time_start)
        TextView tv_coupon2_time_start;//开始时间
        @BindView(R.id.tv_coupon2_time_end)
        TextView tv_coupon2_time_end;//结束时间
        @BindView(R.id.tv_coupon2_shengyu)
        TextView tv_coupon2_shengyu;// 剩余数量

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
