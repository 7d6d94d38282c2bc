/*
 * Shows a list of coupons that can be redeemed for points, with one recycled row per
 * CouponItemModel. getView reuses the row and its ViewHolder through the view tag and fills the
 * text fields from the model. It then calls selectColor, which picks the row background and icon
 * from the coupon rule type. Once the end time has passed, selectColor overrides that choice with
 * the black pair. delete removes rows by rule id and refreshes the list.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.data.model.CouponItemModel;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.Calendar;

/**
 * 优惠券 adapter
 */
public class CouponListAdapter extends ListItemAdapter<CouponItemModel> {
    /**
     * Icons indexed by colour: 0 is black, 1 is green and 2 is red. This array must stay parallel
     * with couponbg, because selectColor uses the same index for both.
     */
    private int[] couponicons = {R.drawable.icon_coupon_black,
            R.drawable.icon_coupon_green,
            R.drawable.icon_coupon_red,
    };
    private int[] couponbg = {R.drawable.bg_coupon_black,
            R.drawable.bg_coupon_green,
            R.drawable.bg_coupon_red,
    };

    public CouponListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // First use of this row: inflate it and bind a new holder, storing the holder as the tag
        // so that later calls with the same convertView skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(this.mContext, R.layout.item_coupon_integral, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CouponItemModel model = mList.get(position);

        viewHolder.tv_coupon2_couponname.setText(model.couponName);
        // Face value is formatted with grouping and two decimals, so 1234.5 gives 1,234.50, before
        // StringUtils.subZeroAndDot processes it further.
        viewHolder.tv_coupon2_jian.setText(StringUtils.subZeroAndDot(String.format("%,.2f", model.faceValue)));
        viewHolder.tv_coupon2_man.setText(String.format("满%,.2f元可使用", model.validMinVal));
        // An empty or null time shows as blank. Otherwise the first ten characters are kept and
        // dashes become dots, so a yyyy-MM-dd prefix displays as yyyy.MM.dd.
        viewHolder.tv_coupon2_time_start.setText(
                TextUtils.isEmpty(model.startTime) ? "" : model.startTime
                        .substring(0, 10)
                        .replaceAll("-", "."));
        viewHolder.tv_coupon2_time_end.setText(
                TextUtils.isEmpty(model.endTime) ? "" : model.endTime
                        .substring(0, 10)
                        .replaceAll("-", "."));
        viewHolder.tv_coupon2_coupontype.setText(String.format("%d积分可兑", model.exPoint));
        // Shows quantity over total quantity, so qty 3 and totalQty 10 display as 3/10.
        viewHolder.tv_coupon2_shengyu.setText(String.format("%d/%d", model.qty, model.totalQty));

        // Runs after the texts are set, so the colour reflects the model just bound.
        selectColor(viewHolder, model);

        return convertView;
    }

    /**
     * Rows are recycled, so a rule type other than EC_MJ or EC_XJ sets nothing here and the row
     * keeps whatever background and icon it last had.
     */
    private void selectColor(ViewHolder viewHolder, CouponItemModel m) {
        //红色EC_XJ    绿色EC_MJ    已过期为黑色
        if (!TextUtils.isEmpty(m.selectRuleType)) {
            switch (m.selectRuleType) {
                case "EC_MJ":
                    viewHolder.rl_coupon2_bg.setBackgroundResource(couponbg[1]);
                    viewHolder.iv_coupon2_quanicon.setImageResource(couponicons[1]);
                    break;
                case "EC_XJ":
                    viewHolder.rl_coupon2_bg.setBackgroundResource(couponbg[2]);
                    viewHolder.iv_coupon2_quanicon.setImageResource(couponicons[2]);
                    break;
            }
        }
        if (!TextUtils.isEmpty(m.endTime)) {
            // The end time is parsed as yyyy-MM-dd HH:mm:ss, passed through
            // TimeHelper.getDateTimeEnd, and parsed back into a Calendar to compare with the
            // current time.
            Calendar endData = TimeHelper.getCalendar(TimeHelper.getDateTimeEnd(
                    TimeHelper.getCalendar(m.endTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss)),
                    TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
            // The expiry check comes after the rule switch, so an expired coupon shows black
            // whatever its rule type.
            if (endData.compareTo(Calendar.getInstance()) < 0) {
                viewHolder.rl_coupon2_bg.setBackgroundResource(couponbg[0]);
                viewHolder.iv_coupon2_quanicon.setImageResource(couponicons[0]);
            }
        }
    }

    class ViewHolder {
        @BindView(R2.id.iv_coupon2_watermark)
        ImageView iv_coupon2_watermark;
        @BindView(R2.id.rl_coupon2_bg)
        RelativeLayout rl_coupon2_bg;
        @BindView(R2.id.tv_coupon2_couponname)
        TextView tv_coupon2_couponname;
        @BindView(R2.id.tv_coupon2_jian)
        TextView tv_coupon2_jian;
        @BindView(R2.id.tv_coupon2_man)
        TextView tv_coupon2_man;
        @BindView(R2.id.tv_coupon2_time_start)
        TextView tv_coupon2_time_start;
        @BindView(R2.id.tv_coupon2_time_end)
        TextView tv_coupon2_time_end;
        @BindView(R2.id.iv_coupon2_quanicon)
        ImageView iv_coupon2_quanicon;
        @BindView(R2.id.tv_coupon2_shengyu)
        TextView tv_coupon2_shengyu;
        @BindView(R2.id.tv_coupon2_coupontype)
        TextView tv_coupon2_coupontype;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Removes every entry whose ecRuleId matches. The index steps back after each removal so that
     * the element shifted into slot i is still checked. The list is refreshed once per removed
     * entry.
     */
    public void delete(int ecRuleId) {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).ecRuleId == ecRuleId) {
                    mList.remove(i);
                    i--;
                    notifyDataSetChanged();
                }
            }
        }
    }
}
