/*
 * Lists the shops of one group with their sales. A ShowGroupShopComponent built here injects
 * ShowGroupShopPresenter, which is attached as the view and asked for page 1 of the group named by
 * the groupId extra. Each result arrives in onGroupSalsData, fills ShowGroupShopAdapter and ends
 * the pull-to-refresh state. The content and empty callbacks do nothing.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.ShowGroupShopAdapter;
import com.jalvito.achievement.contract.ShowGroupShopContract;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.di.component.ShowGroupShopComponentImpl;
import com.jalvito.achievement.presenter.ShowGroupShopPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import java.util.List;
import javax.inject.Inject;

/**
 * The shops of a competition group with their sales (extra "groupId"), page by page.
 */
public class ShowGroupShopActivity extends BaseActivity implements ShowGroupShopContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    Button includeSaveButton;
    PullToRefreshListView PTRLVShopData;
    FrameLayout progressContainer;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;
    LinearLayout activityManagerAddCompetition;

    @Inject
    ShowGroupShopPresenter showGroupShopPresenter;
    private ShowGroupShopAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_group_shop);
        ButterKnife.bind(this);
        ShowGroupShopComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        showGroupShopPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        includeTitleTextView.setText("分组门店");
        includeSaveButton.setVisibility(View.GONE);
        adapter = new ShowGroupShopAdapter(this);
        PTRLVShopData.setAdapter(adapter);
        // The ScrollView becomes the list's empty view, so its message shows whenever the adapter
        // has no rows and no separate empty callback is needed.
        PTRLVShopData.setEmptyView(empty);
        emptyText.setText("分组内暂无门店");
        // Paging starts at 1 here. A missing groupId is passed on as null.
        showGroupShopPresenter.loadGroupSales(1, getIntent().getStringExtra("groupId"));
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, while the view is still whole.
        showGroupShopPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onGroupSalsData(List<ManagerCompetitionShopModel> list) {
        adapter.setProducts(list);
        // Called after every result, including an empty list, so the refresh indicator always
        // stops.
        PTRLVShopData.onRefreshComplete();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
