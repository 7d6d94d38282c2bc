/*
 * Runs the birthday-gift home screen as the view of BirthdayHomePresenter. onCreate binds views,
 * injects the presenter through DaggerBirthdayHome2Component, attaches this view and requests the
 * home data, and a pull-down requests it again. Counts arrive in onBirthdayHomeDataResult. Each
 * tile opens a list screen with a BirthdayFlag extra or another birthday screen. The view is
 * attached in onCreate and detached in onDestroy, so presenter and activity share one lifetime.
 */
package com.jalvito.birthday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.birthday.R;
import com.jalvito.birthday.contract.BirthdayHome2Contract;
import com.jalvito.birthday.di.component.DaggerBirthdayHome2Component;
import com.jalvito.birthday.enums.BirthdayFlag;
import com.jalvito.birthday.injection.BirthdayHomePresenter;
import com.jalvito.commondatalib.model.birthday.BirthdayHomeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * 生日礼首页：本月生日会员按类别计数（未领取、品质、预约、已领取、电商），进入各列表、上月预约、礼品统计和礼品设置。
 */
public class BirthdayHome2Activity extends BaseActivity implements BirthdayHome2Contract.View<ResultModel> {
    PullToRefreshScrollView pull_birth_sv;
    TextView include_title_textView;
    TextView tv_not_name;
    TextView tv_birth_all_num;
    TextView tv_good_num;
    TextView tv_bespeak_num;
    TextView tv_yes_name;
    TextView tv_coupon_num;
    TextView tv_entity_num;
    TextView tv_data_name;
    TextView tv_memberbirth_name;
    TextView tv_bespeak2_num;
    ImageView iv_not_icon;
    ImageView iv_yes_icon;
    ImageView iv_data_icon;
    ImageView iv_memberbirth_icon;
    LinearLayout ll_not_container;
    LinearLayout ll_all_container;
    LinearLayout ll_good_container;
    LinearLayout ll_bespeak_container;
    LinearLayout ll_yes_container;
    LinearLayout ll_coupon_container;
    LinearLayout ll_entity_container;
    LinearLayout ll_data_container;
    LinearLayout ll_memberbirth_container;
    LinearLayout ll_bespeak2_container;

    /**
     * Set by inject in onCreate and null until then, so nothing may use it earlier.
     */
    @Inject
    BirthdayHomePresenter mBirthdayHome2Presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_home2);
        ButterKnife.bind(this);
        // Runs after setContentView and bind. It must come before attachView and loadBirthdayHome
        // below, which both use the presenter.
        DaggerBirthdayHome2Component.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mBirthdayHome2Presenter.attachView(this);
        include_title_textView.setText("生日礼");
        pull_birth_sv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull_birth_sv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mBirthdayHome2Presenter.loadBirthdayHome();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Only pull-down is enabled; pull-up loads nothing and just ends the refresh state
                // so the spinner does not hang.
                pull_birth_sv.onRefreshComplete();
            }
        });
        mBirthdayHome2Presenter.loadBirthdayHome();
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy, so the presenter drops this view while the activity
        // still exists.
        mBirthdayHome2Presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ending any load also ends a running pull-to-refresh, so the spinner stops whether the
        // load came from onCreate or from a pull.
        pull_birth_sv.onRefreshComplete();
    }

    @Override
    public void onBirthdayHomeDataResult(BirthdayHomeModel birthdayHome) {
        // A null model leaves the previous counts on screen.
        if (birthdayHome == null) {
            return;
        }
        // The not-collected count appears both in this title and in the all tile; likewise getGift
        // fills both the collected title and the coupon tile. Example: noGetGift 12 gives
        // 未领取礼品（12人） here and 12 below.
        tv_not_name.setText(String.format("未领取礼品（%d人）", birthdayHome.noGetGift));
        tv_birth_all_num.setText("" + birthdayHome.noGetGift);
        tv_good_num.setText("" + birthdayHome.nice);
        tv_bespeak_num.setText("" + birthdayHome.book);
        tv_yes_name.setText(String.format("已领取礼品（%d人）", birthdayHome.getGift));
        tv_coupon_num.setText("" + birthdayHome.getGift);
        tv_entity_num.setText("" + birthdayHome.onlyEc);
    }

    /**
     * Two pairs of tiles lead to the same list: the all and not-collected tiles both open bfAll,
     * and the coupon and collected tiles both open getGift. The last-month bookings tile opens
     * BirthdayReceiveActivity with bfUpmnum, which is not among BirthdayListActivity's tabs.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_all_container || id == R.id.ll_not_container) {
            openList(BirthdayFlag.bfAll);
        } else if (id == R.id.ll_good_container) {
            openList(BirthdayFlag.bfQuality);
        } else if (id == R.id.ll_bespeak_container) {
            openList(BirthdayFlag.bfOrder);
        } else if (id == R.id.ll_coupon_container || id == R.id.ll_yes_container) {
            openList(BirthdayFlag.getGift);
        } else if (id == R.id.ll_entity_container) {
            openList(BirthdayFlag.onlyEc);
        } else if (id == R.id.ll_bespeak2_container) {
            startActivity(new Intent(this, BirthdayReceiveActivity.class)
                    .putExtra(BirthdayFlag.BIRTHDAYFLAG.name(), BirthdayFlag.bfUpmnum));
        } else if (id == R.id.ll_data_container) {
            startActivity(new Intent(this, DataBdayActivity.class));
        } else if (id == R.id.ll_memberbirth_container) {
            startActivity(new Intent(this, PresentListActivity.class));
        }
    }

    private void openList(BirthdayFlag flag) {
        // BirthdayListActivity reads this BIRTHDAYFLAG extra to choose its starting tab.
        startActivity(new Intent(this, BirthdayListActivity.class).putExtra(BirthdayFlag.BIRTHDAYFLAG.name(), flag));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
