/*
 * Shows the counts for one publicity message. onCreate injects and attaches the presenter, reads
 * the subMsgId extra and asks the presenter to load; the presenter answers through
 * onPublicityDataResult, which fills five counters. Tapping the sign-up row opens
 * PublicityApplyActivity with the same subMsgId. The presenter stays attached from onCreate until
 * onDestroy.
 */
package com.jalvito.publicity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.publicity.PublicityDataModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.publicity.R;
import com.jalvito.publicity.component.PublicityAnalyzeComponentImpl;
import com.jalvito.publicity.contract.PublicityAnalyzeContract;
import com.jalvito.publicity.presenter.PublicityAnalyzePresenter;

import butterknife.ButterKnife;

/**
 * How a publicity message did (extra subMsgId): reads, WeChat relays and shares, SMS and sign-ups;
 * the sign-ups open their list.
 */
public class PublicityAnalyzeActivity extends BaseActivity implements PublicityAnalyzeContract.View<ResultModel> {
    /**
     * Set by the component's inject call in onCreate and null before it, so nothing may use it
     * earlier.
     */
    PublicityAnalyzePresenter mPresenter;

    TextView title_textView;
    TextView tv_pa_imgstr_cnt;
    TextView tv_pa_wechatrelay_cnt;
    TextView tv_pa_smscontact_cnt;
    TextView tv_pa_wechatshare_cnt;
    TextView tv_pa_apply_cnt;
    LinearLayout ll_pa_apply_container;

    private int subMsgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicity_analyze);
        ButterKnife.bind(this);
        // Injection has to come before attachView below, because it is what fills mPresenter.
        PublicityAnalyzeComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        title_textView.setText("数据统计");
        // A missing extra gives 0, which is passed to the presenter as it is.
        subMsgId = getIntent().getIntExtra("subMsgId", 0);
        mPresenter.loadPublicityData(subMsgId);
    }

    @Override
    public void onPublicityDataResult(PublicityDataModel data) {
        // A null result leaves every counter as the layout first showed it.
        if (data == null) return;
        tv_pa_imgstr_cnt.setText(String.valueOf(data.getReadCnt()));
        tv_pa_wechatrelay_cnt.setText(String.valueOf(data.getWxCnt()));
        tv_pa_smscontact_cnt.setText(String.valueOf(data.getSmsCnt()));
        tv_pa_wechatshare_cnt.setText(String.valueOf(data.getAppWxCnt()));
        tv_pa_apply_cnt.setText(String.valueOf(data.getViewCnt()));
    }

    public void onClick(View view) {
        // Only the sign-up container reacts; it passes on the same subMsgId, so the list it opens
        // belongs to these counts.
        if (view.getId() == R.id.ll_pa_apply_container) {
            startActivity(new Intent(this, PublicityApplyActivity.class).putExtra("subMsgId", subMsgId));
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter keeps a late result from reaching this finished screen.
        mPresenter.detachView();
    }
}
