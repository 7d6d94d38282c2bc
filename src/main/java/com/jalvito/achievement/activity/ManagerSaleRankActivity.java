/*
 * Shows one ranked list of shops for a group. onCreate binds and injects, sets the title from the
 * intent, and builds a ManagerSaleRankAdapter over the rows list with the sort order. It then asks
 * the presenter for the ranking with 0, the group id, the period type and the order. The presenter
 * answers through onGroupSalsData, which replaces the rows in place, redraws and closes the
 * pull-to-refresh indicator. The empty view takes over whenever there are no rows.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.ManagerSaleRankAdapter;
import com.jalvito.achievement.contract.ManagerSaleRankContract;
import com.jalvito.achievement.data.model.ManagerGroupRankModel;
import com.jalvito.achievement.di.component.ManagerSaleRankComponentImpl;
import com.jalvito.achievement.presenter.ManagerSaleRankPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * One indicator of a competition group ranked by shop (extras "dataName", "dtype", "order",
 * "groupId").
 */
public class ManagerSaleRankActivity extends BaseActivity implements ManagerSaleRankContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    PullToRefreshListView PTRLVSaleData;
    LinearLayout activityManagerSaleRank;
    Button rightButton;
    TextView emptyText;
    ScrollView empty;

    @Inject
    ManagerSaleRankPresenter mPresenter;
    /**
     * Handed to the adapter once, so onGroupSalsData refills it in place and the adapter keeps
     * seeing it.
     */
    private final List<ManagerGroupRankModel> rows = new ArrayList<>();
    private ManagerSaleRankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_sale_rank);
        ButterKnife.bind(this);
        ManagerSaleRankComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        includeTitleTextView.setText(getIntent().getStringExtra("dataName"));
        includeTitleImageview.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        // The same order string goes to both the adapter and the presenter, so the way rows are
        // shown matches the order that was requested.
        String order = getIntent().getStringExtra("order");
        adapter = new ManagerSaleRankAdapter(this, rows, order);
        PTRLVSaleData.setAdapter(adapter);
        // The empty view is shown while the adapter has no rows, including before the first reply
        // arrives.
        PTRLVSaleData.setEmptyView(empty);
        emptyText.setText("暂无排行");
        mPresenter.loadSaleRank(0, getIntent().getStringExtra("groupId"), getIntent().getStringExtra("dtype"), order);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onGroupSalsData(List<ManagerGroupRankModel> list) {
        rows.clear();
        if (list != null) {
            rows.addAll(list);
        }
        adapter.notifyDataSetChanged();
        PTRLVSaleData.onRefreshComplete();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
