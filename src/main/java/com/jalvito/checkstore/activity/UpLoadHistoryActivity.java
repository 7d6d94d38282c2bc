/*
 * Shows the staff member's reports as one list, with locally stored reports first and server
 * reports after them. The two lists are kept separately and merged by showReports whenever either
 * changes. The first load and every reload fetch both lists, while paging past the first page
 * fetches only server reports. Report events from EventBus trigger a reload. Deletions go through
 * the presenter, which answers with the position to drop from the merged list.
 */
package com.jalvito.checkstore.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.adapter.UploadHistoryAdapter;
import com.jalvito.checkstore.component.UploadHistoryComponentImpl;
import com.jalvito.checkstore.contract.UploadHistoryContract;
import com.jalvito.checkstore.presenter.UploadHistoryPresenter;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 上传历史: the signed-in staff member's reports, those that failed to upload (re-upload by
 * tapping) first, then those on the server, page by page; the author deletes them.
 */
public class UpLoadHistoryActivity extends BaseActivity implements UploadHistoryContract.View<ResultModel> {
    TextView title_tv;
    PullToRefreshListView pTR_listView;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;

    UploadHistoryPresenter presenter;

    /** The presenter's page size. */
    private static final int PAGE_SIZE = 20;

    private UploadHistoryAdapter adapter;
    /**
     * Kept apart so a server page can be replaced or appended without touching local reports, and
     * the other way round.
     */
    private final List<ShopReportModel> localReports = new ArrayList<>();
    private final List<ShopReportModel> serverReports = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_upload_history);
        ButterKnife.bind(this);
        UploadHistoryComponentImpl.builder().appModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        presenter.attachView(this);

        title_tv.setText("上传历史");
        emptyText.setText("暂无巡店报告");
        emptyImage.setImageResource(R.drawable.empty_nodata);
        // Only pull-down is offered; further pages come from the next-page listener instead.
        pTR_listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pTR_listView.setEmptyView(empty);
        adapter = new UploadHistoryAdapter(this);
        pTR_listView.setAdapter(adapter);
        pTR_listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        pTR_listView.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                load(2);
            }
        }, PAGE_SIZE);
        // The first load fetches the local list and the first server page together.
        load(0);
    }

    /** page 0 is the first load (with the loading dialog), 1 a reload, 2 the next page. */
    private void load(int page) {
        // Local reports are fetched again only on the first load and on reloads; a next-page load
        // leaves them as they are.
        if (page <= 1) {
            presenter.loadLocalShopReports(page);
        }
        // The staff id becomes a String by concatenation; the third argument is passed as null.
        presenter.loadShopReports(page, UserInfo.getUserInfo().prsnlId + "", null);
    }

    @Override
    protected void registEventBus() {
        // Overrides BaseActivity's hook so this page receives the report events below.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegistEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /** A report was uploaded or failed to upload: both lists change. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(BaseEvents.CommonEvent event) {
        // Any other CommonEvent value is ignored.
        if (event == BaseEvents.CommonEvent.CreateReportSuccess || event == BaseEvents.CommonEvent.CreateReportFail) {
            load(1);
        }
    }

    public void deleteLocalData(long reportId, int position) {
        // position indexes the merged list that onDeleteShopReport later reads from.
        presenter.deleteLocalShopReport(reportId, position);
    }

    public void deleteShopReport(String patrolId, int position) {
        presenter.deleteRemoteShopReport(patrolId, position);
    }

    @Override
    public void onLocalShopReportData(List<ShopReportModel> reportModels) {
        localReports.clear();
        if (reportModels != null) {
            localReports.addAll(reportModels);
        }
        showReports();
    }

    @Override
    public void onShopReportData(List<ShopReportModel> reportModels, int totalPages, int currentPage) {
        // A first load or reload replaces the server list; later pages append to it.
        if (currentPage <= 1) {
            serverReports.clear();
        }
        if (reportModels != null) {
            serverReports.addAll(reportModels);
        }
        showReports();
        // True once the last page is in: page 3 of 3 gives true, page 2 of 3 false.
        pTR_listView.onRefreshComplete(currentPage >= totalPages);
    }

    private void showReports() {
        // A fresh list each time with local reports first, so positions below the local count are
        // local reports.
        List<ShopReportModel> all = new ArrayList<>(localReports);
        all.addAll(serverReports);
        adapter.setDatas(all);
    }

    @Override
    public void onDeleteShopReport(int position) {
        // The item is looked up by its merged-list position before either list changes; it is
        // removed from whichever list holds an equal element, and the other remove does nothing.
        ShopReportModel removed = (ShopReportModel) adapter.getItem(position);
        localReports.remove(removed);
        serverReports.remove(removed);
        showReports();
    }

    @Override
    public void onRefreshComplete(boolean hasMoreData) {
        // the presenter says true once every page is loaded: the list's "no page left"
        pTR_listView.onRefreshComplete(hasMoreData);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ending the loading dialog also ends any pull-to-refresh state.
        pTR_listView.onRefreshComplete();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so no presenter result reaches a destroyed page.
        presenter.detachView();
        super.onDestroy();
    }
}
