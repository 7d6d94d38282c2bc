/*
 * Lists members that match one condition taken from the intent and lets them be picked in a batch.
 * dataType decides in onCreate whether the sectioned list with MemberSectionAdapter (only for
 * DataMemberTypeThirty) or the plain list with MemberAdapter is used. Exactly one of adapter and
 * sectionAdapter is non-null, and every later method branches on that. The presenter loads page 1
 * on start and the next page on scroll, and onMembers stores page and sumPage for the paging
 * guard. In batch mode a second tap on the right button loads every matching member through
 * onAllMembers. The tag button sends the checked members to AddTagActivity, and a guide chosen in
 * MemberGuideEditActivity reloads the list through onActivityResult.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.member.adapter.MemberAdapter;
import com.jalvito.member.adapter.MemberSectionAdapter;
import com.jalvito.member.contract.NewMembersContract;
import com.jalvito.member.di.component.NewMembersComponentImpl;
import com.jalvito.member.presenter.NewMembersPresenter;
import com.jalvito.tools.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Member lists by one condition: new in 30 days (by day, in sections), without tags, of one guide
 * or of one tag. Extras: member_type_key, DATA_MEMBER_TYPE_KEY, title_key and, for a guide or a
 * tag, PARAMETER_KEY (the guide's emId or the tag's id). In batch mode the picked members can be
 * tagged or given another guide.
 */
public class NewMembersActivity extends BaseActivity implements NewMembersContract.View<ResultModel>, View.OnClickListener {
    /**
     * Read here for the guide's emId or the tag's id; SearchMembersActivity uses the same key when
     * it opens this screen.
     */
    public static final String PARAMETER_KEY = "PARAMETER_KEY";
    /**
     * Matched in onActivityResult to recognise the guide picker's answer.
     */
    private static final int REQUEST_GUIDE = 1;

    /**
     * Passed to the presenter as the list condition. Only DataMemberTypeThirty selects the
     * sectioned list. onActivityResult switches to DataMemberTypeGuidTab, and
     * SearchMembersActivity opens this screen with DataMemberTypeGuidTab or
     * DataMemberTypeMemberTab.
     */
    public enum DataMemberType {
        DataMemberTypeGuidTab,
        DataMemberTypeMemberTab,
        DataMemberTypeThirty,
        DataMemberTypeUntouch
    }

    Button includeBackButton;
    Button cancelButton;
    TextView includeTitleTextView;
    TextView rightButton;
    PullToRefreshListView pullRefreshList;
    PullToRefreshPinnedSectionListView pullRefreshSectionList;
    LinearLayout chatManagerLayout;
    TextView memberTabButton;
    LinearLayout ll_member_guide_button;
    LinearLayout ll_member_tab_button;
    ScrollView empty;
    ImageView emptyImage;
    TextView emptyText;

    @Inject
    NewMembersPresenter mPresenter;

    private Enums.MemberType memberType;
    private DataMemberType dataType;
    private String parameter;
    private MemberAdapter adapter;
    private MemberSectionAdapter sectionAdapter;
    /**
     * Last page received; the next-page listener compares it with sumPage.
     */
    private int page = 1;
    /**
     * Starts high so that the first scroll is not blocked before any result arrives. onMembers
     * overwrites it with the real total, and onAllMembers makes page equal to it to stop further
     * paging.
     */
    private int sumPage = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_new_members);
        ButterKnife.bind(this);
        NewMembersComponentImpl.newBuilder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);

        memberType = (Enums.MemberType) getIntent().getSerializableExtra("member_type_key");
        dataType = (DataMemberType) getIntent().getSerializableExtra("DATA_MEMBER_TYPE_KEY");
        // Missing extras fall back to the staff member's own members and the 30-day condition.
        if (memberType == null) memberType = Enums.MemberType.MemberTypeMy;
        if (dataType == null) dataType = DataMemberType.DataMemberTypeThirty;
        parameter = getIntent().getStringExtra(PARAMETER_KEY);
        includeTitleTextView.setText(getIntent().getStringExtra("title_key"));

        // The list and adapter chosen here stay for the life of the screen, even if
        // onActivityResult later changes dataType.
        boolean sections = dataType == DataMemberType.DataMemberTypeThirty;
        PullToRefreshListView list = sections ? pullRefreshSectionList : pullRefreshList;
        pullRefreshList.setVisibility(sections ? View.GONE : View.VISIBLE);
        pullRefreshSectionList.setVisibility(sections ? View.VISIBLE : View.GONE);
        if (sections) {
            sectionAdapter = new MemberSectionAdapter(this, memberType);
            sectionAdapter.setSelectedListence(this::onSelectedCount);
            list.getRefreshableView().setAdapter(sectionAdapter);
        } else {
            adapter = new MemberAdapter(this, memberType);
            adapter.setSelectedListence(this::onSelectedCount);
            list.getRefreshableView().setAdapter(adapter);
        }
        list.setEmptyView(empty);
        // Only pulling from the end is enabled, so loading more is the only pull action.
        list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        list.setOnLoadNextPageListener(() -> {
            // Further pages are requested only while page is below sumPage; with page 4 of 4,
            // scrolling does nothing.
            if (page < sumPage) mPresenter.loadMembers(2, memberType, dataType, parameter);
        }, 20);
        // The guide button is shown only in the shop-wide view.
        ll_member_guide_button.setVisibility(memberType == Enums.MemberType.MemberTypeALL ? View.VISIBLE : View.GONE);

        includeBackButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        ll_member_tab_button.setOnClickListener(this);
        ll_member_guide_button.setOnClickListener(this);
        showLoading();
        mPresenter.loadMembers(1, memberType, dataType, parameter);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Called by the active adapter with the number of checked rows, which is shown on the tag
     * button.
     */
    private void onSelectedCount(int count) {
        memberTabButton.setText(String.format("打标签(%d)", count));
    }

    private List<MemberModel> selectedMembers() {
        List<MemberModel> picked = new ArrayList<>();
        // Reads whichever adapter exists and keeps only the rows whose isChecked flag is set.
        for (MemberModel member : adapter != null ? adapter.getDatas() : sectionAdapter.getDatas()) {
            if (member.isChecked) picked.add(member);
        }
        return picked;
    }

    private void setEdit(boolean edit) {
        chatManagerLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        // The right button doubles as "select all" while batch mode is on.
        rightButton.setText(edit ? "全选" : "批量");
        if (adapter != null) {
            adapter.setEdit(edit);
        } else {
            sectionAdapter.setEdit(edit);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.right_button) {
            // The first tap enters batch mode; taps while the batch bar is visible load every
            // matching member, and onAllMembers then checks them all.
            if (chatManagerLayout.getVisibility() == View.VISIBLE) {
                mPresenter.loadAllMembers(memberType, dataType, parameter);
            } else {
                setEdit(true);
            }
        } else if (id == R.id.cancel_button) {
            setEdit(false);
        } else if (id == R.id.ll_member_guide_button) {
            // The current parameter is passed as the guide id, so in guide mode the picker
            // receives the guide now shown.
            startActivityForResult(new Intent(this, MemberGuideEditActivity.class)
                    .putExtra(MemberGuideEditActivity.EM_ID_KEY, parameter), REQUEST_GUIDE);
        } else {
            // Besides the buttons checked above, the only registered view is ll_member_tab_button,
            // so this branch is the tag action.
            List<MemberModel> picked = selectedMembers();
            if (picked.isEmpty()) {
                // With nothing checked, an error message is shown and no screen opens.
                showError(new Throwable("请先选择会员"));
                return;
            }
            startActivity(new Intent(this, AddTagActivity.class).putExtra(AddTagActivity.MEMBERS_KEY, JsonUtils.parserObjectToGson(picked)));
        }
    }

    /** A guide chosen with the guide button: the list shows that guide's members. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data leave the list unchanged.
        if (requestCode == REQUEST_GUIDE && resultCode == RESULT_OK && data != null) {
            // Only the condition, parameter and title change; the adapter chosen in onCreate
            // stays.
            dataType = DataMemberType.DataMemberTypeGuidTab;
            parameter = data.getStringExtra(MemberGuideEditActivity.EM_ID_KEY);
            includeTitleTextView.setText(data.getStringExtra(MemberGuideEditActivity.EM_NAME_KEY));
            // Page 1 is requested so onMembers replaces the rows instead of appending.
            mPresenter.loadMembers(1, memberType, dataType, parameter);
        }
    }

    @Override
    public void onMembers(List<MemberModel> result, int page, int total) {
        // Stored for the next-page guard in onCreate's listener.
        this.page = page;
        this.sumPage = total;
        (adapter != null ? pullRefreshList : pullRefreshSectionList).onRefreshComplete(page >= total);
        if (adapter != null) {
            if (page == 1) adapter.setDatas(result);
            else adapter.addDatas(result);
        } else {
            if (page == 1) sectionAdapter.setDatas(result);
            else sectionAdapter.addDatas(result);
        }
        // The empty text is set only for an empty first page; an empty later page keeps the rows
        // already shown.
        if (page == 1 && (result == null || result.isEmpty())) {
            emptyText.setText("暂无会员");
        }
    }

    /** Select all: every member of the condition, not only the pages loaded. */
    @Override
    public void onAllMembers(List<MemberModel> model) {
        // The loaded pages are replaced by the full result, and every row is checked.
        if (adapter != null) {
            adapter.setDatas(model);
            adapter.selectedAll(true);
        } else {
            sectionAdapter.setDatas(model);
            sectionAdapter.selectedAll(true);
        }
        // All rows are present now, so making page equal to sumPage stops the next-page listener.
        page = sumPage;
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
