/*
 * Builds and submits a new coupon rule. onCreate sets type from the user's role, fills a 30-day
 * default period and hooks preview() to each text field so the card redraws on every edit. It then
 * starts the loads: the warning ratio in every case, and the shops and headquarters id only for
 * type 0. The receiver picker returns ids and counts through onActivityResult, which also checks
 * how many coupons would stay unassigned. submit validates the fields in order, fills
 * CreatCouponModel and calls createCoupon; onCreatSuccess posts UpdateSuccess tagged ACTIVITY_NAME
 * and closes.
 */
package com.jalvito.coupon.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.coupon.CouponRuleModel;
import com.jalvito.commondatalib.model.coupon.CouponWarningModel;
import com.jalvito.commondatalib.model.coupon.CreatCouponModel;
import com.jalvito.commondatalib.model.coupon.SearchDistBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.coupon.R;
import com.jalvito.coupon.contract.AddCouponContract;
import com.jalvito.coupon.di.component.DaggerAddCouponComponent;
import com.jalvito.coupon.presenter.AddCouponPresenter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建优惠券：店长建门店券（分给本店店员），区域经理、老板建总部券（分给各门店）。填名称、类型（满减/现金）、
 * 门槛、面额、每人限领、总张数、有效期和说明，上方卡片即时预览；"发放对象" 选人并分好张数后提交。
 */
public class AddCouponActivity extends BaseActivity implements AddCouponContract.View<ResultModel> {
    /**
     * Tag on the UpdateSuccess event posted after a coupon is created.
     */
    public static final String ACTIVITY_NAME = "AddCouponActivity";
    /**
     * Request code that onActivityResult matches to pick up the receiver picker's answer.
     */
    static final int REQUEST_RECEIVER = 61;

    CheckBox rightButton;
    EditText use_money_text;
    EditText sub_money_text;
    EditText coupon_cnt_text;
    TextView use_start_time_text;
    TextView use_end_time_text;
    EditText instruction_text;
    TextView tv_coupon2_time_start;
    TextView tv_coupon2_time_end;
    TextView tv_coupon2_shengyu;
    TextView tv_coupon2_coupontype;
    TextView tv_addcoupon2_coupontype;
    EditText et_addcoupon2_couponname;
    RelativeLayout rl_coupon2_bg;
    ImageView iv_coupon2_quanicon;
    EditText et_addcoupon2_couponcount;
    TextView tv_addcoupon2_couponcount_text;
    TextView tv_addcoupon2_next_arrow;
    LinearLayout ll_addcoupon_selectobj;
    Button backButton;
    TextView tv_coupon2_man;
    TextView tv_coupon2_jian;
    TextView tv_addcoupon_scopetip;
    LinearLayout ll_addcoupon_scopetip;
    TextView tv_coupon2_couponname;
    LinearLayout ll_addcoupon_manjian;

    @Inject
    AddCouponPresenter mAddCouponPresenter;

    /** 0: a headquarters coupon for the shops, 1: a shop coupon for the shop's staff */
    private int type;
    /**
     * False means a threshold-discount coupon and true a cash coupon; it is set in the type dialog
     * and read by preview and submit.
     */
    private boolean cash;
    /**
     * Ratio from onWarningResult, 0 until it arrives or when the model is null; the tip shows it
     * as a percentage, so 0.3 becomes 30%.
     */
    private double warning;
    /**
     * Headquarters store id from onHQShopResult; while it is null, submit falls back to the user's
     * shop id.
     */
    private Integer hqId;
    /**
     * Shop list passed to the receiver picker for type 0; it is replaced with a copy when loaded.
     */
    private ArrayList<SearchDistBean> shops = new ArrayList<>();
    /**
     * Receiver ids as returned by the picker; while this is null or empty, submit refuses to send.
     */
    private String receivers;
    /**
     * Number of coupons assigned to receivers; submit refuses it when it is larger than the total.
     */
    private int receiverSum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coupon);
        ButterKnife.bind(this);
        DaggerAddCouponComponent.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mAddCouponPresenter.attachView(this);
        // Roles "000" and "001" build headquarters coupons (type 0); every other role builds a
        // shop coupon (type 1).
        type = UserInfo.checkTopRole("000") || UserInfo.checkTopRole("001") ? 0 : 1;
        ll_addcoupon_scopetip.setVisibility(View.GONE);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        use_start_time_text.setText(day.format(calendar.getTime()));
        // The start is today and the end 30 days later, both as yyyy-MM-dd, so the defaults
        // already pass submit's range check.
        calendar.add(Calendar.DAY_OF_MONTH, 30);
        use_end_time_text.setText(day.format(calendar.getTime()));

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
        // The two date views are TextViews whose text the date picker sets, so they get the
        // watcher too and the card follows date changes.
        for (TextView field : new TextView[]{et_addcoupon2_couponname, use_money_text, sub_money_text, et_addcoupon2_couponcount, use_start_time_text, use_end_time_text}) {
            field.addTextChangedListener(preview);
        }
        tv_addcoupon2_coupontype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListDialog.create(AddCouponActivity.this, new String[]{"满减券", "现金券"}, new ListDialog.ListDialogListener() {
                    @Override
                    public void onClick(int position) {
                        // A negative position is ignored and the previous type is kept.
                        if (position >= 0) {
                            cash = position == 1;
                            preview();
                        }
                    }
                }).setHeaderText("优惠券类型").show();
            }
        });
        use_start_time_text.setOnClickListener(new DateClick(use_start_time_text));
        use_end_time_text.setOnClickListener(new DateClick(use_end_time_text));
        ll_addcoupon_selectobj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 asks the picker for receiver kind 2 and also passes the shop list, while
                // type 1 asks for kind 0; the current total is passed, and it is 0 when the field
                // is not a number.
                Intent intent = new Intent(AddCouponActivity.this, SelectReceiverActivity.class)
                        .putExtra(SelectReceiverActivity.RECEIVER, type == 0 ? 2 : 0)
                        .putExtra(SelectReceiverActivity.TOTAL, number(et_addcoupon2_couponcount));
                if (type == 0) {
                    intent.putExtra(SelectReceiverActivity.SHOPS, shops);
                }
                startActivityForResult(intent, REQUEST_RECEIVER);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is unchecked at once, so a tap never leaves it checked, whatever
                // submit decides.
                rightButton.setChecked(false);
                submit();
            }
        });
        // Draws the card once with the defaults, before any text has changed.
        preview();
        mAddCouponPresenter.loadCouponWarning();
        if (type == 0) {
            mAddCouponPresenter.loadDistShop("" + UserInfo.getUserInfo().sysShId);
            mAddCouponPresenter.loadHqShop("" + UserInfo.getUserInfo().sysShId);
        }
    }

    @Override
    protected void onDestroy() {
        mAddCouponPresenter.detachView();
        super.onDestroy();
    }

    private class DateClick implements View.OnClickListener {
        private final TextView field;

        DateClick(TextView field) {
            this.field = field;
        }

        @Override
        public void onClick(View v) {
            // The picker opens on today's date, whatever text the field already holds.
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(AddCouponActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The picker's month is zero-based, hence the +1; zero padding keeps every
                    // date the same width so submit can compare dates as strings.
                    field.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    /**
     * Empty or non-integer text, such as "" or "2.5", reads as 0, which the callers treat as no
     * count.
     */
    private static int number(TextView field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Unparsable text reads as 0, which fails the checks in submit that need a value above 0.
     */
    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The card at the top shows the coupon as it is being filled. */
    private void preview() {
        tv_addcoupon2_coupontype.setText(cash ? "现金券" : "满减券");
        tv_coupon2_coupontype.setText(cash ? "现金券" : "满减券");
        ll_addcoupon_manjian.setVisibility(cash ? View.GONE : View.VISIBLE);
        rl_coupon2_bg.setBackgroundResource(cash ? R.drawable.bg_coupon_red : R.drawable.bg_coupon_green);
        iv_coupon2_quanicon.setImageResource(cash ? R.drawable.icon_coupon_red : R.drawable.icon_coupon_green);
        tv_coupon2_couponname.setText(et_addcoupon2_couponname.getText());
        tv_coupon2_jian.setText(sub_money_text.getText());
        // Cash coupons have no threshold, so a fixed note takes the place of the threshold line.
        tv_coupon2_man.setText(cash ? "现金券,无门槛可用" : String.format("满减券,满%s元可使用", use_money_text.getText()));
        tv_coupon2_time_start.setText(use_start_time_text.getText());
        tv_coupon2_time_end.setText(use_end_time_text.getText());
        // Uses number(), so a blank or invalid count previews as 0.
        tv_coupon2_shengyu.setText(String.format("库存：%s张", number(et_addcoupon2_couponcount)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the earlier receivers untouched.
        if (requestCode == REQUEST_RECEIVER && resultCode == RESULT_OK && data != null) {
            receivers = data.getStringExtra(SelectReceiverActivity.EM_ID_LIST);
            receiverSum = data.getIntExtra(SelectReceiverActivity.TARGET_SUM, 0);
            tv_addcoupon2_couponcount_text.setText(String.format("已选%d个对象，共%d张", data.getIntExtra(SelectReceiverActivity.OBJ_SUM, 0), receiverSum));
            String total = "" + number(et_addcoupon2_couponcount);
            // The unassigned count is the total minus the assigned sum: total 100 with 80 assigned
            // passes "100" and "20" along with the warning ratio, and the tip shows when
            // checkDistRatio returns true.
            boolean tooMuchLeft = mAddCouponPresenter.checkDistRatio(warning, total, "" + (number(et_addcoupon2_couponcount) - receiverSum));
            ll_addcoupon_scopetip.setVisibility(tooMuchLeft ? View.VISIBLE : View.GONE);
            // warning is a fraction: 0.25 rounds to 25, and %% prints the percent sign.
            tv_addcoupon_scopetip.setText(String.format("未分配的优惠券超过总数的%d%%，分配后再发放更好", Math.round(warning * 100)));
        }
    }

    private void submit() {
        String name = et_addcoupon2_couponname.getText().toString().trim();
        String face = sub_money_text.getText().toString().trim();
        String min = use_money_text.getText().toString().trim();
        int total = number(et_addcoupon2_couponcount);
        String start = use_start_time_text.getText().toString().trim();
        String end = use_end_time_text.getText().toString().trim();
        // The checks run in order and the first failure only shows a toast; nothing is sent until
        // every check passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入优惠券名称");
        } else if (TextUtils.isEmpty(face) || amount(face) <= 0) {
            ToastUtils.showToast("请输入优惠金额");
        } else if (!cash && (TextUtils.isEmpty(min) || amount(min) <= amount(face))) {
            ToastUtils.showToast("使用门槛须大于优惠金额");
        } else if (total <= 0) {
            ToastUtils.showToast("请输入发放总数");
        } else if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || end.compareTo(start) < 0) {
            ToastUtils.showToast("请选择正确的有效期");
        } else if (TextUtils.isEmpty(receivers)) {
            ToastUtils.showToast("请选择发放对象");
        } else if (receiverSum > total) {
            ToastUtils.showToast("分配的张数超过了发放总数");
        } else {
            CreatCouponModel m = new CreatCouponModel();
            m.ecRuleName = name;
            m.ruleType = cash ? "EC_XJ" : "EC_MJ";
            m.bgColor = cash ? "red" : "green";
            m.faceValue = face;
            // Cash coupons are sent with a threshold of "0", whatever the hidden field holds.
            m.validMinVal = cash ? "0" : min;
            // A blank per-person limit is sent as "1"; otherwise the trimmed text is sent as
            // typed.
            m.limitPerQty = TextUtils.isEmpty(coupon_cnt_text.getText().toString().trim()) ? "1" : coupon_cnt_text.getText().toString().trim();
            m.limitTtlQty = "" + total;
            m.validBeginDate = start;
            m.validEndDate = end;
            m.ruleIntro = instruction_text.getText().toString().trim();
            m.usedScope = "0";
            m.extendMode = "01";
            // Headquarters coupons go out under the headquarters id once it has loaded, with the
            // receivers as rootDist. Shop coupons use the user's shop and send the receivers as
            // emIdList with an empty distList.
            if (type == 0) {
                m.distributorId = "" + (hqId == null ? UserInfo.getUserInfo().sysShId : hqId);
                m.rootDist = receivers;
            } else {
                m.distributorId = "" + UserInfo.getUserInfo().sysShId;
                m.emIdList = receivers;
                m.distList = "";
            }
            closeKeyBoard();
            mAddCouponPresenter.createCoupon(m, type);
        }
    }

    @Override
    public void onDistShopResult(List<SearchDistBean> models) {
        // A null list becomes an empty one, so the picker always receives a list.
        shops = models == null ? new ArrayList<SearchDistBean>() : new ArrayList<>(models);
    }

    @Override
    public void onHQShopResult(Integer staffStoreId) {
        hqId = staffStoreId;
    }

    @Override
    public void onWarningResult(CouponWarningModel model) {
        // A null model sets the ratio to 0.
        warning = model == null ? 0 : model.defaultVal;
    }

    @Override
    public void onCreatSuccess(CouponRuleModel model) {
        ToastUtils.showToast("优惠券已创建");
        // Posted before finish so that listening screens can react while this one closes.
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ACTIVITY_NAME));
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
