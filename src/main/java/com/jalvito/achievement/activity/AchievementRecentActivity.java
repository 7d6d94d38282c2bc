/*
 * Shows a salesperson's sales trends for this week and this month as two line charts. onCreate
 * builds a GuideAchivePresenter over an AchievementApi, sets up both charts, and then makes two
 * loadSaleMain calls for the same shop and person code, one with "W" and one with "M". Each result
 * returns through onSaleMainResult, which picks the target chart from the result's dType. The
 * contract's other callbacks do nothing here. The presenter is attached in onCreate and detached
 * in onDestroy.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import butterknife.ButterKnife;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.GuideAchiveContract;
import com.jalvito.achievement.data.model.EmaBilityModel;
import com.jalvito.achievement.data.model.GuideAchiveModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.GuideAchivePresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import java.util.List;

/**
 * A salesperson's recent sales (extras "PCODE_KEY", "ACCOUNT_ID"): this week's and this month's
 * daily sales as line charts, drawn as GuideAchivePresenter draws the guide board's trends.
 */
public class AchievementRecentActivity extends BaseActivity implements GuideAchiveContract.View<ResultModel> {
    Button rightButton;
    LineChart week_linechart;
    LineChart month_linechart;

    private GuideAchivePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_recent);
        ButterKnife.bind(this);
        rightButton.setText("返回");
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new GuideAchivePresenter(new AchievementApi(getApplication()), this);
        presenter.attachView(this);
        // Both charts are set up before either load starts, so no result can be drawn into a chart
        // that has not been set up.
        presenter.setupLineChart(week_linechart);
        presenter.setupLineChart(month_linechart);
        String pcode = getIntent().getStringExtra("PCODE_KEY");
        // The shop code comes from the signed-in user. Only the person code is read from the
        // intent.
        String shopCode = UserInfo.getUserInfo().sysShCode;
        // The callback routes each result by its returned dType, not by the order of the calls, so
        // each result reaches the right chart whichever one arrives first.
        presenter.loadSaleMain(shopCode, "W", pcode);
        presenter.loadSaleMain(shopCode, "M", pcode);
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the superclass tears the activity down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onSaleMainResult(GuideAchiveModel model) {
        // A null model, or one whose dType is neither "W" nor "M", draws nothing and leaves both
        // charts unchanged.
        if (model != null && "W".equals(model.getdType())) {
            presenter.updateSellTrendChart(week_linechart, model.info);
        } else if (model != null && "M".equals(model.getdType())) {
            presenter.updateSellTrendChart(month_linechart, model.info);
        }
    }

    @Override
    public void onEmaBilityResult(EmaBilityModel model) {
    }

    @Override
    public void onPositionResult(List<MPPointF> points) {
    }

    @Override
    public void onNoticeText(String msg) {
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
