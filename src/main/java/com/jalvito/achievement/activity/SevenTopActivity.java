/*
 * Shows a list of top-selling products. A SevenTopComponent built here injects
 * GoodsAchievementPresenter, which is attached as the view and asked once for the top list. The
 * list comes back through getTop and goes into GoodsAchievementAdapter. Missing extras fall back
 * to the period "W" and to the logged-in user's shop code. The analysis, content and empty
 * callbacks do nothing on this screen.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.GoodsAchievementAdapter;
import com.jalvito.achievement.contract.GoodsAchievementContract;
import com.jalvito.achievement.data.model.NewAchievementModel;
import com.jalvito.achievement.data.model.SelectProductTopModel;
import com.jalvito.achievement.di.component.SevenTopComponentImpl;
import com.jalvito.achievement.presenter.GoodsAchievementPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import java.util.List;
import javax.inject.Inject;

/**
 * The shop's best-selling goods of the last seven days (nothing in the code opens it; the intent
 * may carry "dtype" and "shopCode").
 */
public class SevenTopActivity extends BaseActivity implements GoodsAchievementContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    PullToRefreshListView pullRefreshList;
    TextView textNullComm;

    /**
     * Null until the component injects it in onCreate, so nothing may touch it before that call.
     */
    @Inject
    GoodsAchievementPresenter goodsAchievementPresenter;
    private GoodsAchievementAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven_top);
        ButterKnife.bind(this);
        // Must run before attachView below, which dereferences the injected presenter.
        SevenTopComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        goodsAchievementPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        includeTitleTextView.setText("七日畅销");
        includeTitleImageview.setVisibility(View.GONE);
        adapter = new GoodsAchievementAdapter(this);
        pullRefreshList.setAdapter(adapter);
        String shopCode = getIntent().getStringExtra("shopCode");
        String dtype = getIntent().getStringExtra("dtype");
        // The first argument 0 and the last argument true are passed as they stand. A null dtype
        // becomes "W", and a null shopCode becomes UserInfo's sysShCode.
        goodsAchievementPresenter.loadTop(0, dtype == null ? "W" : dtype, shopCode == null ? UserInfo.getUserInfo().sysShCode : shopCode, true);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, while the view is still whole.
        goodsAchievementPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getAnalyze(NewAchievementModel analyze) {
    }

    @Override
    public void getTop(List<SelectProductTopModel> list) {
        adapter.setProducts(list);
        // The adapter gets the list even when it is null or empty; in those two cases the empty
        // label shows instead.
        textNullComm.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        // The text is reset on every result, not only when the label becomes visible.
        textNullComm.setText("暂无商品");
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
