/*
 * Works as the view half of `AboutStoreContract`: Dagger injects the presenter, and the presenter
 * answers each load through the callback methods below. Local and server reports are kept in
 * separate lists and merged by `showReports` whenever either list changes, so the local ones stay
 * on top. Only a first-page load refreshes the local list, and `page` tracks the last server page
 * received. Tapping a camera sets off a chain of event, usid, serial token and 360 service launch,
 * with `deviceSn` carrying the serial across the two async replies.
 */
package com.jalvito.checkstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.adapter.AboutStoreAdapter;
import com.jalvito.checkstore.component.AboutStoreComponentImpl;
import com.jalvito.checkstore.contract.AboutStoreContract;
import com.jalvito.checkstore.data.model.QihooUsidModel;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.checkstore.presenter.AboutStorePresenter;
import com.jalvito.checkstore.widget.AboutHeadListener;
import com.jalvito.checkstore.widget.AboutStoreHeadView;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.commondatalib.model.qihoo.QihooRegisterBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.servicelib.iservice.IQihooService;
import com.jalvito.servicelib.module.QihooModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于门店: the patrol reports of one shop (reports that failed to upload first, then the server's,
 * page by page), with the shop's 360 cameras as the list header. The shop comes from the extra
 * STAFF_INFO_BEAN (my stores list), from SYSSHNAME_KEY / SYSSHCODE_KEY (achievement), or else is
 * the signed-in staff member's own shop (chat bar).
 */
public class AboutStoreActivity extends BaseActivity implements AboutStoreContract.View<ResultModel>, AboutHeadListener {
    /**
     * Used both as the request's page size and when the list's next-page listener is registered.
     */
    private static final int PAGE_SIZE = 20;

    AboutStorePresenter mAboutStorePresenter;

    private PullToRefreshListView listView;
    private AboutStoreAdapter adapter;
    private AboutStoreHeadView headView;
    /**
     * Guards `loadFinishHeadView` so the header is added only once, however often it is called.
     */
    private boolean headAdded;

    private StaffInfoBean shop;
    /**
     * Replaced on each local reload, while server pages append to their own list, so neither
     * reload disturbs the other part.
     */
    private final List<ShopReportModel> localReports = new ArrayList<>();
    private final List<ShopReportModel> serverReports = new ArrayList<>();
    /**
     * Replaced only by a non-empty camera list, and searched by serial when a camera is tapped.
     */
    private List<ShipinDeviceModel> devices = new ArrayList<>();
    /**
     * The last server page applied; the next-page listener asks for page + 1.
     */
    private int page = 1;
    /** The camera whose token is being fetched. */
    private String deviceSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_about_store);
        // Injection must happen before `attachView` and before any presenter call below.
        AboutStoreComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mAboutStorePresenter.attachView(this);

        // `readShop` always returns a bean, so the title and the loads can use it directly.
        shop = readShop(getIntent());
        ((TextView) findViewById(R.id.include_title_textView)).setText(shop.getSysShName());

        listView = (PullToRefreshListView) findViewById(R.id.pull_about_store_list);
        // Only pull-down is enabled, which is why `onPullUpToRefresh` is empty; further pages come
        // from the next-page listener.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setEmptyView(findViewById(R.id.tv_about_store_empty));
        adapter = new AboutStoreAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadReports(1, 1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                loadReports(2, page + 1);
            }
        }, PAGE_SIZE);

        headView = AboutStoreHeadView.create(this);
        headView.setListener(this);
        // Cameras are requested alongside the first report load.
        mAboutStorePresenter.loadShipinDevices(shop.getSysShCode(), UserInfo.getUserInfo().prsnlCode);
        loadReports(0, 1);
    }

    private static StaffInfoBean readShop(Intent intent) {
        StaffInfoBean bean = (StaffInfoBean) intent.getSerializableExtra(StaffInfoBean.STAFF_INFO_BEAN);
        if (bean == null) {
            bean = new StaffInfoBean();
            String code = intent.getStringExtra("SYSSHCODE_KEY");
            // With no shop code the staff member's own shop is used; the name extra is read only
            // when a code is present.
            if (TextUtils.isEmpty(code)) {
                bean.setSysShCode(UserInfo.getUserInfo().sysShCode);
                bean.setSysShName(UserInfo.getUserInfo().sysShName);
            } else {
                bean.setSysShCode(code);
                bean.setSysShName(intent.getStringExtra("SYSSHNAME_KEY"));
            }
        }
        return bean;
    }

    /**
     * refreshType 0 is the first load (with the loading dialog), 1 a pull-down and 2 the next page.
     */
    private void loadReports(int refreshType, int pageNum) {
        // Local reports are fetched only with page 1, so paging never adds them twice.
        if (pageNum == 1) {
            mAboutStorePresenter.loadLocalShopReports(refreshType, shop.getSysShCode());
        }
        mAboutStorePresenter.loadShopReports(refreshType, null, shop.getSysShCode(), pageNum, PAGE_SIZE);
    }

    @Override
    protected void registEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegistEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /** A report was uploaded or failed to upload: both lists change. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(BaseEvents.CommonEvent event) {
        // Reloads as a pull-down (type 1), so no loading dialog appears.
        if (event == BaseEvents.CommonEvent.CreateReportSuccess || event == BaseEvents.CommonEvent.CreateReportFail) {
            loadReports(1, 1);
        }
    }

    /** A camera of the header was tapped (its serial). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceEvent(BaseEvents.TextEvent event) {
        ShipinDeviceModel device = null;
        // If two cameras share a serial, the last match wins.
        for (ShipinDeviceModel model : devices) {
            if (TextUtils.equals(model.getSerId(), event.getText())) {
                device = model;
            }
        }
        // An unknown serial shows the not-installed message, and a camera with error text shows
        // that text instead of opening.
        if (device == null || !TextUtils.isEmpty(device.getErrorText())) {
            showError(new Throwable(device == null ? "未安装摄像机" : device.getErrorText()));
            return;
        }
        // Kept for `get360usid`, which needs the serial to ask for the token.
        deviceSn = device.getSerId();
        mAboutStorePresenter.load360Usid(UserInfo.getUserInfo().prsnlCode);
    }

    public void deleteLocalData(long reportId, int position) {
        mAboutStorePresenter.deleteLocalShopReport(reportId, position);
    }

    public void deleteShopReport(long patrolId, int position) {
        mAboutStorePresenter.deleteShopReport(patrolId + "", position);
    }

    @Override
    public void onShopReportResult(ResultModel resultModel, int totalPages, int page) {
        if (!resultModel.isSuccess()) {
            return;
        }
        // A failed reply returns earlier and leaves `page` unchanged. For example, page 3 of 3
        // passes true to `onRefreshComplete`.
        this.page = page;
        // Page 1 replaces the server list; later pages append to it.
        if (page <= 1) {
            serverReports.clear();
        }
        List<ShopReportModel> data = resultModel.getData();
        if (data != null) {
            serverReports.addAll(data);
        }
        showReports();
        listView.onRefreshComplete(page >= totalPages);
    }

    @Override
    public void onLocalShopReportData(List<ShopReportModel> reports) {
        localReports.clear();
        if (reports != null) {
            localReports.addAll(reports);
        }
        showReports();
    }

    private void showReports() {
        List<ShopReportModel> all = new ArrayList<>(localReports);
        all.addAll(serverReports);
        adapter.setDatas(all);
    }

    @Override
    public void loadRefresh(int index) {
        // The loading dialog is shown only for the initial load (index 0).
        if (index == 0) {
            showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Also stops the pull-to-refresh indicator, so a finished load never leaves it spinning.
        listView.onRefreshComplete();
    }

    @Override
    public void onDeleteShopReport(int position) {
        // The position indexes the merged list in the adapter. Removing from both lists works
        // because the item sits in only one of them.
        ShopReportModel removed = adapter.getDatas().get(position);
        localReports.remove(removed);
        serverReports.remove(removed);
        showReports();
    }

    @Override
    public void get360usid(QihooUsidModel usidModel) {
        // A null `deviceSn` means no camera was tapped; the usid itself is only checked for null
        // before the token is requested.
        if (usidModel != null && deviceSn != null) {
            mAboutStorePresenter.load360SnToken(UserInfo.getUserInfo().prsnlCode, deviceSn);
        }
    }

    /** Opens the camera's live view with what the camera screen signs in with. */
    @Override
    public void get360sntoken(QihooUsidModel usidModel, String sn) {
        if (usidModel == null) {
            return;
        }
        QihooRegisterBean bean = new QihooRegisterBean();
        bean.setUid(usidModel.uid);
        bean.setUsid(usidModel.usid);
        bean.setPushKey(usidModel.pushKey);
        bean.setSn(sn);
        bean.setSnToken(usidModel.snToken);
        // Takes the name from the camera with this serial; if none matches, no name is set.
        for (ShipinDeviceModel model : devices) {
            if (TextUtils.equals(model.getSerId(), sn)) {
                bean.setDevName(model.getCameraName());
            }
        }
        // If the service lookup yields null, the tap does nothing.
        IQihooService qihooService = new QihooModule().getServiceInterface();
        if (qihooService != null) {
            qihooService.startQihooActivity(new Gson().toJson(bean));
        }
    }

    @Override
    public void onDevicesListResult(List<ShipinDeviceModel> shipinDeviceModels) {
        // a failed camera request leaves the header as it is
    }

    @Override
    public void getQihooDeviceList(List<ShipinDeviceModel> deviceModels) {
        // A null or empty list keeps the previous cameras and header.
        if (deviceModels != null && !deviceModels.isEmpty()) {
            devices = deviceModels;
            headView.setDeviceData(deviceModels);
        }
    }

    @Override
    public void loadFinishHeadView() {
        if (!headAdded) {
            headAdded = true;
            listView.getRefreshableView().addHeaderView(headView);
            // Scrolls to the top so the newly added header is visible.
            listView.getRefreshableView().setSelection(0);
        }
    }

    @Override
    public void startTimerScreenActivity() {
        Intent intent = new Intent(this, TimerScreenActivity.class);
        // Passes the resolved shop, including one built from the code and name extras.
        intent.putExtra(StaffInfoBean.STAFF_INFO_BEAN, shop);
        startActivity(intent);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        // Detached before the activity goes away so later presenter replies do not reach a
        // destroyed view.
        mAboutStorePresenter.detachView();
        super.onDestroy();
    }
}
