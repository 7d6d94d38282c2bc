package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.huodong.voteItemBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.VoteDetailListAdapter;
import com.jalvito.marketingactivity.contract.VoteDetailListContract;
import com.jalvito.marketingactivity.di.MarketingComponent;
import com.jalvito.marketingactivity.presenter.VoteDetailListPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The options of a vote activity with their votes and share of all votes, page by page (extras
 * actId and total, the activity's number of votes).
 */
public class VoteDetailListActivity extends BaseActivity implements VoteDetailListContract.View<ResultModel> {
    VoteDetailListPresenter mPresenter;

    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    TextView tvTotal;
    PullToRefreshListView PTRLVDatas;

    private final List<voteItemBean> list = new ArrayList<>();
    private VoteDetailListAdapter adapter;
    private String actId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_detail_list);
        ButterKnife.bind(this);
        MarketingComponent.inject(this);
        mPresenter.attachView(this);
        actId = getIntent().getStringExtra("actId");
        int total = getIntent().getIntExtra("total", 0);
        includeTitleTextView.setText("投票选项");
        tvTotal.setText(String.format("共%d票", total));
        adapter = new VoteDetailListAdapter(this, list, total);
        PTRLVDatas.setAdapter(adapter);
        PTRLVDatas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.loadPage(1, actId);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.loadPage(2, actId);
            }
        });
        PTRLVDatas.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                mPresenter.loadPage(2, actId);
            }
        }, 20);
        mPresenter.loadPage(0, actId);
    }

    @Override
    public void onActVoteData(List<voteItemBean> datas, int currentPage, int totalPage) {
        if (currentPage <= 1) list.clear();
        if (datas != null) list.addAll(datas);
        adapter.notifyDataSetChanged();
        PTRLVDatas.onRefreshComplete(currentPage >= totalPage);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        PTRLVDatas.onRefreshComplete();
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
        mPresenter.detachView();
    }
}
