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
import com.jalvito.commondatalib.model.coupon.voteJoinBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.VoteJoinListAdapter;
import com.jalvito.marketingactivity.contract.VoteJoinListContract;
import com.jalvito.marketingactivity.di.MarketingComponent;
import com.jalvito.marketingactivity.presenter.VoteJoinListPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The members who took part in a vote activity, with their votes and prize, page by page (extra
 * actId); a member's head opens the member.
 */
public class VoteJoinListActivity extends BaseActivity implements VoteJoinListContract.View<ResultModel> {
    VoteJoinListPresenter mPresenter;

    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    TextView tvTotal;
    PullToRefreshListView PTRLVDatas;

    private final List<voteJoinBean> list = new ArrayList<>();
    private VoteJoinListAdapter adapter;
    private String actId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_join_list);
        ButterKnife.bind(this);
        MarketingComponent.inject(this);
        mPresenter.attachView(this);
        actId = getIntent().getStringExtra("actId");
        includeTitleTextView.setText("参与人员");
        adapter = new VoteJoinListAdapter(this, list);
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
    public void onActJoinData(List<voteJoinBean> datas, int currentPage, int totalPage) {
        if (currentPage <= 1) list.clear();
        if (datas != null) list.addAll(datas);
        adapter.notifyDataSetChanged();
        tvTotal.setText(String.format("已显示%d人", list.size()));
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
