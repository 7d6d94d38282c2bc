/*
 * Shows a member's profile fields and lets staff change the grade, open the remark page or open
 * the card page. onCreate shows the member from the intent, then asks the presenter for the shop's
 * grades and the shop's WeChat follow status. A chosen grade is sent through the presenter, and
 * the result updates the grade row locally, then posts UpdateSuccess. That event reaches both the
 * detail page and this page. On UpdateSuccess this page fetches the member by csId and redraws.
 */
package com.jalvito.member.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MemberGradeOfShopModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.ShopWechatModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.member.contract.MemberDetailEditContract;
import com.jalvito.member.di.component.MemberDetailEditComponentImpl;
import com.jalvito.member.presenter.MemberDetailEditPresenter;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The member's data: the grade can be changed (a choice among the shop's grades), the remark
 * opens its page, and whether the member follows the shop's WeChat account is shown; a change made
 * on a page opened from here (card, remark) shows at once.
 * Extra MEMBER_KEY: the member as JSON.
 */
public class MemberDetailEditActivity extends BaseActivity implements MemberDetailEditContract.View<ResultModel> {
    TextView includeTitleTextView;
    CircleImageView member_icon_image;
    LinearLayout member_icon_layout;
    TextView member_name_text;
    LinearLayout member_name_layout;
    TextView member_wx_name_text;
    LinearLayout member_wx_name_layout;
    TextView member_grade_text;
    TextView member_grade_next_text;
    LinearLayout member_grade_layout;
    LinearLayout member_name_layout_mark;
    TextView member_name_mark;
    TextView tv_name_mark_next;
    TextView member_wx_card_text;
    LinearLayout member_wx_card_layout;
    TextView member_card_text;
    LinearLayout member_card_layout;
    TextView member_birthday_text;
    LinearLayout member_birthday_layout;
    TextView member_address_text;
    LinearLayout member_address_layout;
    TextView member_card_next_text;
    TextView member_wx_gongzhong_text;
    LinearLayout member_wx_gongzhong_layout;

    @Inject
    MemberDetailEditPresenter mMemberDetailEditPresenter;

    private MemberModel member;
    /**
     * The shop's grades in server order; the dialog's item index and the update's gradIndex both
     * index this list, so it must not change between choosing and the result.
     */
    private final List<MemberGradeOfShopModel> grades = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_detail_edit);
        ButterKnife.bind(this);
        MemberDetailEditComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mMemberDetailEditPresenter.attachView(this);
        member = JsonUtils.parserGsonToObject(getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY), MemberModel.class);
        // A missing or unreadable extra falls back to an empty model, so the later code and clicks
        // never see a null member.
        if (member == null) member = new MemberModel();
        includeTitleTextView.setText("会员资料");
        show(member);
        EventBus.getDefault().register(this);
        member_grade_layout.setOnClickListener(v -> chooseGrade());
        member_name_layout_mark.setOnClickListener(v -> startActivity(new Intent(this, MemberDetailMarkActivity.class)
                .putExtra(MemberDetailActivity.MEMBER_KEY, JsonUtils.parserObjectToGson(member))));
        member_card_layout.setOnClickListener(v -> startActivity(new Intent(this, MemberCardBandingActivity.class)
                .putExtra(MemberDetailActivity.MEMBER_KEY, JsonUtils.parserObjectToGson(member))));
        // Grades for the current shop; until they arrive chooseGrade reports that there are none.
        mMemberDetailEditPresenter.loadMemberGradesOfShop(UserInfo.getUserInfo().sysShId + "");
        mMemberDetailEditPresenter.loadShopWechat(member.csId);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mMemberDetailEditPresenter.detachView();
        super.onDestroy();
    }

    private void show(MemberModel model) {
        member = model;
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(member.getHeadUrl()), member_icon_image, ImageLoaderHelper.getDefaultMan74Options());
        member_name_text.setText(member.realName);
        member_wx_name_text.setText(member.getNickName());
        member_grade_text.setText(member.getCsGradeName1());
        member_name_mark.setText(member.remarkName);
        member_wx_card_text.setText(member.csNum);
        // Shows "未绑定" when there is no card number.
        member_card_text.setText(TextUtils.isEmpty(member.csCardNum) ? "未绑定" : member.csCardNum);
        member_birthday_text.setText(member.birthday);
        member_address_text.setText(member.dtlAddr);
    }

    /** A page opened from here changed the member (card, remark): load it again, as the member detail does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Ignores other events and members without a positive csId. This page's own grade update
        // also posts UpdateSuccess and so triggers this reload.
        if (event != BaseEvents.CommonEvent.UpdateSuccess || member.csId <= 0) return;
        // Fetched straight from MemberApi rather than through the presenter; the subscription is
        // not stored, so onDestroy does not cancel it.
        new MemberApi(getApplication()).getMemberDetail(member.csId + "", UserInfo.getUserInfo().sysShId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        if (result.isSuccess() && result.getObj() != null) show(result.getObj());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(simplifyError(e));
                    }
                });
    }

    private void chooseGrade() {
        // An empty list means either that the grades have not loaded yet or that the shop has
        // none.
        if (grades.isEmpty()) {
            showError(new Throwable("本店没有会员等级"));
            return;
        }
        // Names are built in the same order as grades, so the dialog's selected position is a
        // valid index into grades.
        String[] names = new String[grades.size()];
        for (int i = 0; i < names.length; i++) names[i] = grades.get(i).gradeName;
        new AlertDialog.Builder(this).setTitle("会员等级").setItems(names, (dialog, which) ->
                mMemberDetailEditPresenter.updateMemberGrade(member.csId + "", grades.get(which).gradeId + "", which)).show();
    }

    @Override
    public void onShopWecharResult(ShopWechatModel shopWechatModel) {
        if (shopWechatModel == null) return;
        // Joins the status with the account name; for example, subscribed to "X" gives "已关注 X",
        // and a null name leaves only the status and a trailing space.
        member_wx_gongzhong_text.setText((shopWechatModel.isSubscribed() ? "已关注 " : "未关注 ")
                + (shopWechatModel.getShopWeChat() == null ? "" : shopWechatModel.getShopWeChat()));
    }

    @Override
    public void onMemberGradesOfShopResult(ResultModel resultModel) {
        // Clearing first makes each result replace the list; a null data list leaves it empty.
        grades.clear();
        if (resultModel.getData() != null) grades.addAll(resultModel.getData());
    }

    @Override
    public void onUpdateMemberGradResult(ResultModel resultModel, int gradIndex) {
        // The new grade name is taken from the local list by index, without a refetch; the event
        // below then makes both open pages reload.
        member.csGradeName = grades.get(gradIndex).gradeName;
        member_grade_text.setText(member.csGradeName);
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject("MemberDetailEditActivity"));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
