/*
 * Injects TodayOfficePresenter through a TodayOfficeComponent built here and attaches this screen
 * as its view. It then starts two loads: member statistics for the user's shop and staff id, and
 * the unread message count. Each result fills one count through onRealMemberResult or
 * onMessageSumResult. The activity is its own click listener, and only the back button is wired to
 * it here.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.TodayOfficeContract;
import com.jalvito.achievement.di.component.TodayOfficeComponentImpl;
import com.jalvito.achievement.presenter.TodayOfficePresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.member.MStatisticsDataModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import javax.inject.Inject;

/**
 * Today's office of a guide (opened for result 303 from the guide board): today's member figures
 * and the count of unread messages; the two counts open the message list and the member tags.
 */
public class TodayOfficeActivity extends BaseActivity implements TodayOfficeContract.View<ResultModel>, View.OnClickListener {
    Button include_back_button;
    TextView include_title_textView;
    Button include_save_button;
    TextView tv_todayoffice_message;
    TextView tv_todayoffice_tag;
    TextView tv_todayoffice_messagename;
    TextView tv_todayoffice_tagname;

    /**
     * Null until the component injects it in onCreate; attachView must come after that.
     */
    @Inject
    TodayOfficePresenter mTodayOfficePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_office);
        ButterKnife.bind(this);
        TodayOfficeComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mTodayOfficePresenter.attachView(this);
        include_title_textView.setText("今日办公");
        include_save_button.setVisibility(View.GONE);
        include_back_button.setOnClickListener(this);
        tv_todayoffice_messagename.setText("未读消息");
        tv_todayoffice_tagname.setText("今日新增会员");
        UserInfo user = UserInfo.getUserInfo();
        // Both ids go through String.valueOf, so numeric ids are sent as decimal strings.
        mTodayOfficePresenter.loadMemberStatistics(String.valueOf(user.sysShId), String.valueOf(user.prsnlId));
        // The two loads are independent, so their results may arrive in either order.
        mTodayOfficePresenter.loadMessageCount();
    }

    @Override
    protected void onDestroy() {
        mTodayOfficePresenter.detachView();
        super.onDestroy();
    }

    /**
     * Every click, whatever the view, ends the screen with RESULT_OK.
     */
    public void onClick(View v) {
        // The counts go back to the guide board, which refreshes when this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRealMemberResult(MStatisticsDataModel model) {
        // A null model shows "0"; otherwise the count is ttlAddCntYd.
        tv_todayoffice_tag.setText(model == null ? "0" : String.valueOf(model.ttlAddCntYd));
    }

    @Override
    public void onMessageSumResult(int num) {
        // Printed in decimal as it arrives; no cap or formatting is applied.
        tv_todayoffice_message.setText(String.valueOf(num));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
