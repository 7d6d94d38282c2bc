/*
 * Lists members through AllMembersPresenter, which returns each page to onMembersResult; a page-1
 * result replaces the adapter's data and any later page is appended. The sort check boxes and the
 * screen dialog both change the shared SelectedScreenModel and reload from page 1. The end-of-list
 * listener asks for more while page is below sumPage. The title bar's right button toggles a batch
 * mode in which checked members are sent as JSON to AddTagActivity.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.sendtomember.dialog.SelectedScreenDialog;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.member.adapter.MemberAdapter;
import com.jalvito.member.contract.AllMembersContract;
import com.jalvito.member.di.component.AllMembersComponentImpl;
import com.jalvito.member.presenter.AllMembersPresenter;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.widget.GifView;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * All members of the shop (or the guide's own): 20 a page, sorted by purchase count, amount or
 * grade, filtered through the screen dialog, and, in batch mode, selected for tagging.
 * Extras: member_type_key (Enums.MemberType), title_key.
 */
public class AllMembersActivity extends BaseActivity implements AllMembersContract.View<ResultModel>,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    Button includeBackButton;
    TextView includeTitleTextView;
    TextView rightButton;
    PullToRefreshListView pullRefreshList;
    LinearLayout chatManagerLayout;
    Button cancelButton;
    TextView memberTabButton;
    LinearLayout ll_member_tab_button;
    CheckBox countRankButton;
    TextView countRankButton1;
    CheckBox cntRankButton;
    TextView cntRankButton1;
    CheckBox gradeRankButton;
    TextView gradeRankButton1;
    TickerView tv_rank_membercount;
    LinearLayout ll_membercount_container;
    LinearLayout ll_rank_gifcontainer;
    GifView gif_rank;
    ImageView iv_include_shaixuan;

    /**
     * Injected in onCreate by the component; it is attached before the first load and detached in
     * onDestroy.
     */
    @Inject
    AllMembersPresenter mAllMembersPresenter;

    private MemberAdapter adapter;
    /**
     * Holds the current sort and filter, and every load sends it, so a sort change keeps the
     * active filter and the other way round.
     */
    private SelectedScreenModel screenModel = new SelectedScreenModel();
    private SelectedScreenDialog screenDialog;
    /**
     * Last page received and the server's page count; sumPage starts at 100 so an end-of-list
     * event before the first answer is not blocked.
     */
    private int page = 1;
    private int sumPage = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_all_members);
        ButterKnife.bind(this);
        AllMembersComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mAllMembersPresenter.attachView(this);

        Enums.MemberType memberType = (Enums.MemberType) getIntent().getSerializableExtra("member_type_key");
        String title = getIntent().getStringExtra("title_key");
        includeTitleTextView.setText(TextUtils.isEmpty(title) ? "所有会员" : title);
        // A missing member type extra falls back to all members.
        adapter = new MemberAdapter(this, memberType == null ? Enums.MemberType.MemberTypeALL : memberType);
        // Keeps the tagging button's count in step with the adapter's selection; for example, two
        // checked members show 打标签(2).
        adapter.setSelectedListence(count -> memberTabButton.setText(String.format("打标签(%d)", count)));
        ListView listView = pullRefreshList.getRefreshableView();
        listView.setAdapter(adapter);
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // Called with 2 for a further page, whereas fresh loads use 1; the guard stops requests
        // once the last page is reached.
        pullRefreshList.setOnLoadNextPageListener(() -> {
            if (page < sumPage) mAllMembersPresenter.loadMembers(2, screenModel);
        }, 20);

        includeBackButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        ll_member_tab_button.setOnClickListener(this);
        iv_include_shaixuan.setOnClickListener(this);
        countRankButton.setOnCheckedChangeListener(this);
        cntRankButton.setOnCheckedChangeListener(this);
        gradeRankButton.setOnCheckedChangeListener(this);
        ll_rank_gifcontainer.setVisibility(View.GONE);
        showLoading();
        // The first load runs from page 1 with the default screen model.
        mAllMembersPresenter.loadMembers(1, screenModel);
    }

    @Override
    protected void onDestroy() {
        mAllMembersPresenter.detachView();
        super.onDestroy();
    }

    /** One sort key at a time: checked sorts ascending, unchecked descending. */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        int id = button.getId();
        // Each flag is true only for the box that fired, and all three ascending flags take its
        // state, so the other two keys are switched off. For example, checking the grade box sorts
        // by grade ascending only.
        screenModel.setOrderBuy(id == R.id.count_rank_button);
        screenModel.setOrderBuyAsc(checked);
        screenModel.setOrderSale(id == R.id.cnt_rank_button);
        screenModel.setOrderSaleAsc(checked);
        screenModel.setOrderGrade(id == R.id.grade_rank_button);
        screenModel.setOrderGradeAsc(checked);
        mAllMembersPresenter.loadMembers(1, screenModel);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.right_button || id == R.id.cancel_button) {
            // Edit mode opens only when the bar is hidden and the right button was pressed. The
            // right button while the bar shows, or cancel at any time, closes it and clears the
            // selection.
            boolean edit = chatManagerLayout.getVisibility() != View.VISIBLE && id == R.id.right_button;
            chatManagerLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
            if (!edit) adapter.clearSelectedIds();
            adapter.setEdit(edit);
        } else if (id == R.id.ll_member_tab_button) {
            List<MemberModel> picked = new ArrayList<>();
            // Walks only the loaded rows, so members on pages not yet fetched can't be picked.
            for (MemberModel member : adapter.getDatas()) {
                if (member.isChecked) picked.add(member);
            }
            if (picked.isEmpty()) {
                showError(new Throwable("请先选择会员"));
                return;
            }
            startActivity(new Intent(this, AddTagActivity.class).putExtra(AddTagActivity.MEMBERS_KEY, JsonUtils.parserObjectToGson(picked)));
        } else if (id == R.id.iv_include_shaixuan) {
            // Built once and reused; the talk value passed to it comes from the model at the first
            // opening.
            if (screenDialog == null) {
                screenDialog = new SelectedScreenDialog(this, screenModel.getTalk(), new SelectedScreenDialog.SelectedScreenDialogListener() {
                    @Override
                    public void onSelected(SelectedScreenModel model) {
                        screenDialog.hide();
                        // The dialog's model replaces the shared one, so the sort settings become
                        // whatever that model holds.
                        screenModel = model;
                        mAllMembersPresenter.loadMembers(1, screenModel);
                    }

                    @Override
                    public void onBackButton() {
                        screenDialog.hide();
                    }
                });
            }
            screenDialog.show();
        }
    }

    @Override
    public void onMembersResult(ResultModel resultModel, int page, int sumPage) {
        this.page = page;
        this.sumPage = sumPage;
        // Tells the list whether more pages remain, so loading stops at the last one.
        pullRefreshList.onRefreshComplete(page >= sumPage);
        if (page == 1) {
            adapter.setDatas(resultModel.getData());
        } else {
            adapter.addDatas(resultModel.getData());
        }
        // Shows the server's total count, not the number of rows loaded.
        tv_rank_membercount.setText(String.valueOf(resultModel.getTotal()));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
