/*
 * Shows one coupon rule belonging either to the user or to the shop, reloaded on every onResume.
 * Its actions are enabled only once the detail arrives. The presence of the RULEID_SHOP extra
 * decides which kind it is. getCouponDetailResult paints the card, stores the model and decides
 * whether the stop button and the send row are shown. The send row opens CardDisActivity for shop
 * coupons or the member sending route for one's own. Stopping goes through a confirm dialog to the
 * presenter, whose reply broadcasts an update and closes the screen.
 */
package com.jalvito.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.coupon.CouponRuleModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.coupon.R;
import com.jalvito.coupon.contract.CouponDetailContract;
import com.jalvito.coupon.di.component.DaggerCouponDetailComponent;
import com.jalvito.coupon.presenter.CouponDetailPresenter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.ToastUtils;

import javax.inject.Inject;

import cn.campusapp.router.Router;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券详情：extra "RULEID_STAFF"（本人的券）或 "RULEID_SHOP"（门店的券），"ISREADE_KEY" 只读。
 * 门店的可用券：店长以上可 "中止发放"，可 "发放给店员"；本人的可用券 "发给顾客"（会员模块的发送页）；都可看统计数据。
 */
public class CouponDetailActivity extends BaseActivity implements CouponDetailContract.View<ResultModel> {
    public static final String ACTIVITY_NAME = "CouponDetailActivity";

    TextView right_button;
    RelativeLayout rl_coupon2_bg;
    ImageView iv_coupon2_quanicon;
    TextView tv_coupon2_jian;
    TextView tv_coupon2_man;
    TextView tv_coupon2_shengyu;
    TextView tv_coupon2_couponname;
    TextView tv_coupon2_time_start;
    TextView tv_coupon2_time_end;
    TextView tv_coupon2_coupontype;
    TextView tv_coupondetail_orgname;
    TextView tv_coupondetail_custcount;
    ImageView iv_coupon2_watermark;
    TextView usePlaceText;
    TextView instructionText;
    LinearLayout totalSendCntLayout;
    RelativeLayout rl_coupondetail_datadetail;
    View view_coupondetail_view;
    TextView tv_coupondetail_send;

    @Inject
    CouponDetailPresenter mCouponDetailPresenter;

    /**
     * Rule id from whichever extra applies; 0 if it is missing.
     */
    private int ruleId;
    private boolean shopCoupon;
    /**
     * Set only by getCouponDetailResult; the send row that reads it becomes visible only after
     * that.
     */
    private CouponModel coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);
        // Looked up directly, in addition to ButterKnife.bind.
        tv_coupondetail_send = (TextView) findViewById(R.id.tv_coupondetail_send);
        DaggerCouponDetailComponent.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mCouponDetailPresenter.attachView(this);
        shopCoupon = getIntent().hasExtra("RULEID_SHOP");
        ruleId = shopCoupon ? getIntent().getIntExtra("RULEID_SHOP", 0) : getIntent().getIntExtra("RULEID_STAFF", 0);
        // Both actions stay hidden until getCouponDetailResult decides from the loaded rule.
        right_button.setVisibility(View.GONE);
        totalSendCntLayout.setVisibility(View.GONE);
        right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateCancelEnsureDialog.createCancelEnsureDialog(CouponDetailActivity.this, "中止发放", "中止后店员不能再发放这张优惠券", "取消", "中止",
                        new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                            @Override
                            public void onItemClickListener(View v, int index) {
                                // Sends the stop request for ruleId; onStopCoupnResult handles the
                                // reply.
                                mCouponDetailPresenter.stopCoupon("" + ruleId);
                            }
                        }).show();
            }
        });
        totalSendCntLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCoupon) {
                    // The id goes as an int, which CardDisActivity reads with getIntExtra.
                    startActivity(new Intent(CouponDetailActivity.this, CardDisActivity.class).putExtra(CardDisActivity.RULE_ID, ruleId));
                } else {
                    // one's own coupon goes to members
                    Router.getRoute("activity://member/SendToMembers").withParams("DATA_KEY", coupon).withParams("DATA_TYPE_KEY", Enums.SentType.SentTypeCoupon).open();
                }
            }
        });
        rl_coupondetail_datadetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passed as a String because DataDetailActivity reads it with getStringExtra.
                startActivity(new Intent(CouponDetailActivity.this, DataDetailActivity.class).putExtra(DataDetailActivity.RULE_ID, "" + ruleId));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo user = UserInfo.getUserInfo();
        // Runs on every resume, so counts are refreshed when the user comes back from another
        // screen; shop coupons are requested with no personal id.
        mCouponDetailPresenter.loadCouponDetail("" + ruleId, shopCoupon ? null : "" + user.prsnlId, "" + user.sysShId);
    }

    @Override
    protected void onDestroy() {
        mCouponDetailPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getCouponDetailResult(CouponModel model) {
        // A missing model or rule leaves the screen as it is, with the actions still hidden.
        if (model == null || model.getRule() == null) {
            return;
        }
        coupon = model;
        CouponRuleModel rule = model.getRule();
        boolean cash = "EC_XJ".equals(rule.getRuleType());
        boolean stopped = "S".equals(rule.getStatus());
        // Expiry allows one extra day: the end time plus 86,400,000 ms must lie before now. An
        // empty end date never counts as expired.
        boolean expired = !TextUtils.isEmpty(rule.getValidEndDate())
                && TimeHelper.getCalendar(rule.getValidEndDate(), TimeHelper.format_yyyy_MM_dd_HH_mm_ss).getTimeInMillis() + 24 * 3600 * 1000L < System.currentTimeMillis();
        // Stopped or expired coupons use the black style whether they are cash or threshold
        // coupons.
        boolean black = stopped || expired;
        rl_coupon2_bg.setBackgroundResource(black ? R.drawable.bg_coupon_black : cash ? R.drawable.bg_coupon_red : R.drawable.bg_coupon_green);
        iv_coupon2_quanicon.setImageResource(black ? R.drawable.icon_coupon_black : cash ? R.drawable.icon_coupon_red : R.drawable.icon_coupon_green);
        iv_coupon2_watermark.setVisibility(black ? View.VISIBLE : View.GONE);
        // The image is set even while hidden; when a coupon is both stopped and expired, the
        // stopped mark wins.
        iv_coupon2_watermark.setImageResource(stopped ? R.drawable.coupon_zhongzhi_icon : R.drawable.coupon_guoqi_icon);
        tv_coupon2_couponname.setText(rule.getEcRuleName());
        tv_coupon2_jian.setText("" + rule.getFaceValue());
        tv_coupon2_man.setText(cash ? "现金券,无门槛可用" : String.format("满减券,满%s元可使用", "" + rule.getValidMinVal()));
        tv_coupon2_coupontype.setText(cash ? "现金券" : "满减券");
        tv_coupon2_time_start.setText(day(rule.getValidBeginDate()));
        tv_coupon2_time_end.setText(day(rule.getValidEndDate()));
        // Stock is total minus sent, e.g. 100 total and 30 sent shows 70.
        tv_coupon2_shengyu.setText(String.format("库存：%s张", "" + (model.getTtlQty() - model.getSendQty())));
        tv_coupondetail_orgname.setText(rule.getDistributorName());
        tv_coupondetail_custcount.setText(String.format("已发放%d张，已使用%d张", model.getSendQty(), model.getUsedQty()));
        // Any scope other than online or walkin is shown as usable both online and in store.
        usePlaceText.setText("online".equals(rule.getUsedScope()) ? "线上使用" : "walkin".equals(rule.getUsedScope()) ? "到店使用" : "线上、到店均可使用");
        instructionText.setText(rule.getRuleIntro());
        // Read-only mode or a black coupon disables every action.
        boolean editable = !getIntent().getBooleanExtra("ISREADE_KEY", false) && !black;
        boolean manage = shopCoupon && editable && !UserInfo.checkTopRole("003");
        right_button.setVisibility(manage ? View.VISIBLE : View.GONE);
        // && binds tighter than ||, so the row shows when manage holds, or for one's own editable
        // coupon with stock left; e.g. 10 total and 10 sent hides it.
        totalSendCntLayout.setVisibility(manage || !shopCoupon && editable && model.getTtlQty() > model.getSendQty() ? View.VISIBLE : View.GONE);
        tv_coupondetail_send.setText(shopCoupon ? "发放给店员" : "发给顾客");
    }

    /**
     * Cuts a date-time string down to its date part; empty or null gives an empty string.
     */
    private static String day(String time) {
        return TextUtils.isEmpty(time) ? "" : TimeHelper.switchDateFormatter(time, TimeHelper.text_yyyy_MM_dd_HH_mm_ss, TimeHelper.text_yyyy_MM_dd);
    }

    @Override
    public void onStopCoupnResult(ResultModel resultModel) {
        ToastUtils.showToast("已中止发放");
        // Tells listeners the update came from this screen before it closes.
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
