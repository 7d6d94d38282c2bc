/*
 * Shows the shop's guides in a pull-to-refresh list and opens a member list for the guide that is
 * tapped. A Dagger component injects the presenter. The activity attaches itself as the view, asks
 * the presenter to load, and gets the rows back through onMemberGuideList. The presenter must be
 * attached before the load and detached in onDestroy so it stops calling into a dead activity.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.member.adapter.MemberGuideListAdapter;
import com.jalvito.member.contract.MemberGuideListContract;
import com.jalvito.member.di.component.MemberGuideListComponentImpl;
import com.jalvito.member.presenter.MemberGuideListPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The shop's guides, ranked by the members each looks after; a guide opens those members.
 * Extra member_guide_flag: the status filter sent with the query.
 */
public class MemberGuideListActivity extends BaseActivity implements MemberGuideListContract.View<ResultModel2> {
    Button includeBackButton;
    TextView include_title_textView;
    PullToRefreshListView PTRLV_memberguide;
    TextView emptyText;
    ScrollView empty;

    /**
     * Filled by the inject call in onCreate. It is null before that point.
     */
    @Inject
    MemberGuideListPresenter mPresenter;

    private MemberGuideListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_guide_list);
        ButterKnife.bind(this);
        MemberGuideListComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        // Attaching must come before loadMemberGuideList, since the result is delivered to this
        // view.
        mPresenter.attachView(this);
        include_title_textView.setText("专属导购");
        includeBackButton.setOnClickListener(this::backClick);
        adapter = new MemberGuideListAdapter(this);
        PTRLV_memberguide.getRefreshableView().setAdapter(adapter);
        PTRLV_memberguide.setEmptyView(empty);
        PTRLV_memberguide.setOnItemClickListener((parent, view, position, id) -> {
            // Subtracts the header count because list positions include the ListView's header
            // rows, while the adapter indexes only guides.
            MemberGuideModel guide = adapter.getItem(position - PTRLV_memberguide.getRefreshableView().getHeaderViewsCount());
            startActivity(new Intent(this, NewMembersActivity.class)
                    .putExtra("member_type_key", Enums.MemberType.MemberTypeALL)
                    .putExtra("DATA_MEMBER_TYPE_KEY", NewMembersActivity.DataMemberType.DataMemberTypeGuidTab)
                    .putExtra(NewMembersActivity.PARAMETER_KEY, guide.getEmId())
                    .putExtra("title_key", guide.getEmName()));
        });
        // The flag extra may be absent, in which case null is passed on as the filter.
        mPresenter.loadMemberGuideList(UserInfo.getUserInfo().sysShId, getIntent().getStringExtra("member_guide_flag"));
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onMemberGuideList(List<MemberGuideModel> models, MemberGuideModel model) {
        // The empty view was set in onCreate, so it appears when this list is empty. Its text is
        // filled only once a response has arrived.
        adapter.setList(models);
        emptyText.setText("暂无导购");
    }

    /**
     * Left empty because onMemberGuideList carries the data that this screen uses.
     */
    @Override
    public void showContent(ResultModel2 model) {
    }

    @Override
    public void showEmpty() {
    }
}
