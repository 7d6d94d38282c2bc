/*
 * Reads the coupon from the intent and draws it as a cash coupon or a minimum-spend coupon,
 * depending on whether its rule type equals AddCouponIntegralActivity.RULE_XJ. The points field
 * starts with the coupon's current exchange points. The title-bar check box works as the submit
 * button: each tap unchecks it and calls commit(), which checks the points and sends them with the
 * coupon's product line id. A successful save closes the screen; a failed one keeps it open and
 * shows the server or network message.
 */
package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.data.model.CouponItemModel;
import com.jalvito.commoditymanage.data.service.points.PointShopApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 积分优惠券兑换积分: shows the coupon of the integral mall handed over as "CouponItem" and the
 * points it is exchanged for; 提交 saves the points (PointShopApi.updateEcoupon). Nothing in the
 * app opens it.
 */
public class CommitCouponIntegralActivity extends BaseActivity {
    @BindView(R.id.right_button)
    CheckBox rightButton;
    @BindView(R.id.include_back_button)
    Button include_back_button;
    @BindView(R.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R.id.iv_coupon2_watermark)
    ImageView iv_coupon2_watermark;
    @BindView(R.id.ll_coupon2_container)
    LinearLayout ll_coupon2_container;
    @BindView(R.id.rl_coupon2_bg)
    RelativeLayout rl_coupon2_bg;
    @BindView(R.id.iv_coupon2_quanicon)
    ImageView iv_coupon2_quanicon;
    @BindView(R.id.tv_coupon2_couponname)
    TextView tv_coupon2_couponname;
    @BindView(R.id.tv_coupon2_man)
    TextView tv_coupon2_man;
    @BindView(R.id.tv_coupon2_jian)
    TextView tv_coupon2_jian;
    @BindView(R.id.tv_coupon2_time_start)
    TextView tv_coupon2_time_start;
    @BindView(R.id.tv_coupon2_time_end)
    TextView tv_coupon2_time_end;
    @BindView(R.id.tv_coupon2_coupontype)
    TextView tv_coupon2_coupontype;
    @BindView(R.id.tv_coupon2_shengyu)
    TextView tv_coupon2_shengyu;
    @BindView(R.id.et_integral_price)
    EditText et_integral_price;

    private CouponItemModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_coupon_integral);
        ButterKnife.bind(this);
        include_title_textView.setText("积分优惠券");
        // Without the extra the screen stays blank and the submit listener is never set, so
        // nothing can be sent.
        model = (CouponItemModel) getIntent().getSerializableExtra("CouponItem");
        if (model == null) {
            return;
        }
        // Only RULE_XJ is drawn as a cash coupon (red, no minimum spend). Any other rule type is
        // drawn green and shows its minimum spend.
        boolean cash = AddCouponIntegralActivity.RULE_XJ.equals(model.selectRuleType);
        rl_coupon2_bg.setBackgroundResource(cash ? R.drawable.bg_coupon_red : R.drawable.bg_coupon_green);
        iv_coupon2_quanicon.setImageResource(cash ? R.drawable.icon_coupon_red : R.drawable.icon_coupon_green);
        tv_coupon2_couponname.setText(model.couponName);
        tv_coupon2_coupontype.setText(cash ? "现金券" : "满减券");
        // %,.2f groups thousands and keeps two decimals, e.g. 1200 becomes 1,200.00, before
        // subZeroAndDot trims it.
        tv_coupon2_jian.setText(StringUtils.subZeroAndDot(String.format("%,.2f", model.faceValue)));
        tv_coupon2_man.setText(cash ? "现金券,无门槛可用" : String.format("满%,.2f元可使用", model.validMinVal));
        tv_coupon2_time_start.setText(day(model.startTime));
        tv_coupon2_time_end.setText(day(model.endTime));
        // Remaining quantity over total quantity, e.g. 30/100; %d requires both to be integer
        // types.
        tv_coupon2_shengyu.setText(String.format("%d/%d", model.qty, model.totalQty));
        // Zero or negative points leave the field empty, so the user has to enter a value.
        if (model.exPoint > 0) {
            et_integral_price.setText(String.valueOf(model.exPoint));
        }
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecked at once so the box never stays checked; it is used only as a button.
                rightButton.setChecked(false);
                commit();
            }
        });
    }

    /** yyyy-MM-dd of a date time, with dots: 2018.01.31. */
    private static String day(String time) {
        // Empty times, or times shorter than ten characters, give an empty string instead of
        // failing in substring.
        return TextUtils.isEmpty(time) || time.length() < 10 ? "" : time.substring(0, 10).replaceAll("-", ".");
    }

    private void commit() {
        if (model == null) {
            return;
        }
        // Final so that the callback can store it on the model after the save.
        final int points = StringUtils.getInt(et_integral_price.getText().toString().trim());
        if (points <= 0) {
            ToastUtils.showToast("请输入兑换积分");
            return;
        }
        closeKeyBoard();
        // The product line id and points are sent as strings. The model keeps its old exPoint
        // unless the server reports success.
        PointShopApi.updateEcoupon("" + model.prodLineId, "" + points, null, null, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (result.isSuccess()) {
                    // Records the saved points on the model before the screen closes.
                    model.exPoint = points;
                    ToastUtils.showToast("保存成功");
                    finish();
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }
}
