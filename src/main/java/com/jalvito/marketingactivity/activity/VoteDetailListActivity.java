/*
 * Lists a vote activity's options page by page on the shared paging base. VoteDetailListPresenter
 * supplies the pages, and the VoteDetailListAdapter rows are given the total passed in.
 */
package com.jalvito.marketingactivity.activity;

import android.os.Bundle;

import com.jalvito.commondatalib.model.huodong.voteItemBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.VoteDetailListAdapter;
import com.jalvito.marketingactivity.contract.VoteDetailListContract;
import com.jalvito.marketingactivity.di.MarketingComponent;
import com.jalvito.marketingactivity.presenter.VoteDetailListPresenter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The options of a vote activity with their votes and share of all votes, page by page (extras
 * actId and total, the activity's number of votes).
 */
public class VoteDetailListActivity extends VotePageListActivity<voteItemBean> implements VoteDetailListContract.View<ResultModel> {
    VoteDetailListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_detail_list);
        ButterKnife.bind(this);
        MarketingComponent.inject(this);
        // The presenter must be injected and attached before initList, because initList ends by
        // calling load(0), which goes straight to the presenter.
        mPresenter.attachView(this);
        actId = getIntent().getStringExtra("actId");
        // This defaults to 0 when the caller passes no total; a total of 57 shows "共57票".
        int total = getIntent().getIntExtra("total", 0);
        tvTotal.setText(String.format("共%d票", total));
        initList("投票选项", new VoteDetailListAdapter(this, list, total));
    }

    @Override
    protected void load(int type) {
        // The type (0, 1 or 2) and actId go to the presenter unchanged, so actId must be set
        // before initList starts the first load.
        mPresenter.loadPage(type, actId);
    }

    @Override
    public void onActVoteData(List<voteItemBean> datas, int currentPage, int totalPage) {
        // Each page from the presenter comes back here and is merged into the rows by showPage.
        showPage(datas, currentPage, totalPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
