/*
 * Fills the coupon layout once, from the CouponItemModel in the intent. Nothing is loaded from the
 * network and no view reacts to taps.
 */
package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.data.model.CouponItemModel;
import com.jalvito.tools.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 积分优惠券详情: shows the coupon of the integral mall handed over as "CouponItem".
 */
public class CouponDetailIntegralActivity extends BaseActivity {
    @BindView(R.id.right_button)
    TextView rightButton;
    @BindView(R.id.rl_coupon2_bg)
    RelativeLayout rl_coupon2_bg;
    @BindView(R.id.iv_coupon2_quanicon)
    ImageView iv_coupon2_quanicon;
    @BindView(R.id.tv_coupon2_jian)
    TextView tv_coupon2_jian;
    @BindView(R.id.tv_coupon2_man)
    TextView tv_coupon2_man;
    @BindView(R.id.tv_coupon2_shengyu)
    TextView tv_coupon2_shengyu;
    @BindView(R.id.tv_coupon2_couponname)
    TextView tv_coupon2_couponname;
    @BindView(R.id.tv_coupon2_time_start)
    TextView tv_coupon2_time_start;
    @BindView(R.id.tv_coupon2_time_end)
    TextView tv_coupon2_time_end;
    @BindView(R.id.tv_coupon2_coupontype)
    TextView tv_coupon2_coupontype;
    @BindView(R.id.tv_coupondetail_orgname)
    TextView tv_coupondetail_orgname;
    @BindView(R.id.tv_coupondetail_custcount)
    TextView tv_coupondetail_custcount;
    @BindView(R.id.iv_coupon2_watermark)
    ImageView iv_coupon2_watermark;
    @BindView(R.id.use_place_text)
    TextView usePlaceText;
    @BindView(R.id.instruction_text)
    TextView instructionText;
    @BindView(R.id.total_send_cnt_layout)
    LinearLayout totalSendCntLayout;
    @BindView(R.id.rl_coupondetail_datadetail)
    RelativeLayout rl_coupondetail_datadetail;
    @BindView(R.id.tv_data_detail)
    TextView tv_data_detail;
    @BindView(R.id.tv_data_detail_show)
    TextView tv_data_detail_show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail_integral);
        ButterKnife.bind(this);
        CouponItemModel model = (CouponItemModel) getIntent().getSerializableExtra("CouponItem");
        // Without the extra, the layout stays exactly as inflated.
        if (model == null) {
            return;
        }
        tv_coupon2_couponname.setText(model.couponName);
        // %,.2f groups thousands and keeps two decimals, so 1234.5 becomes "1,234.50" before
        // StringUtils.subZeroAndDot is applied.
        tv_coupon2_jian.setText(StringUtils.subZeroAndDot(String.format("%,.2f", model.faceValue)));
        // The minimum keeps two decimals: 100 gives "满100.00元可使用".
        tv_coupon2_man.setText(String.format("满%,.2f元可使用", model.validMinVal));
        tv_coupon2_time_start.setText(day(model.startTime));
        tv_coupon2_time_end.setText(day(model.endTime));
        // An exPoint of 500 gives "500积分可兑".
        tv_coupon2_coupontype.setText(String.format("%d积分可兑", model.exPoint));
        // qty over totalQty: 30 of 100 shows "30/100".
        tv_coupon2_shengyu.setText(String.format("%d/%d", model.qty, model.totalQty));
        tv_coupondetail_orgname.setText(model.distributorName);
        // With those numbers, 100 - 30 = 70 is shown here.
        tv_coupondetail_custcount.setText(String.valueOf(model.totalQty - model.qty));
        usePlaceText.setText(model.usedScope);
        instructionText.setText(model.ruleIntro);
        // Only EC_MJ switches the background and icon to green; every other rule type keeps the
        // layout's own.
        if ("EC_MJ".equals(model.selectRuleType)) {
            rl_coupon2_bg.setBackgroundResource(R.drawable.bg_coupon_green);
            iv_coupon2_quanicon.setImageResource(R.drawable.icon_coupon_green);
        }
        // The data-detail row is always hidden on this screen.
        rl_coupondetail_datadetail.setVisibility(View.GONE);
    }

    /** yyyy-MM-dd of a date time, with dots: 2018.01.31. */
    private static String day(String time) {
        // Null, empty, or shorter than ten characters (such as "2018-1-3") gives an empty string;
        // otherwise only the first ten characters are kept.
        return TextUtils.isEmpty(time) || time.length() < 10 ? "" : time.substring(0, 10).replaceAll("-", ".");
    }
}
