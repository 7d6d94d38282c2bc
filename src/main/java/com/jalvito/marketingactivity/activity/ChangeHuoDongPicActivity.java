/*
 * Shows a paged grid of activity pictures loaded by ChangeHuoDongPicPresenter. onCreate injects
 * the presenter, attaches this screen as its view and asks for the first page. The presenter
 * answers through onActImg, which replaces or extends the shared datas list the adapter draws.
 * Pull to refresh and load more both go back to the presenter, and dismissLoading also stops the
 * refresh layout's animations. The presenter is detached in onDestroy.
 */
package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.ChangeHuoDongPicAdapter;
import com.jalvito.marketingactivity.contract.ChangeHuoDongPicContract;
import com.jalvito.marketingactivity.di.MarketingComponent;
import com.jalvito.marketingactivity.presenter.ChangeHuoDongPicPresenter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import refresh.AutoLoadRefreshLayout;
import refresh.RefreshListener;

/**
 * The pictures an activity can take, two a row under a header, page by page; a tap shows it large.
 */
public class ChangeHuoDongPicActivity extends BaseActivity implements ChangeHuoDongPicContract.View<ResultModel> {
    ChangeHuoDongPicPresenter presenter;

    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    RelativeLayout rlTitle;
    RecyclerView rvData;
    AutoLoadRefreshLayout autoRefresh;

    private final List<String> datas = new ArrayList<>();
    private ChangeHuoDongPicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_huodong_pic);
        ButterKnife.bind(this);
        // Injection must come before attachView, because presenter has no value until
        // MarketingComponent sets it.
        MarketingComponent.inject(this);
        presenter.attachView(this);
        includeTitleTextView.setText("活动图片");
        adapter = new ChangeHuoDongPicAdapter(datas, this);
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 take one of the two columns, so two of them share a row.
                // Every other type spans the full width, as a header does.
                return adapter.getItemViewType(position) == 1 ? 1 : 2;
            }
        });
        rvData.setLayoutManager(manager);
        rvData.setAdapter(adapter);
        autoRefresh.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.loadPage(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                autoRefresh.setLoadData(true);
                presenter.loadPage(2);
            }
        });
        presenter.loadPage(0);
    }

    @Override
    public void onActImg(List<String> list, int currentPage, int totalPage) {
        // A page of 1 or below replaces the pictures, and a later page is appended. A refresh with
        // 10 pictures leaves 10; a next page of 10 then makes 20.
        if (currentPage <= 1) datas.clear();
        if (list != null) datas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ends both the pull-down and the load-more animation, whichever of them started the
        // request.
        autoRefresh.finishRefreshAndLoadmore();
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
        // Detaching here keeps the presenter from calling back into a finished screen.
        presenter.detachView();
    }
}
