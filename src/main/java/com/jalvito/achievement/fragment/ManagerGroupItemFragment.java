/*
 * Shows one group's ranking rows for a data type in a pull-to-refresh list and opens a sale-rank
 * screen for a tapped row. onVisible calls the presenter only when the view exists, the fragment
 * is visible and nothing has loaded yet; onGroupSalsData then sets the loaded flag. A SelectShop
 * event from the event bus sets isRefresh, so the next onResume reloads, and onStop clears the
 * flag. The presenter is attached in onCreate and detached in onDestroy, while the view bindings
 * live from onCreateView to onDestroyView.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.ManagerGroupItemActivity;
import com.jalvito.achievement.activity.ManagerSaleRankActivity;
import com.jalvito.achievement.adapter.ManagerGroupItemAdapter;
import com.jalvito.achievement.contract.ManagerGroupItemFragmentContract;
import com.jalvito.achievement.data.model.ManagerGroupCompetitionDataModel;
import com.jalvito.achievement.di.component.ManagerGroupItemFragmentComponent;
import com.jalvito.achievement.presenter.ManagerGroupCompetitionPresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：管理者端-明细排名
 */

public class ManagerGroupItemFragment extends BaseFragment implements ManagerGroupItemFragmentContract
    .View<ResultModel> {

  @Inject
  ManagerGroupCompetitionPresenter mPresenter;
  @BindView(R2.id.PTRLV_shop_datas)
  PullToRefreshListView PTRLVShopDatas;
  @BindView(R2.id.empty_text)
  TextView emptyText;
  @BindView(R2.id.empty)
  ScrollView empty;

  private String dataType;
  private String groupId;
  private ManagerGroupItemActivity activity;
  private List<ManagerGroupCompetitionDataModel> list;
  private ListView listView;
  private ManagerGroupItemAdapter adapter;
  // 标志位，标志已经初始化完成
  private boolean isPrepared;
  // 是否可见标志位
  private boolean isVisible;
  // 标志位，标志数据已经加载完成
  public boolean mHasLoadedOnce;
  /**
   * Set by a SelectShop event and read in onResume; onStop clears it, so a reload runs on each
   * resume between the event and the next stop.
   */
  private boolean isRefresh;

  private Unbinder unbinder;

  /**
   * Both values go into the arguments bundle under the keys that onCreateView reads back.
   */
  public static Fragment newInstance(String type, String groupId) {
    ManagerGroupItemFragment fragment = new ManagerGroupItemFragment();
    Bundle bundle = new Bundle();
    bundle.putString("dataType", type);
    bundle.putString("groupId", groupId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent(ManagerGroupItemFragmentComponent.class).inject(this);
    mPresenter.attachView(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_manager_group_item, null);
    unbinder = ButterKnife.bind(this, view);
    // Paired with EventBus.getDefault().unregister(this) in onDestroyView, so it follows the view's life.
    EventBus.getDefault().register(this);
    dataType = getArguments().getString("dataType");
    groupId = getArguments().getString("groupId");
    activity = (ManagerGroupItemActivity) getActivity();
    isPrepared = true;// 初始化界面赋值为true
    // Reset here rather than in onDestroyView, so every newly created view starts out unloaded.
    mHasLoadedOnce = false;
    // initView runs before onVisible, so the adapter that onGroupSalsData fills already exists
    // when a load is requested.
    initView();
    onVisible();
    emptyText.setText("暂无详细数据");
    return view;
  }

  private void initView() {
    listView = PTRLVShopDatas.getRefreshableView();
    list = new ArrayList<>();
    adapter = new ManagerGroupItemAdapter(activity, list);
    listView.setAdapter(adapter);

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The trace enter and exit calls bracket the body of the handler.
        NBSEventTraceEngine.onItemClickEnter(view, i, this);
        // The row is read from the adapter by position. Its valType and type become the dataName
        // and order extras, along with this fragment's dataType as dtype and its groupId.
        ManagerGroupCompetitionDataModel item = (ManagerGroupCompetitionDataModel) adapterView.getAdapter().getItem(i);
        startActivity(new Intent(activity, ManagerSaleRankActivity.class).putExtra("dataName", item.valType).putExtra("dtype", dataType).putExtra("order", item.type).putExtra("groupId", groupId));
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    PTRLVShopDatas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down passes 1 where the first load and the event-driven load pass 0.
        mPresenter.loadGroupSales(1, groupId, dataType);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        dismissLoading();
      }
    });
  }

  @Override
  public void onStop() {
    // Cleared before super.onStop, so a refresh still pending from an event is dropped once the
    // fragment stops.
    isRefresh = false;
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }

  @Override
  public void onGroupSalsData(List<ManagerGroupCompetitionDataModel> result) {
    mHasLoadedOnce = true;
    adapter.getList().clear();
    // A null or empty result leaves the list cleared, and showEmpty then attaches the empty view.
    if (result != null && !result.isEmpty()) {
      adapter.addList(result);
    }

    showEmpty();
  }

  @Override
  public void showContent(ResultModel model) {
  }

  @Override
  public void showEmpty() {
    // Checks the count itself, so onGroupSalsData can call it after every response; it acts only
    // when no rows remain.
    if (adapter.getCount() == 0) {
      PTRLVShopDatas.setEmptyView(empty);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // setUserVisibleHint()在onCreateView()之前调用
    if (this.getUserVisibleHint()) {
      isVisible = true;
      onVisible();
    } else {
      isVisible = false;
    }
  }

  /**
   * 此方法是来控制fragment是否加载数据
   */
  private void onVisible() {
    if (isPrepared && isVisible && !mHasLoadedOnce) {
      mPresenter.loadGroupSales( 0,groupId, dataType );
    }
  }

  /**
   * Delivered on the main thread, so isRefresh is written on the same thread on which onResume
   * reads it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BaseEvents.CommonEvent event) {
    // Only SelectShop is handled; any other event value falls through with no effect.
    if (event != null) {
      switch (event) {
        case SelectShop:
          isRefresh = true;
          break;
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (isRefresh) {
      // The flag is not cleared here and stays set until onStop.
      mPresenter.loadGroupSales( 0,groupId, dataType );
    }
  }

  @Override
  public void showLoading() {
    showProgressFragment(R.id.fl_loading_container);
  }

  @Override
  public void dismissLoading() {
    closeProgressFragment();
    PTRLVShopDatas.onRefreshComplete2();
  }
}
