/*
 * Form for creating a coupon in the integral mall, with a card at the top that previews the coupon
 * while it is being filled. One shared TextWatcher, plus the coupon-type dialog, calls preview()
 * after every change. preview() redraws the card from the current field values and the cash flag.
 * The cash flag is shared by preview() and submit(). It switches between a threshold coupon and a
 * cash coupon, changing the visible fields, colours, threshold and rule type. submit() checks the
 * fields in a fixed order and stops at the first failure with a toast. When every check passes, it
 * sends CouponParams as JSON and closes the screen once the server accepts the coupon.
 */
package com.jalvito.commoditymanage.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.data.model.paramsmodel.CouponParams;
import com.jalvito.commoditymanage.data.service.points.PointShopApi;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.Calendar;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 新建积分优惠券: name, type (满减 or 现金), threshold and amount, count, each member's limit,
 * validity and notes, previewed on the card at the top; 完成 creates the coupon of the integral
 * mall (PointShopApi.createEcoupon). Nothing in the app opens it.
 */
public class AddCouponIntegralActivity extends BaseActivity {
    /**
     * Values sent as selectRuleType: RULE_MJ for a threshold (满减) coupon, RULE_XJ for a cash
     * coupon.
     */
    static final String RULE_MJ = "EC_MJ";
    static final String RULE_XJ = "EC_XJ";

    @BindView(R.id.right_button)
    CheckBox rightButton;
    @BindView(R.id.back_button)
    Button backButton;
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
    @BindView(R.id.tv_addcoupon2_coupontype)
    TextView tv_addcoupon2_coupontype;
    @BindView(R.id.et_addcoupon2_couponname)
    EditText et_addcoupon2_couponname;
    @BindView(R.id.use_money_text)
    EditText useMoneyText;
    @BindView(R.id.sub_money_text)
    EditText subMoneyText;
    @BindView(R.id.tv_man)
    TextView tv_man;
    @BindView(R.id.tv_yuanjian)
    TextView tv_yuanjian;
    @BindView(R.id.tv_addcoupon_scopetip)
    TextView tv_addcoupon_scopetip;
    @BindView(R.id.ll_addcoupon_scopetip)
    LinearLayout ll_addcoupon_scopetip;
    @BindView(R.id.et_addcoupon2_couponcount)
    EditText et_addcoupon2_couponcount;
    @BindView(R.id.use_start_time_text)
    TextView useStartTimeText;
    @BindView(R.id.use_end_time_text)
    TextView useEndTimeText;
    @BindView(R.id.et_coupon_litmit)
    EditText et_coupon_litmit;
    @BindView(R.id.instruction_text)
    EditText instructionText;
    @BindView(R.id.ll_container)
    LinearLayout ll_container_max;
    @BindView(R.id.scview)
    ScrollView scview;

    /**
     * False means 满减, which is the default; true means 现金. Only the type dialog changes it.
     */
    private boolean cash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coupon_integral);
        ButterKnife.bind(this);
        ll_addcoupon_scopetip.setVisibility(View.GONE);
        // By default the coupon is valid from today until 30 days later; Calendar.add rolls over
        // month and year ends, so the 15th of a 31-day month gives the 14th of the next month.
        Calendar calendar = Calendar.getInstance();
        useStartTimeText.setText(day(calendar));
        calendar.add(Calendar.DAY_OF_MONTH, 30);
        useEndTimeText.setText(day(calendar));
        // A single watcher serves every field, and any change redraws the whole card, not just the
        // part for the edited field.
        TextWatcher preview = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                preview();
            }
        };
        // The two date texts are included so that setting a date from the picker also refreshes
        // the card.
        for (TextView field : new TextView[]{et_addcoupon2_couponname, useMoneyText, subMoneyText, et_addcoupon2_couponcount, useStartTimeText, useEndTimeText}) {
            field.addTextChangedListener(preview);
        }
        tv_addcoupon2_coupontype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListDialog.create(AddCouponIntegralActivity.this, new String[]{"满减券", "现金券"}, new ListDialog.ListDialogListener() {
                    @Override
                    public void onClick(int position) {
                        // A negative position leaves the type as it was; position 1 picks 现金 and
                        // position 0 picks 满减.
                        if (position >= 0) {
                            cash = position == 1;
                            preview();
                        }
                    }
                }).setHeaderText("优惠券类型").show();
            }
        });
        useStartTimeText.setOnClickListener(new DateClick(useStartTimeText));
        useEndTimeText.setOnClickListener(new DateClick(useEndTimeText));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking at once makes the CheckBox act as a plain button, so it never stays
                // ticked after a tap.
                rightButton.setChecked(false);
                submit();
            }
        });
        // Draws the card once at the start, so it shows the default type and dates before the user
        // edits anything.
        preview();
    }

    /**
     * Months are stored from 0 in Calendar, hence the +1. Zero-padded year-month-day text sorts in
     * date order, which the end-before-start check in submit relies on.
     */
    private static String day(Calendar calendar) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private class DateClick implements View.OnClickListener {
        private final TextView field;

        DateClick(TextView field) {
            this.field = field;
        }

        @Override
        public void onClick(View v) {
            // The picker always opens on today's date, not on the date the field already holds.
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(AddCouponIntegralActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Uses the same padded format as day(), so dates from the picker and the
                    // default dates compare correctly as strings.
                    field.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    /** The card at the top shows the coupon as it is being filled. */
    private void preview() {
        tv_addcoupon2_coupontype.setText(cash ? "现金券" : "满减券");
        tv_coupon2_coupontype.setText(cash ? "现金券" : "满减券");
        // A cash coupon has no threshold, so the threshold input and its labels are hidden.
        for (View view : new View[]{tv_man, useMoneyText, tv_yuanjian}) {
            view.setVisibility(cash ? View.GONE : View.VISIBLE);
        }
        rl_coupon2_bg.setBackgroundResource(cash ? R.drawable.bg_coupon_red : R.drawable.bg_coupon_green);
        iv_coupon2_quanicon.setImageResource(cash ? R.drawable.icon_coupon_red : R.drawable.icon_coupon_green);
        tv_coupon2_couponname.setText(et_addcoupon2_couponname.getText());
        tv_coupon2_jian.setText(subMoneyText.getText());
        // For a threshold of 100 the card reads 满100元可使用; a cash coupon shows fixed text instead.
        tv_coupon2_man.setText(cash ? "现金券,无门槛可用" : String.format("满%s元可使用", useMoneyText.getText()));
        tv_coupon2_time_start.setText(useStartTimeText.getText());
        tv_coupon2_time_end.setText(useEndTimeText.getText());
        // The card shows the count as parsed by StringUtils.getInt, the same parsing submit uses
        // for the total.
        tv_coupon2_shengyu.setText(String.format("库存：%d张", StringUtils.getInt(et_addcoupon2_couponcount.getText().toString().trim())));
    }

    private void submit() {
        String name = et_addcoupon2_couponname.getText().toString().trim();
        String face = subMoneyText.getText().toString().trim();
        String min = useMoneyText.getText().toString().trim();
        int total = StringUtils.getInt(et_addcoupon2_couponcount.getText().toString().trim());
        String start = useStartTimeText.getText().toString().trim();
        String end = useEndTimeText.getText().toString().trim();
        // The checks run in this order: name, amount, threshold, total, dates. Only the first one
        // that fails is reported.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入优惠券名称");
        } else if (StringUtils.get2Float(face) <= 0) {
            ToastUtils.showToast("请输入优惠金额");
        } else if (!cash && StringUtils.get2Float(min) <= StringUtils.get2Float(face)) {
            ToastUtils.showToast("使用门槛须大于优惠金额");
        } else if (total <= 0) {
            ToastUtils.showToast("请输入发放总数");
        } else if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || end.compareTo(start) < 0) {
            ToastUtils.showToast("请选择正确的有效期");
        } else {
            CouponParams params = new CouponParams();
            params.title = name;
            params.minuspric = face;
            // A cash coupon always sends a threshold of 0, whatever the hidden threshold field
            // holds.
            params.addpric = cash ? "0" : min;
            params.stime = start;
            params.etime = end;
            params.bgcColor = cash ? "red" : "green";
            params.instructions = instructionText.getText().toString().trim();
            String limit = et_coupon_litmit.getText().toString().trim();
            // An empty limit field sends a limit of 1 per member.
            params.limitnum = TextUtils.isEmpty(limit) ? "1" : limit;
            params.limtTtlQty = "" + total;
            params.selectRuleType = cash ? RULE_XJ : RULE_MJ;
            closeKeyBoard();
            PointShopApi.createEcoupon(JsonUtils.parserObjectToGson(params), new APICallback() {
                @Override
                public void onSuccess(ResultModel result) {
                    // On success the screen closes. Otherwise the server's message is shown and
                    // the form stays filled, so it can be corrected and sent again.
                    if (result.isSuccess()) {
                        ToastUtils.showToast("优惠券已创建");
                        finish();
                    } else {
                        ToastUtils.showToast(result.getMsg());
                    }
                }

                @Override
                public void onFailure(APIError error) {
                    // A network failure also keeps the form as it is.
                    ToastUtils.showToast(error.errorMessage);
                }
            });
        }
    }
}
