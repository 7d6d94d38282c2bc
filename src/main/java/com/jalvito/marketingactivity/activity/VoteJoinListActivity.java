/*
 * Lists a vote activity's participants page by page on the shared paging base.
 * VoteJoinListPresenter supplies the pages, and VoteJoinListAdapter draws rows over the shared
 * list.
 */
package com.jalvito.marketingactivity.activity;

import android.os.Bundle;

import com.jalvito.commondatalib.model.coupon.voteJoinBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.VoteJoinListAdapter;
import com.jalvito.marketingactivity.contract.VoteJoinListContract;
import com.jalvito.marketingactivity.di.MarketingComponent;
import com.jalvito.marketingactivity.presenter.VoteJoinListPresenter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The members who took part in a vote activity, with their votes and prize, page by page (extra
 * actId); a member's head opens the member.
 */
public class VoteJoinListActivity extends VotePageListActivity<voteJoinBean> implements VoteJoinListContract.View<ResultModel> {
    VoteJoinListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_join_list);
        ButterKnife.bind(this);
        MarketingComponent.inject(this);
        // The presenter is attached before initList, whose closing load(0) calls the presenter at
        // once; actId is read before initList for the same reason.
        mPresenter.attachView(this);
        actId = getIntent().getStringExtra("actId");
        initList("参与人员", new VoteJoinListAdapter(this, list));
    }

    @Override
    protected void load(int type) {
        // Passes the paging type and the activity id through unchanged.
        mPresenter.loadPage(type, actId);
    }

    @Override
    public void onActJoinData(List<voteJoinBean> datas, int currentPage, int totalPage) {
        showPage(datas, currentPage, totalPage);
        // This counts the rows held so far, not the activity's total. After pages of 20 and 7 it
        // shows "已显示27人", and a refresh that reloads the first page drops back to that page's
        // size.
        tvTotal.setText(String.format("已显示%d人", list.size()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
