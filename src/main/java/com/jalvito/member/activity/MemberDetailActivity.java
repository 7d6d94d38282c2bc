/*
 * Shows one member's profile, purchase figures, remark, tags, coupon count, points and
 * stored-value balance, and opens a separate page for each row. onCreate picks the lookup from the
 * intent extras in a fixed order: csId, then openId, then phone. Any member passed in is drawn at
 * once before the reload. Every lookup ends in show(), which sets the member field that onClick
 * and onEvent read, and then asks the presenter for purchase stats, tags, coupon count and
 * balance. Those results come back through the View callbacks, which fill in single rows. An
 * UpdateSuccess event from a page opened here reloads the member by csId.
 */
package com.jalvito.member.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.CsBuyModel;
import com.jalvito.commondatalib.model.member.MemberBalance;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.MemberTabModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.CallPhone;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.member.contract.MemberDetailContract;
import com.jalvito.member.di.component.MemberDetailComponentImpl;
import com.jalvito.member.presenter.MemberDetailPresenter;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.rockerhieu.emojicon.EmojiconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One member: name, grade, purchases, remark, tags, phone, coupons, points and stored value, each
 * row opening its own page. Opened with a member, a csId, an openId (or IM user id), a phone
 * number, or an ERP member that has no csId (skipActivity*).
 */
public class MemberDetailActivity extends BaseActivity implements MemberDetailContract.View<ResultModel> {
    /**
     * Intent extra keys; MEMBER_KEY also carries the member as JSON to every page opened from
     * here.
     */
    static final String MEMBER_KEY = "MEMBER_KEY";
    static final String CS_ID_KEY = "CS_ID_KEY";
    static final String OPEN_ID_KEY = "OPEN_ID_KEY";
    static final String PHONE_KEY = "PHONE_KEY";

    TextView includeTitleTextView;
    CircleImageView member_icon;
    EmojiconTextView member_name_text;
    ImageView member_sex_image;
    TextView nick_name_text;
    TextView member_grade_text;
    LinearLayout ll_member_item1_container;
    LinearLayout ll_member_item2_container;
    TextView sale_cnt_text;
    TextView sale_returned_text;
    TextView sale_amount_text;
    TextView unactive_day_text;
    TextView tv_report_text;
    LinearLayout ll_report_container;
    TextView tv_tag_text;
    LinearLayout ll_tag_container;
    TextView tv_phone_text;
    LinearLayout ll_phone_container;
    TextView tv_coupon_text;
    LinearLayout ll_coupon_container;
    TextView tv_integral_text;
    LinearLayout ll_integral_container;
    TextView tv_fund_text;
    LinearLayout ll_fund_container;
    Button open_im_button;

    @Inject
    MemberDetailPresenter mMemberDetailPresenter;

    private MemberModel member;

    /**
     * Pending phone search, held so onDestroy can cancel it.
     */
    private Subscription mPhoneSubscription;

    public static void skipActivity(Context context, MemberModel model) {
        context.startActivity(new Intent(context, MemberDetailActivity.class).putExtra(MEMBER_KEY, JsonUtils.parserObjectToGson(model)));
    }

    public static void skipActivity(Context context, int csId) {
        context.startActivity(new Intent(context, MemberDetailActivity.class).putExtra(CS_ID_KEY, csId));
    }

    /** By the member's WeChat openId (the IM user id of a member is the same). */
    public static void skipActivity(Context context, String openId) {
        context.startActivity(new Intent(context, MemberDetailActivity.class).putExtra(OPEN_ID_KEY, openId));
    }

    /**
     * Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK, because there
     * is no calling activity task to join.
     */
    public static void skipActivity(Application application, String openId) {
        application.startActivity(new Intent(application, MemberDetailActivity.class).putExtra(OPEN_ID_KEY, openId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void skipActivityForPhone(Context context, String phone) {
        context.startActivity(new Intent(context, MemberDetailActivity.class).putExtra(PHONE_KEY, phone));
    }

    /** A buyer known to the ERP only: shown as given, with no member data to load. */
    public static void skipActivityForErp(Context context, MemberModel model) {
        // The flag is set on the caller's model before it is turned into JSON, so the opened page
        // receives it.
        if (model != null) model.isErpMember = true;
        skipActivity(context, model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_detail);
        ButterKnife.bind(this);
        MemberDetailComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mMemberDetailPresenter.attachView(this);
        EventBus.getDefault().register(this);
        includeTitleTextView.setText("会员详情");

        Intent intent = getIntent();
        member = JsonUtils.parserGsonToObject(intent.getStringExtra(MEMBER_KEY), MemberModel.class);
        // An explicit CS_ID_KEY wins over the passed member's csId; for example, a member with
        // csId 12 and no extra gives 12, while neither gives 0.
        int csId = intent.getIntExtra(CS_ID_KEY, member != null ? member.csId : 0);
        // The passed member is drawn immediately, so the page is not blank while the reload is
        // running.
        if (member != null) show(member);
        // Only a positive csId is looked up; otherwise openId and then phone are tried, in that
        // order.
        if (csId > 0) {
            mMemberDetailPresenter.loadMemberByCsId(csId, UserInfo.getUserInfo().sysShId + "");
        } else if (!TextUtils.isEmpty(intent.getStringExtra(OPEN_ID_KEY))) {
            mMemberDetailPresenter.loadMemberByOpenId(intent.getStringExtra(OPEN_ID_KEY));
        } else if (!TextUtils.isEmpty(intent.getStringExtra(PHONE_KEY))) {
            findByPhone(intent.getStringExtra(PHONE_KEY));
        } else if (member == null) {
            // With no key at all, an empty model still goes through show() so the rows get their
            // empty-state text.
            show(new MemberModel());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mPhoneSubscription != null) mPhoneSubscription.unsubscribe();
        mMemberDetailPresenter.detachView();
        super.onDestroy();
    }

    /** The member whose phone number matches, among the shop's members. */
    private void findByPhone(final String phone) {
        SelectedScreenModel model = new SelectedScreenModel();
        // The search is limited to the current shop's members, using the shop id as the filter.
        model.setdId(UserInfo.getUserInfo().sysShId + "");
        model.setSearch(phone);
        // Page 1 with size 1, so at most the first match is used.
        mPhoneSubscription = new MemberApi(getApplication()).queryMembersByScreen(model, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        List<MemberModel> found = result.getData();
                        if (result.isSuccess() && found != null && !found.isEmpty()) {
                            // The match is loaded again by csId, and the result arrives through
                            // onMemberDataCsIdResult, which calls show().
                            mMemberDetailPresenter.loadMemberByCsId(found.get(0).csId, UserInfo.getUserInfo().sysShId + "");
                        } else {
                            // When nothing matches, or the response is not successful, a new model
                            // holding only the phone number is shown, so the call row still works.
                            MemberModel stranger = new MemberModel();
                            stranger.mobileNum = phone;
                            show(stranger);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(simplifyError(e));
                    }
                });
    }

    /**
     * Replaces the current member and redraws every row. Because show() itself issues new
     * presenter loads, it runs once per lookup result rather than once per page.
     */
    private void show(MemberModel model) {
        member = model;
        member_name_text.setText(model.getUserName());
        nick_name_text.setText(TextUtils.isEmpty(model.realName) ? model.getNickName() : model.realName);
        member_grade_text.setText(model.getCsGradeName2());
        // as the contact page's head: "F" shows icon_male, "M" icon_man, any other value no icon
        boolean woman = "F".equals(model.gender);
        member_sex_image.setVisibility(woman || "M".equals(model.gender) ? View.VISIBLE : View.GONE);
        member_sex_image.setImageResource(woman ? R.drawable.icon_male : R.drawable.icon_man);
        tv_phone_text.setText(model.getMobileNum());
        tv_report_text.setText(TextUtils.isEmpty(model.remarkName) ? "" : model.remarkName);
        tv_integral_text.setText(String.valueOf(model.point));
        sale_cnt_text.setText(String.valueOf(model.ttlBuyCnt));
        // Formats the amount with two decimals, so 12.5 becomes "12.50"; onCsBuyResult later
        // overwrites this row and the count row.
        sale_amount_text.setText(String.format("%.2f", model.ttlBuyAmount));
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.getHeadUrl()), member_icon, ImageLoaderHelper.getDefaultMan74Options());
        open_im_button.setEnabled(model.canContact());
        // Rows that need a shop member are disabled when csId is not positive, and no follow-up
        // loads are made for such a member.
        boolean known = model.csId > 0;
        ll_member_item2_container.setEnabled(known);
        ll_tag_container.setEnabled(known);
        if (known) {
            mMemberDetailPresenter.loadCsBuy(model.csId);
            mMemberDetailPresenter.loadMemberTabs(model.csId);
            mMemberDetailPresenter.loadCouponCount(model.csId + "", null, null, 1, 1);
            // The balance is fetched by csNum, so a member without one keeps the row's default
            // text.
            if (!TextUtils.isEmpty(model.csNum)) mMemberDetailPresenter.loadMemberBalance(model.csNum);
        }
    }

    public void onClick(View view) {
        // Clicks are ignored until some member has been shown.
        if (member == null) return;
        int id = view.getId();
        Intent intent = null;
        if (id == R.id.tv_phone_text) {
            // Calling and IM work for any member, even one outside the shop; every branch after
            // these requires a positive csId.
            if (!TextUtils.isEmpty(member.mobileNum)) CallPhone.call(this, member.mobileNum);
        } else if (id == R.id.open_im_button) {
            IMessageService service = new MessageModule().getServiceInterface();
            if (service != null && !TextUtils.isEmpty(member.openId)) service.startIM(this, member.openId);
        } else if (member.csId <= 0) {
            // A non-member click on any other row shows an error instead of opening a page,
            // including clicks on ids not listed below.
            showError(new Throwable("非本店会员"));
        } else if (id == R.id.icon_image || id == R.id.ll_member_item1_container) {
            intent = new Intent(this, MemberDetailEditActivity.class);
        } else if (id == R.id.ll_member_item2_container) {
            intent = new Intent(this, MemberAlmirahActivity.class);
        } else if (id == R.id.ll_report_container) {
            intent = new Intent(this, MemberDetailMarkActivity.class);
        } else if (id == R.id.ll_tag_container) {
            intent = new Intent(this, MemberTabShowActivity.class);
        } else if (id == R.id.ll_coupon_container) {
            intent = new Intent(this, MemberCouponsActivity.class);
        } else if (id == R.id.ll_integral_container) {
            intent = new Intent(this, MembersIntegralsActivity.class);
        } else if (id == R.id.ll_fund_container) {
            // The funds page also reads csNum and the display name from its own extras.
            intent = new Intent(this, MemberFundsActivity.class).putExtra("csNum", member.csNum).putExtra("number", member.getUserName());
        }
        if (intent != null) {
            // Every page opened here gets the current member as JSON under MEMBER_KEY.
            startActivity(intent.putExtra(MEMBER_KEY, JsonUtils.parserObjectToGson(member)));
        }
    }

    /** A page opened from here changed the member (remark, grade, tags): load it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Reloads only for UpdateSuccess and only when the member is known by csId; the result
        // comes back through onMemberDataCsIdResult.
        if (event == BaseEvents.CommonEvent.UpdateSuccess && member != null && member.csId > 0) {
            mMemberDetailPresenter.loadMemberByCsId(member.csId, UserInfo.getUserInfo().sysShId + "");
        }
    }

    @Override
    public void onMeberDataOpenIdResult(MemberModel memberModel) {
        if (memberModel != null) show(memberModel);
    }

    @Override
    public void onMemberDataCsIdResult(MemberModel memberModel) {
        if (memberModel != null) show(memberModel);
    }

    @Override
    public void onMemberBalanceResult(MemberBalance memberBalance) {
        // Shows the valid stored amount with two decimals.
        if (memberBalance != null) tv_fund_text.setText(String.format("%.2f", memberBalance.validAmount));
    }

    @Override
    public void onMemberTabDatasResult(List<MemberTabModel> memberTabModels) {
        StringBuilder tags = new StringBuilder();
        if (memberTabModels != null) {
            // Joins the tag names with "、", so tags A and B give "A、B"; with null or no tags the
            // fallback text is shown.
            for (MemberTabModel tag : memberTabModels) tags.append(tags.length() == 0 ? "" : "、").append(tag.tagName);
        }
        tv_tag_text.setText(tags.length() == 0 ? "未贴标签" : tags.toString());
    }

    @Override
    public void onCustomerDataResult(MemberModel memberModel) {
        if (memberModel != null) show(memberModel);
    }

    @Override
    public void onCouponCountResult(int countResult) {
        tv_coupon_text.setText(String.valueOf(countResult));
    }

    @Override
    public void onCsBuyResult(CsBuyModel model) {
        if (model == null) return;
        // The server's figures replace the totals that show() set from the member model, and also
        // fill the returned-count and dormancy rows.
        sale_cnt_text.setText(String.valueOf(model.saleCnt));
        sale_returned_text.setText(String.valueOf(model.returnCnt));
        sale_amount_text.setText(String.format("%.2f", model.amount));
        unactive_day_text.setText(String.valueOf(model.dormancy));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
