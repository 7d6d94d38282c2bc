/*
 * Shows one tab of refund orders in a pull-to-refresh list, filtered by the tab name passed to
 * newInstance. Data loads lazily: onVisible asks for it only after the view exists and the tab is
 * visible, and only until the first result arrives. Requests go through the injected presenter,
 * which answers through onRefundList. That method rewrites refundList, the same list object the
 * adapter was given, and then flushes the adapter. EventBus events either mark the list for reload
 * on the next onResume or change one row's remarks.
 */
package com.jalvito.ordermanager.module.refund.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.R2;
import com.jalvito.ordermanager.contract.refund.RefundListFragmentContract;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;
import com.jalvito.ordermanager.di.component.refund.RefundListFragmentComponent;
import com.jalvito.ordermanager.module.refund.activity.RefundDetailActivity;
import com.jalvito.ordermanager.module.refund.activity.RefundListActivity;
import com.jalvito.ordermanager.module.refund.adapter.RefundListAdapter;
import com.jalvito.ordermanager.refund.RefundListPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款订单列表的页面
 */
public class RefundListFragment extends BaseFragment implements RefundListFragmentContract.View<ResultModel> {


    /**
     * Handed to the adapter by reference in initView, so it is changed in place with clear and
     * addAll rather than replaced.
     */
    private List<RefundListItemModel> refundList = new ArrayList<RefundListItemModel>();
    public String fragmentName; //列表类型
    /**
     * Set by onRefundList; once true, becoming visible again no longer triggers a load in
     * onVisible.
     */
    public boolean mHasLoadedOnce;
    /**
     * Set in onCreateView, so setUserVisibleHint cannot start a load before the views are bound.
     */
    private boolean isPrepared;
    private boolean isVisible;


    @BindView(R2.id.PTRLV_orderDetail)
    PullToRefreshListView PTRLV_orderDetail;
    private ListView lvOrderDetail;
    private RefundListAdapter myAdapter;

    private Unbinder unbinder;

    private RefundListActivity refundListActivity;

    @BindView(R2.id.empty_text)
    TextView emptyText;
    @BindView(R2.id.empty_image)
    ImageView emptyImage;
    @BindView(R2.id.empty)
    ScrollView empty;

    /**
     * Set by a RefundNotify event and read in onResume, but cleared in onStop and onDestroyView,
     * so a reload happens only when the event arrives after the fragment stopped and before it
     * resumes.
     */
    private boolean isRefreshData = false;

    //总共多少个数据
    private int total;

    @Inject
    RefundListPresenter mPresenter;


    /**
     * Returns the total reported by the last response, not the number of rows loaded so far.
     */
    public int getOrderListSize() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The tab name stored under "name" is read back in onCreateView and must match a case in
     * getData for any request to be made.
     */
    public static Fragment newInstance(String page) {
        RefundListFragment pageFragment = new RefundListFragment();
        Bundle args = new Bundle();
        args.putString("name", page);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView can reach getData through onVisible and use
        // mPresenter.
        getComponent(RefundListFragmentComponent.class).inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, null);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        fragmentName = getArguments().getString("name");
        refundListActivity = (RefundListActivity) getActivity();
        isPrepared = true;
        // Covers a visible hint that came before the view was created; in that case the first load
        // starts here with page 0.
        onVisible();
        initView();
        return view;
    }


    private void initView() {
        emptyText.setText("暂无数据");
        // BOTH enables both gestures: pull-down reloads page 1, while pull-up only ends the
        // refresh indicator, and paging comes from the next-page listener instead.
        this.PTRLV_orderDetail.setMode(PullToRefreshBase.Mode.BOTH);
        this.lvOrderDetail = this.PTRLV_orderDetail.getRefreshableView();
        this.myAdapter = new RefundListAdapter(refundListActivity, fragmentName);
        this.myAdapter.setList(refundList);
        this.lvOrderDetail.setAdapter(this.myAdapter);
        this.lvOrderDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Intent it = new Intent(refundListActivity, RefundDetailActivity.class);
                // The row is read from the adapter at the raw position, but the extra carries
                // position - 1, so the detail screen gets an index one lower.
                it.putExtra("rejectId", "" + ((RefundListItemModel) parent.getAdapter().getItem(position)).rejectId).
                        putExtra("position", position - 1).putExtra("fragmentName", fragmentName);

                startActivity(it);
                NBSEventTraceEngine.onItemClickExit();
            }

        });
        this.PTRLV_orderDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                dismissLoading();
            }
        });
        // Every next-page request asks for currpage 2; the second argument passed to the list is
        // 20.
        this.PTRLV_orderDetail.setOnLoadNextPageListener(
                new PullToRefreshListView.OnLoadNextPageListener() {
                    @Override
                    public void onLoadNextPage() {
                        getData(2);
                    }
                }, 20);

    }

    /**
     * Also ends the pull-to-refresh animation, which is why the pull-up handler calls it.
     */
    @Override
    public void dismissLoading() {
        closeProgressFragment();
        PTRLV_orderDetail.onRefreshComplete2();
    }

    private void getData(int currpage) {
        // The second argument is always null and the status is null, "1" or "3" by tab; any other
        // tab name makes no request at all.
        switch (fragmentName) {
            case "全部"://全部订单
                mPresenter.loadRefundList(currpage, null, null);
                break;
            case "退货中": // 退货中
                mPresenter.loadRefundList(currpage, null, "1");
                break;
            case "已退款": // 已退款
                mPresenter.loadRefundList(currpage, null, "3");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        isRefreshData = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached in onDestroy to pair with attachView in onCreate, so the presenter link
        // outlives view recreation.
        mPresenter.detachView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible can trigger the first load; hiding just clears the flag.
        if (getUserVisibleHint()) {
            this.isVisible = true;
            onVisible();
        } else {
            this.isVisible = false;
        }
    }

    private void onVisible() {
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            // Initial loads use page 0, which onRefundList treats like page 1 and so replaces the
            // list.
            getData(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefreshData) {
            getData(0);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        isRefreshData = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent refundNotify) {
        switch (refundNotify) {
            case RefundNotify://刷新数据
                this.isRefreshData = true;

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.ItemEvent refundNotify) {
        // The event's code is used directly as the adapter index when its name equals this tab's
        // name; the remarks change in the model only, with no adapter flush here.
        if (refundNotify != null)
            if (TextUtils.equals(refundNotify.name, fragmentName)) {
                ((RefundListItemModel) myAdapter.getItem(refundNotify.code)).remarks = refundNotify.desc;

            }

    }

    @Override
    public void showLoading() {
        showProgressFragment(R.id.fl_container);
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showEmpty() {
        // The empty view is shown only when no rows are loaded, and the activity count is zeroed
        // only if this tab is visible.
        if (myAdapter.getCount() == 0) {
            if (isVisible)
                refundListActivity.setOrderCount(0);
            PTRLV_orderDetail.setEmptyView(empty);
        }
    }

    @Override
    public void onRefundList(List<RefundListItemModel> data, int currpage, int pages, int total) {
        // The flag is true only past the last page: currpage 3 with pages 2 gives true, currpage 2
        // with pages 2 gives false.
        this.PTRLV_orderDetail.onRefreshComplete(currpage > pages);
        mHasLoadedOnce = true;
        setTotal(total);
        if (isVisible)
            refundListActivity.setOrderCount(total);
        // Null or empty data clears the whole list only for page 0 or 1.
        if (data == null || data.size() == 0) {
            if (currpage <= 1) {
                refundList.clear();
            }
        } else {
            // Pages above 1 append and pages 0 and 1 replace, so a pull-down refresh drops any
            // appended pages.
            if (currpage > 1) {
                refundList.addAll(data);
            } else {
                refundList.clear();
                refundList.addAll(data);
            }
        }
        myAdapter.flushAdapter();
        // Runs after the flush so the count check in showEmpty sees the updated list.
        showEmpty();
    }
}
