/*
 * Shows a pull-to-refresh list of large-order rows for one data type and loads them through an
 * injected presenter only once the fragment is both laid out and visible. onCreate injects and
 * attaches the presenter, and onCreateView binds the views and reads the dataType argument.
 * setUserVisibleHint and onCreateView both lead to onVisible, which starts the first load. The
 * presenter answers through onShopData, which replaces the adapter contents, and through
 * showLoading and dismissLoading. Pulling down asks for a reload with a different first argument.
 */
package com.jalvito.achievement.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.ManagerBigBuyDataActivity;
import com.jalvito.achievement.adapter.ManagerBigListAdapter;
import com.jalvito.achievement.contract.ManagerBigListContract;
import com.jalvito.achievement.data.model.ManagerBigListModel;
import com.jalvito.achievement.di.component.ManagerBigListComponent;
import com.jalvito.achievement.presenter.ManagerBigListPresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.data.model.ResultModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能：管理者端查看大单列表
 */

public class ManagerBigListDataFragment extends BaseFragment implements ManagerBigListContract.View<ResultModel> {

  @Inject
  ManagerBigListPresenter mPresenter;
  @BindView(R2.id.PTRLV_shop_datas)
  PullToRefreshListView PTRLVShopDatas;
  @BindView(R2.id.empty_text)
  TextView emptyText;
  @BindView(R2.id.empty)
  ScrollView empty;

  private String dataType;
  private ManagerBigBuyDataActivity activity;
  private List<ManagerBigListModel> list;
  private ListView listView;
  private ManagerBigListAdapter adapter;
  // 标志位，标志已经初始化完成
  private boolean isPrepared;
  // 是否可见标志位
  private boolean isVisible;
  // 标志位，标志数据已经加载完成
  public boolean mHasLoadedOnce;
  private Unbinder unbinder;

  public static Fragment newInstance(String dataType) {
    ManagerBigListDataFragment fragment = new ManagerBigListDataFragment();
    Bundle bundle = new Bundle();
    bundle.putString("dataType", dataType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before attachView, because mPresenter stays null until the component
    // fills it.
    getComponent(ManagerBigListComponent.class).inject(this);
    mPresenter.attachView(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_manager_shopdatas, null);
    unbinder = ButterKnife.bind(this, view);
    dataType = getArguments().getString("dataType");
    activity = (ManagerBigBuyDataActivity) getActivity();
    // isPrepared is set before onVisible for the case where visibility arrived first: if isVisible
    // is already true, the load starts now. If the hint has not arrived yet, the load starts later
    // from setUserVisibleHint.
    isPrepared = true;
    onVisible();
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    initViews();
  }

  private void initViews() {
    PTRLVShopDatas.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    emptyText.setText("暂无详细数据");
    listView = PTRLVShopDatas.getRefreshableView();
    list = new ArrayList<>();
    adapter = new ManagerBigListAdapter(activity, list);
    listView.setAdapter(adapter);

    PTRLVShopDatas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down passes 1 where the visibility-driven load passes 0.
        mPresenter.loadBigList(1, dataType);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up loads nothing; it only ends the refresh gesture and any progress view.
        dismissLoading();
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // Resetting the flag lets the next view created for this instance load again once it becomes
    // visible.
    mHasLoadedOnce = false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }

  @Override
  public void onShopData(List<ManagerBigListModel> result) {
    mHasLoadedOnce = true;
    // The old rows are cleared before the new ones are added, so each response replaces the list
    // instead of appending to it; a response with no rows brings up the empty view.
    adapter.getList().clear();
    adapter.addList(result);
    if (adapter.getCount() == 0) {
      showEmpty();
    }
  }

  @Override
  public void showContent(ResultModel model) {

  }

  @Override
  public void showEmpty() {
    PTRLVShopDatas.setEmptyView(empty);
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
    // Example: a true hint before the view exists gives isVisible=true and isPrepared=false, so no
    // load. onCreateView then sets isPrepared and loads once. Later hints skip the load because
    // onShopData has set mHasLoadedOnce.
    if (isPrepared && isVisible && !mHasLoadedOnce) {
      mPresenter.loadBigList(0, dataType);
    }
  }

  @Override
  public void showLoading() {
    showProgressFragment(R.id.fl_loading_container);
  }

  @Override
  public void dismissLoading() {
    closeProgressFragment();
    // Pull-up also calls this, so it stops the pull-to-refresh indicator as well as the progress
    // fragment.
    PTRLVShopDatas.onRefreshComplete2();
  }
}
