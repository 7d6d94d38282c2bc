/*
 * Shows one tab of a paged order list, filtered by a status chosen from the tab's name. It loads
 * through the injected presenter and gets results back in onOrderLists. Loading is lazy: the first
 * fetch runs only once the view exists and the tab is visible, and it does not run again after any
 * result has arrived. Pull-down reloads from the start, and reaching the end of the list asks for
 * a following page; each result either replaces or extends orderList, which the adapter displays.
 * EventBus events, received between onCreateView and onDestroyView, change one row or mark the
 * list for reload on the next resume.
 */
package com.jalvito.ordermanager.module.order.fragment;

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
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.order.OrderListFragmentContract;
import com.jalvito.ordermanager.di.component.order.OrderListFragmentComponent;
import com.jalvito.ordermanager.module.order.activity.OrderDetailActivity;
import com.jalvito.ordermanager.module.order.activity.OrderListActivity;
import com.jalvito.ordermanager.module.order.adapter.OrderListAdapter;
import com.jalvito.ordermanager.presenter.OrderListPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView. The presenter is
 * injected and attached in onCreate and detached in onDestroy, so one presenter serves every view
 * this fragment creates.
 */
public class OrderListFragment extends BaseFragment implements OrderListFragmentContract.View<ResultModel> {

    @BindView(com.jalvito.tools.R.bool.abc_config_closeDialogWhenTouchOutside)
    PullToRefreshListView PTRLV_orderDetail;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty)
    ScrollView empty;
    @Inject
    OrderListPresenter mPresenter;
    private Unbinder unbinder;
    /**
     * Set by the first result and never cleared in this class; once true, becoming visible no
     * longer starts a load.
     */
    public boolean mHasLoadedOnce;
    /**
     * Both this and isVisible must be true for onVisible to load. This one is set once the view
     * exists, and isVisible follows setUserVisibleHint.
     */
    private boolean isPrepared;
    private boolean isVisible;
    private OrderListAdapter myAdapter;
    /**
     * Tab name read from the arguments. It picks the status filter in getData, is matched against
     * ItemEvent names, and is passed to the adapter and the detail screen.
     */
    public String fragmentName;
    private ListView lvOrderDetail;
    private OrderListActivity orderManagerActivity;
    /**
     * The adapter is given this same list instance in initView, so onOrderLists changes it in
     * place and then refreshes the adapter. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<OrderDetailModel> orderList = new ArrayList<>();
    private int total;

    /**
     * Returns the total reported by the last result, not orderList's size. For example, after a
     * first page of 20 rows with a total of 57, this returns 57.
     */
    public int getOrderListSize(){
        return total;
    }

    /**
     * Set by a HeXiaoNotification event and cleared in onStop, so only an event that arrives after
     * the last stop causes a reload in onResume.
     */
    private boolean isRefreshData = false;

    /**
     * The name stored under "name" is what onCreateView reads into fragmentName, so fragments must
     * be built here to have arguments.
     */
    public static Fragment newInstance(String paraName) {
        OrderListFragment mFragment = new OrderListFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("name", paraName);
        mFragment.setArguments(mBundle);

        return mFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since mPresenter is set only by the component.
        getComponent(OrderListFragmentComponent.class).inject(this);
        if (mPresenter != null)
            mPresenter.attachView(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, null);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // getArguments() is non-null only when the fragment was made through newInstance.
        fragmentName = this.getArguments().getString("name");
        // The host must be OrderListActivity, which also receives the order count.
        orderManagerActivity = (OrderListActivity) getActivity();
        // 标志位，标志已经初始化完成。
        isPrepared = true;
        // If the tab was marked visible before the view existed, this starts the first load now;
        // otherwise setUserVisibleHint starts it later.
        onVisible();

        initView();

        return view;
    }

    private void initView() {
        emptyText.setText("暂无数据");

        // BOTH enables pull-down and pull-up. Pull-down reloads, while pull-up only ends the
        // gesture; paging comes from the next-page listener instead.
        PTRLV_orderDetail.setMode(PullToRefreshBase.Mode.BOTH);
        lvOrderDetail = PTRLV_orderDetail.getRefreshableView();
        myAdapter = new OrderListAdapter(orderManagerActivity,fragmentName);

        myAdapter.setList(orderList);
        lvOrderDetail.setAdapter(myAdapter);

        lvOrderDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Intent intent = new Intent(orderManagerActivity, OrderDetailActivity.class);
                // The id is made a string by concatenation, and the position sent is one less than
                // the list position: a click at position 3 sends 2. The item itself is read at the
                // unshifted position through the parent's adapter.
                intent.putExtra("eoMainId", "" + ((OrderDetailModel) (parent.getAdapter().getItem(position))).eoMainId).putExtra("position",position-1)
                        .putExtra("fragmentName",fragmentName);
                startActivity(intent);
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        PTRLV_orderDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {

                // Page 1 counts as a reload from the start, so onOrderLists replaces the list.
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                dismissLoading();
            }

        });

        // Always passes 2, so every result that comes through this path is appended to the list.
        PTRLV_orderDetail.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                getData(2);
            }
        }, 20);
    }

    /**
     * Maps the tab name to the status argument of loadOrderList. 全部 passes no status, and a name
     * that matches no case loads nothing. pageNum is passed through unchanged: 0 for the first
     * load or a reload on resume, 1 for pull-down, and 2 for the next page.
     */
    private void getData(int pageNum) {
        switch (fragmentName) {
            case "全部":
                mPresenter.loadOrderList(pageNum,null,null);
                break;
            case "待付款":
                mPresenter.loadOrderList(pageNum,null, "1");
                break;
            case "待取货":
                mPresenter.loadOrderList(pageNum,null, "4");
                break;
            case "已关闭":
                mPresenter.loadOrderList(pageNum,null, "6");
                break;
            case "已完成":
                mPresenter.loadOrderList(pageNum,null, "7");
                break;
            case "待审核":
                mPresenter.loadOrderList(pageNum,null, "2");
                break;
            case "备货中":
                mPresenter.loadOrderList(pageNum,null, "3");
                break;
            case "已取货":
                mPresenter.loadOrderList(pageNum,null, "9");
                break;
            case "退货中":
                mPresenter.loadOrderList(pageNum,null, "11");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Matches the registration in onCreateView, so events stop reaching this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mPresenter.detachView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Either branch updates isVisible before onVisible reads it.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    private void onVisible() {
        // For example, a visible hint that arrives before onCreateView only sets isVisible, and
        // onCreateView then makes the load.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        getData(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.ItemEvent event) {
        // Events for other tabs are ignored by name. event.code is used as the adapter position,
        // and event.desc is stored on that row's model.
        if (event != null && TextUtils.equals(event.name, fragmentName)) {
            OrderDetailModel orderModel = (OrderDetailModel) myAdapter.getItem(event.code);
            orderModel.checkRecom = event.desc;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 when a HeXiaoNotification arrived since the last stop.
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
    public void onEvent(BaseEvents.CommonEvent event) {
        if (event != null) {
            // Other CommonEvent values are ignored here.
            if (event == BaseEvents.CommonEvent.HeXiaoNotification) {
                isRefreshData = true;
            }
        }
    }

    @Override
    public void onOrderLists(List<OrderDetailModel> lists, int currentPage, int totalPage, int total) {
        // Passes true when currentPage is beyond totalPage, which is how the list learns there is
        // no further page.
        PTRLV_orderDetail.onRefreshComplete(currentPage > totalPage);
        mHasLoadedOnce = true;
        this.total = total;
        // Only the visible tab updates the activity's count, so background tabs do not overwrite
        // it.
        if(isVisible) {
            orderManagerActivity.setOrderCount(total);
        }
        // A null or empty result clears the whole list for page 0 or 1, and keeps it for a later page.
        if (lists == null || lists.size() == 0) {
            if (currentPage <= 1) {
                orderList.clear();
            }
        } else {
            // For example, currentPage 2 with 20 rows appends them to what is shown, while
            // currentPage 0 or 1 replaces the list with them.
            if (currentPage > 1) {
                orderList.addAll(lists);
            } else {
                orderList.clear();
                orderList.addAll(lists);
            }
        }

        // The adapter holds orderList itself, so it needs only a refresh, not a new list.
        myAdapter.flushAdapter();
        showEmpty();
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showLoading() {
        // Shows the progress view in the fl_container area.
        showProgressFragment(R.id.fl_container);
    }

    @Override
    public void dismissLoading() {
        // Also ends any running pull gesture, which is why pull-up calls this.
        closeProgressFragment();
        PTRLV_orderDetail.onRefreshComplete2();
    }

    @Override
    public void showEmpty() {
        // Runs after every result. With no rows it sets the activity's count to 0 if this tab
        // is visible, and shows the empty view.
        if (myAdapter.getCount() == 0) {
            if (isVisible) {
                orderManagerActivity.setOrderCount(0);
            }
            PTRLV_orderDetail.setEmptyView(empty);
        }
    }
}
