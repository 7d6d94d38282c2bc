/*
 * Shows one shop report, with its areas, photos, praise and comments, which the injected presenter
 * loads for the "patrolId" extra. Sending a comment, praising the report or a comment, and
 * deleting a comment are all forwarded to the presenter. The praise and delete callbacks, and the
 * comment callback on success, each load the whole detail again instead of patching the list, so
 * every change ends in onShopReportDetail building a fresh adapter. The presenter is attached
 * after injection in onCreate and detached in onDestroy.
 */
package com.jalvito.checkstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.adapter.HistoryDetialMainAdapter;
import com.jalvito.checkstore.component.CheckStoreHistoryDetailComponentImpl;
import com.jalvito.checkstore.contract.CheckStoreHistoryDetailContract;
import com.jalvito.checkstore.data.model.ShopReportDetailModel;
import com.jalvito.checkstore.presenter.CheckStoreHistoryDetailPresenter;
import com.jalvito.commondatalib.model.message.ShopReportCommentModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;

import java.util.List;

import butterknife.ButterKnife;

/**
 * 巡店报告详情: one server report (extra "patrolId") with its areas and photos, its praise and its
 * comments; the reader praises the report or a comment, comments, and deletes own comments.
 */
public class CheckStoreHistoryDetialActivity extends BaseActivity implements CheckStoreHistoryDetailContract.View<ResultModel> {
    TextView title_tv;
    PullToRefreshListView pTR_listView;
    LinearLayout input_ll;
    EditText content_et;
    Button send_comment_btn;
    TextView tvEmpty;

    CheckStoreHistoryDetailPresenter presenter;

    private HistoryDetialMainAdapter adapter;
    private String patrolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_history_detial);
        ButterKnife.bind(this);
        // Injection has to come before attachView, since it is what fills the presenter field.
        CheckStoreHistoryDetailComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        presenter.attachView(this);

        // A missing extra leaves patrolId null, and that null is passed to every presenter call
        // below.
        patrolId = getIntent().getStringExtra("patrolId");
        title_tv.setText("巡店报告");
        // Pulling is disabled; the list changes only through the reloads that follow each action.
        pTR_listView.setMode(PullToRefreshBase.Mode.DISABLED);
        // tvEmpty shows while the list has no rows, including before the first adapter is set.
        pTR_listView.setEmptyView(tvEmpty);
        send_comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, even empty; only a successful result clears it.
                presenter.submitComment(patrolId, content_et.getText().toString());
            }
        });
        presenter.loadShopReportDetail(patrolId);
    }

    /**
     * Public entry points for code that holds this activity; each forwards to the presenter, and
     * the matching on... callback reloads the report.
     */
    public void praiseShopReport(String patrolId) {
        presenter.praiseReport(patrolId);
    }

    public void praiseShopReportComment(String commentId, int position) {
        presenter.praiseComment(commentId, position);
    }

    /**
     * The position is passed through to onDeleteReportComment, which reloads the whole report
     * anyway.
     */
    public void deleteShopReportComment(String commentId, int position) {
        presenter.deleteComment(commentId, position);
    }

    @Override
    public void onShopReportDetail(ShopReportDetailModel reportDetailModel, List<ShopReportCommentModel> shopReportCommentModels) {
        // a new adapter each time: the adapter keeps adding the report's images otherwise
        adapter = new HistoryDetialMainAdapter(this);
        // Set before setShopReportData so the list's rows are built with the listener in place.
        adapter.setCommentButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the comment button of the list opens the input bar
                input_ll.setVisibility(View.VISIBLE);
                content_et.requestFocus();
                showSoftInput(content_et);
            }
        });
        adapter.setShopReportData(reportDetailModel, shopReportCommentModels);
        pTR_listView.setAdapter(adapter);
    }

    /** Praise and comments change counts the server keeps: the report is read again. */
    @Override
    public void onPraiseShopReport(boolean isLike) {
        // isLike is not used: liking or unliking both end in a reload of the report's counts.
        presenter.loadShopReportDetail(patrolId);
    }

    @Override
    public void onCreateShopReportComment(boolean isSuccess) {
        // On failure the typed text and the open input bar stay, so the comment can be sent again.
        if (!isSuccess) {
            return;
        }
        // Clears the input, hides the bar and the keyboard before the reload shows the new
        // comment.
        content_et.setText("");
        input_ll.setVisibility(View.GONE);
        closeKeyBoard();
        presenter.loadShopReportDetail(patrolId);
    }

    @Override
    public void onPraiseShopReportComment(int position) {
        // The position is not used; the reload rebuilds every comment row.
        presenter.loadShopReportDetail(patrolId);
    }

    @Override
    public void onDeleteReportComment(int position) {
        presenter.loadShopReportDetail(patrolId);
    }

    /**
     * Empty because the report arrives through onShopReportDetail instead of these generic
     * callbacks.
     */
    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        // Detaching pairs with attachView in onCreate.
        presenter.detachView();
        super.onDestroy();
    }
}
