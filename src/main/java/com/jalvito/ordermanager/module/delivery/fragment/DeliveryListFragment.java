/*
 * Shows one tab of delivery orders in a pull-to-refresh list, filtered by the tab name given to
 * newInstance, and loads pages through the injected presenter, which answers through
 * onDeliveryLists. Loading is lazy: onCreateView marks the view prepared, setUserVisibleHint marks
 * it visible, and getData(0) runs only when both hold and no page has arrived yet. Pull-down
 * reloads with index 1 and the next-page listener asks with index 2; each result replaces or
 * extends deliveryList, which the adapter shares. EventBus events either flag a reload for the
 * next resume or patch one item's remarks, and the order count goes to the host activity only
 * while this tab is visible.
 */
package com.jalvito.ordermanager.module.delivery.fragment;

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
import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.ordermanager.contract.delivery.DeliveryListFragmentContract;
import com.jalvito.ordermanager.delivery.presenter.DeliveryListPresenter;
import com.jalvito.ordermanager.di.component.delivery.DeliveryListFragmentComponent;
import com.jalvito.ordermanager.module.delivery.activity.DeliveryDetailActivity;
import com.jalvito.ordermanager.module.delivery.activity.DeliveryListActivity;
import com.jalvito.ordermanager.module.delivery.adapter.DeliveryListAdapter;
import com.jalvito.tools.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryListFragment extends BaseFragment implements DeliveryListFragmentContract.View<ResultModel> {

    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty)
    ScrollView empty;
    @BindView(R.id.PTRLV_orderDetail)
    PullToRefreshListView PTRLV_orderDetail;
    private ListView lvOrderDetail;

    /**
     * Cast from getActivity in onCreateView, so hosting this fragment in any other activity throws
     * ClassCastException there; it also receives setOrderCount.
     */
    private DeliveryListActivity deliveryListActivity;
    public String fragmentName;
    /**
     * The same list instance is handed to the adapter in initView, so onDeliveryLists changes it
     * in place and then calls flushAdapter.
     */
    private List<DeliveryListItemModel> deliveryList = new ArrayList<>();
    /**
     * Set only by a DeliveryNotify event, read in onResume, and cleared in onStop and
     * onDestroyView.
     */
    private boolean isRefreshData = false;
    private DeliveryListAdapter myAdapter;
    /**
     * Set by the first onDeliveryLists; once true, onVisible never loads again, so switching back
     * to this tab keeps the loaded rows.
     */
    public boolean mHasLoadedOnce;
    private Unbinder unbinder;

    /**
     * 当前订单数量
     */
    private int total;

    /**
     * 当前订单列表页的订单数量
     */
    public int getOrderListSize() {
        // Returns the last orderCount from onDeliveryLists or the value given to setTotal, not the
        // size of deliveryList.
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The tab name is stored under "name" and read in onCreateView into fragmentName; it must
     * match one of getData's cases for any load to happen.
     */
    public static Fragment newInstance(String data) {
        DeliveryListFragment orderList = new DeliveryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", data);
        orderList.setArguments(bundle);
        return orderList;
    }

    @Inject
    DeliveryListPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView so that mPresenter is set; if it is still null,
        // the attach is skipped.
        getComponent(DeliveryListFragmentComponent.class).inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout params declared on the XML root are not applied.
        View view = inflater.inflate(R.layout.fragment_order_detail, null);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so both onEvent handlers run only
        // while the view exists.
        EventBus.getDefault().register(this);
        fragmentName = getArguments().getString("name");
        deliveryListActivity = (DeliveryListActivity) getActivity();
        isPrepared = true;
        // This runs before initView and loads only if setUserVisibleHint(true) has already
        // arrived; otherwise the load waits for that call.
        onVisible();
        initView();
        return view;
    }

    /**
     * 初始化页面
     */
    private void initView() {
        emptyText.setText("暂无数据");
        PTRLV_orderDetail.setMode(PullToRefreshBase.Mode.BOTH);
        lvOrderDetail = PTRLV_orderDetail.getRefreshableView();
        myAdapter = new DeliveryListAdapter(deliveryListActivity, fragmentName);
        myAdapter.setList(deliveryList);
        lvOrderDetail.setAdapter(myAdapter);
        lvOrderDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Intent intent = new Intent(deliveryListActivity, DeliveryDetailActivity.class);
                // Extras are the clicked item's delivId as a string, the row position minus one (a
                // click at position 3 sends 2), and the tab name.
                intent.putExtra("delivId", "" + ((DeliveryListItemModel) parent.getAdapter().getItem(position)).delivId).putExtra("position", position - 1).putExtra("fragmentName", fragmentName);
                startActivity(intent);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        PTRLV_orderDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up only closes the progress and ends the gesture; further pages come from
                // the load-next-page listener instead.
                dismissLoading();
            }
        });
        PTRLV_orderDetail.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                getData(2);
            }
        }, 20);
    }

    /**
     * 获取数据
     */
    private void getData(int index) {
        // The tab name picks the status filter ("全部" sends null, the others "1", "2" and "3") and
        // index passes through unchanged; a name matching no case loads nothing, and a null name
        // throws NullPointerException in the switch.
        switch (fragmentName) {
            case "全部":
                mPresenter.loadDeliveryList(index, null, null);
                break;
            case "待发货":
                mPresenter.loadDeliveryList(index, null, "1");
                break;
            case "已发货":
                mPresenter.loadDeliveryList(index, null, "2");
                break;
            case "已完成":
                mPresenter.loadDeliveryList(index, null, "3");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Dropping the flag here means a notification received before the view was torn down does
        // not trigger a reload on a later resume.
        isRefreshData = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is not cleared here, so every resume before the next onStop reloads again.
        if (isRefreshData) {
            getData(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // EventBus stays registered until onDestroyView, so a DeliveryNotify that arrives while
        // stopped sets the flag again and the next resume reloads.
        isRefreshData = false;
    }

    /*********************************************懒加载配置*********************************************/
    private boolean isPrepared;
    private boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hidden tab sets isVisible false, which also stops onDeliveryLists and showEmpty from
        // changing the activity's order count.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    private void onVisible() {
        // Example: the hint arrives before onCreateView, so isVisible is true and isPrepared false
        // and this returns; onCreateView then sets isPrepared and calls again, and the load runs.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        getData(0);
    }
    /*********************************************懒加载配置*********************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only DeliveryNotify has an effect, and the reload waits for onResume instead of running
        // at once.
        if (event == BaseEvents.CommonEvent.DeliveryNotify) {
            isRefreshData = true;
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.ItemEvent itemEvent) {
        // Events for other tabs are skipped by name; code is used as an index into the adapter,
        // and the remark is written onto the existing item.
        if (itemEvent != null && TextUtils.equals(itemEvent.name, fragmentName)) {
            ((DeliveryListItemModel) myAdapter.getItem(itemEvent.code)).remarks = itemEvent.desc;
            return;
        }
    }

    @Override
    public void onDeliveryLists(List<DeliveryListItemModel> deliveryListResModel, int curPageNo, int allPage, int orderCount) {
        // Passes whether curPageNo has gone past allPage: page 3 with allPage 2 gives true, page 2
        // of 2 gives false.
        PTRLV_orderDetail.onRefreshComplete(curPageNo > allPage);
        mHasLoadedOnce = true;
        // Stored even when the page is empty, so getOrderListSize follows the server count.
        total = orderCount;
        if (isVisible) {
            deliveryListActivity.setOrderCount(orderCount);
        }
        // An empty result clears the list only when it was the first page.
        if (deliveryListResModel == null || deliveryListResModel.size() == 0) {
            // Example: an empty page 2 leaves the earlier rows in place, while an empty page 1 or
            // 0 empties the list.
            if (curPageNo <= 1) {
                deliveryList.clear();
            }
        } else {
            /**
             * 区分是刷新还是加载模式
             */
            if (curPageNo > 1) {
                // Example: page 2 with 10 items is added after the 20 rows already held, giving
                // 30; page 1 or 0 replaces the list instead.
                deliveryList.addAll(deliveryListResModel);
            } else {
                deliveryList.clear();
                deliveryList.addAll(deliveryListResModel);
            }
        }
        myAdapter.flushAdapter();
        // This runs after the flush so that the adapter count reflects the new list.
        showEmpty();
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showEmpty() {
        //存放页面暂无数据  空对象对应的页面
        if (myAdapter.getCount() == 0) {
            // On the visible tab, an empty list resets the activity's count to 0 whatever orderCount said.
            if (isVisible) {
                // This overrides the count that onDeliveryLists just set, so a tab with no rows
                // always shows 0.
                deliveryListActivity.setOrderCount(0);
            }
            PTRLV_orderDetail.setEmptyView(empty);
        }
    }

    @Override
    public void showLoading() {
        // The progress view is placed in the fl_container view of the fragment's layout.
        showProgressFragment(R.id.fl_container);
    }

    @Override
    public void dismissLoading() {
        closeProgressFragment();
        // This also ends any pull gesture still in progress, which is why the pull-up handler
        // calls it.
        PTRLV_orderDetail.onRefreshComplete2();
    }
}
