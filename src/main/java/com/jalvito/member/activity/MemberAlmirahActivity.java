/*
 * Shows a member's purchase and return records, loaded through MemberAlmirahPresenter and returned
 * to onAlmirahDetailResult. The member's csId is taken once from the MEMBER_KEY JSON. The first
 * load is requested with 0, and later pages with 2 when the list end is reached. Each result
 * clears the shared records list on page 1, appends the page's data and hands the list back to the
 * adapter.
 */
package com.jalvito.member.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.member.MemberAlmirahBean;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.member.adapter.MemberAlmirahAdapter;
import com.jalvito.member.contract.MemberAlmirahContract;
import com.jalvito.member.di.component.MemberAlmirahComponentImpl;
import com.jalvito.member.presenter.MemberAlmirahPresenter;
import com.jalvito.tools.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The member's wardrobe: each purchase or return with its goods, 20 a page.
 * Extra MEMBER_KEY: the member as JSON.
 */
public class MemberAlmirahActivity extends BaseActivity implements MemberAlmirahContract.View<ResultModel> {
    PullToRefreshListView list_add_result;

    @Inject
    MemberAlmirahPresenter mMemberAlmirahPresenter;

    /**
     * Shared with the adapter from construction; results build up here and are handed back through
     * setList.
     */
    private final List<MemberAlmirahBean> records = new ArrayList<>();
    private MemberAlmirahAdapter adapter;
    private int csId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_almirah);
        ButterKnife.bind(this);
        MemberAlmirahComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mMemberAlmirahPresenter.attachView(this);
        MemberModel member = JsonUtils.parserGsonToObject(getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY), MemberModel.class);
        // Set to 0 when parsing the extra yields null, and the load still runs with that id.
        csId = member == null ? 0 : member.csId;
        adapter = new MemberAlmirahAdapter(records, this);
        list_add_result.getRefreshableView().setAdapter(adapter);
        list_add_result.setOnLoadNextPageListener(() -> mMemberAlmirahPresenter.loadAlmirahDetails(2, csId), 20);
        mMemberAlmirahPresenter.loadAlmirahDetails(0, csId);
    }

    @Override
    protected void onDestroy() {
        mMemberAlmirahPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onAlmirahDetailResult(ResultModel2 resultModel, int page, int pageSize) {
        // A page-1 result restarts the list; later pages are appended, and a page with no data
        // adds nothing.
        if (page == 1) records.clear();
        if (resultModel.getData() != null) records.addAll(resultModel.getData());
        // Loading stops once the page number reaches the server's page count.
        list_add_result.onRefreshComplete(page >= resultModel.getSumPage());
        adapter.setList(records);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
