/*
 * Shows a manager's sales figures per shop: a header of totals and a list of one row per store. It
 * reads a data type, a group id and a shop id from its arguments. When the fragment is prepared,
 * visible and not yet loaded, it asks the injected presenter for data, and the presenter answers
 * through onSalesData. mHasLoadedOnce blocks repeat loads until a DetailEvent names a different
 * shop or group, or the view is destroyed. Seven sort checkboxes share one comparator, and every
 * visible row's horizontal scroll is kept level with the title strip.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.robinhood.ticker.TickerView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.presenter.ManagerShopSaleDataPresenter;
import com.jalvito.achievement.activity.ManagerShopSaleDataActivity;
import com.jalvito.achievement.activity.StoreAchievementActivity;
import com.jalvito.achievement.adapter.ManagerSaleDataAdapterRv;
import com.jalvito.achievement.adapter.ManagerSalesComparator;
import com.jalvito.achievement.contract.ManagerShopSaleDataFragmentContract;
import com.jalvito.achievement.data.model.ManagerSalesDataBModel;
import com.jalvito.achievement.data.model.ManagerSalesTotalModel;
import com.jalvito.achievement.di.component.ManagerShopSaleDataFragmentComponent;
import com.jalvito.achievement.widget.ItemHorizontalScrollView;
import com.jalvito.achievement.widget.TitleHorizontalScrollView;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:   管理者－店铺业绩
 */
public class ManagerShopSaleDataFragment extends BaseFragment implements ManagerShopSaleDataFragmentContract.View<ResultModel> {

    /**
     * Assigned by ButterKnife in onViewCreated and set to null by unbinder in onDestroyView, so
     * these are only usable between those two calls.
     */
    @BindView(R2.id.tv_total_val) TickerView tvTotalVal;
    @BindView(R2.id.tv_total_shop) TextView tvTotalShop;
    @BindView(R2.id.tv_total_cnt) TextView tvTotalCnt;
    @BindView(R2.id.ll_total_val) LinearLayout llTotalVal;
    @BindView(R2.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R2.id.app_bar) AppBarLayout appBar;
    @BindView(R2.id.listView) RecyclerView listView;
    @BindView(R2.id.main_content) CoordinatorLayout mainContent;
    @BindView(R2.id.txt_ach_sort_01) CheckBox txtAchSort01;
    @BindView(R2.id.txt_ach_sort_02) CheckBox txtAchSort02;
    @BindView(R2.id.txt_ach_sort_03) CheckBox txtAchSort03;
    @BindView(R2.id.txt_ach_sort_04) CheckBox txtAchSort04;
    @BindView(R2.id.txt_ach_sort_05) CheckBox txtAchSort05;
    @BindView(R2.id.txt_ach_sort_06) CheckBox txtAchSort06;
    @BindView(R2.id.txt_ach_sort_07) CheckBox txtAchSort07;
    @BindView(R2.id.titleHorizontalScrollView1) TitleHorizontalScrollView titleHorizontalScrollView1;
    @BindView(R2.id.ll_horizontal_container) LinearLayout llHorizontalContainer;

    /**
     * Set as the ticker's character list in initView, before any total is written to it.
     */
    private static final char[] CURRENCY_LIST = com.robinhood.ticker.f.a();

    /**
     * Injected in onCreate; it is attached to this view there and detached in onDestroy, so
     * results can arrive at any time while the view exists.
     */
    @Inject
    ManagerShopSaleDataPresenter mPresenter;

    /**
     * One instance serves all seven checkboxes, so the box toggled last decides the sort key for
     * the whole list.
     */
    private ManagerSalesComparator salesDataComparator;

    /**
     * Last totals received; null until the first onSalesData, and read by setUserVisibleHint and
     * onResume to restore the ticker text.
     */
    private ManagerSalesTotalModel managerSalesTotalModel;
    private ManagerSaleDataAdapterRv adapter;
    /**
     * True only between onViewCreated and onDestroyView; it guards every touch of bound views made
     * from visibility callbacks.
     */
    private boolean isPrepared;
    /**
     * Mirrors the latest user-visible hint; the default is false, so nothing loads until
     * setUserVisibleHint(true) arrives.
     */
    private boolean isVisible;
    public boolean mHasLoadedOnce;

    /**
     * Copied from the arguments; groupId and shId are later replaced by DetailEvent payloads.
     */
    private String dataType;
    private String groupId;
    private String shId;
    private Unbinder unbinder;
    /**
     * Assumes the host is ManagerShopSaleDataActivity; under any other host the cast in
     * onViewCreated throws.
     */
    private ManagerShopSaleDataActivity activity;

    /**
     * The group key is stored under "groupId"; a null or empty shId makes initData load the group
     * summary instead of per-shop data.
     */
    public static Fragment newInstance(String dataType, String key, String shId) {
        Fragment fragment = new ManagerShopSaleDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("groupId", key);
        bundle.putString("shId", shId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mPresenter is null until the component fills it.
        getComponent(ManagerShopSaleDataFragmentComponent.class).inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manager_shopdatas_b, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before initView, which dereferences the bound views.
        unbinder = ButterKnife.bind(this, view);
        //接受消息事件
        EventBus.getDefault().register(this);
        //初始化标签
        dataType = getArguments().getString("dataType");
        groupId = getArguments().getString("groupId");
        shId = getArguments().getString("shId");

        activity = (ManagerShopSaleDataActivity) getActivity();

        salesDataComparator=new ManagerSalesComparator();
        // isPrepared is set before onVisible, so a visible hint that arrived before the view was
        // ready triggers the first load here; otherwise setUserVisibleHint triggers it later.
        isPrepared = true;
        initView();
        onVisible();
    }

    private void initView() {
        tvTotalVal.setCharacterList(CURRENCY_LIST);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty and is handed the title scroll view; rows arrive through setNewData.
        adapter = new ManagerSaleDataAdapterRv(new ArrayList<ManagerSalesDataBModel>(), titleHorizontalScrollView1);
        adapter.bindToRecyclerView(listView);
        // Opens the store's achievement screen using the row's distributorCode as the shop code; a
        // missing row or an empty code shows an error toast instead.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ManagerSalesDataBModel item = (ManagerSalesDataBModel) adapter.getItem(position);
                if (item == null || TextUtils.isEmpty(item.distributorCode)) {
                    ToastUtils.showToast(getContext(), "error:该门店编码为空!");
                } else {
                    StaffInfoBean staffInfoBean = new StaffInfoBean();
                    staffInfoBean.setSysShCode(item.distributorCode);
                    startActivity(new Intent(activity, StoreAchievementActivity.class)
                            .putExtra("STAFF_INFO_BEAN", staffInfoBean)
                            .putExtra("distributorName", item.distributorName));
                }
            }
        });
        // Child-view clicks follow the same path as whole-row clicks.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ManagerSalesDataBModel item = (ManagerSalesDataBModel) adapter.getItem(position);
                if (item == null || TextUtils.isEmpty(item.distributorCode)) {
                    ToastUtils.showToast(getContext(), "error:该门店编码为空!");
                } else {
                    StaffInfoBean staffInfoBean = new StaffInfoBean();
                    staffInfoBean.setSysShCode(item.distributorCode);
                    startActivity(new Intent(activity, StoreAchievementActivity.class)
                            .putExtra("STAFF_INFO_BEAN", staffInfoBean)
                            .putExtra("distributorName", item.distributorName));
                }
            }
        });
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Rows bound during scrolling come in at their own horizontal offset, so every
                // visible row is realigned with the title strip on each scroll step.
                reScrollItem(recyclerView);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        txtAchSort01.setOnCheckedChangeListener(checklistener);
        txtAchSort02.setOnCheckedChangeListener(checklistener);
        txtAchSort03.setOnCheckedChangeListener(checklistener);
        txtAchSort04.setOnCheckedChangeListener(checklistener);
        txtAchSort05.setOnCheckedChangeListener(checklistener);
        txtAchSort06.setOnCheckedChangeListener(checklistener);
        txtAchSort07.setOnCheckedChangeListener(checklistener);
    }

    /**
     * Scrolls the ItemHorizontalScrollView of each attached child to the title strip's x and y.
     * Detached rows are not touched; they are realigned by the next call after they are rebound.
     */
    private void reScrollItem(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        int[] scroll = titleHorizontalScrollView1.getScroll();
        for (int i = 0; i < childCount; i++) {
            ItemHorizontalScrollView view = (ItemHorizontalScrollView) recyclerView.getChildAt(i).findViewById(R.id.itemHorizontalScrollView);
            view.scrollTo(scroll[0], scroll[1]);
        }
    }

    //排序切换监听
    private CompoundButton.OnCheckedChangeListener checklistener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The adapter's own backing list is sorted in place, so notifyDataSetChanged is enough
            // to redraw the new order.
            List<ManagerSalesDataBModel> data = adapter.getData();
            int id = compoundButton.getId();
            // Boxes 01 to 07 map to sort types 0 to 6; for example, toggling txt_ach_sort_03 sets
            // type 2.
            if (id == R.id.txt_ach_sort_01) {
                salesDataComparator.setSortType(0);
            } else if (id == R.id.txt_ach_sort_02) {
                salesDataComparator.setSortType(1);
            } else if (id == R.id.txt_ach_sort_03) {
                salesDataComparator.setSortType(2);
            } else if (id == R.id.txt_ach_sort_04) {
                salesDataComparator.setSortType(3);
            } else if (id == R.id.txt_ach_sort_05) {
                salesDataComparator.setSortType(4);
            } else if (id == R.id.txt_ach_sort_06) {
                salesDataComparator.setSortType(5);
            } else if (id == R.id.txt_ach_sort_07) {
                salesDataComparator.setSortType(6);
            }
            // Checked sorts in the comparator's order and unchecked sorts in its reverse, so each
            // tap on the same box flips the direction.
            if (isChecked) {
                Collections.sort(data, salesDataComparator);
                adapter.notifyDataSetChanged();
            } else {
                Collections.sort(data, Collections.reverseOrder(salesDataComparator));
                adapter.notifyDataSetChanged();
            }
            // Rebinding after the sort resets row offsets, so the rows are realigned with the
            // title strip.
            reScrollItem(listView);
        }
    };

    private void initData() {
        // A non-empty shId selects the per-shop request for that shop; otherwise the summary for
        // groupId is loaded.
        if (!TextUtils.isEmpty(shId)) {
            mPresenter.loadShopSalesData(0, shId, dataType, groupId);
        } else {
            mPresenter.loadShopSalesSummary(0, groupId, dataType);
        }
    }

    /**
     * Intentionally empty; this screen gets its results through onSalesData.
     */
    @Override
    public void showContent(ResultModel result) {
    }

    @Override
    public void showLoading() {
        showProgressFragment(R.id.fl_loading_container);
    }

    @Override
    public void dismissLoading() {
        // The main content is made visible here, when loading finishes, and the progress fragment
        // is then removed.
        mainContent.setVisibility(View.VISIBLE);
        closeProgressFragment();
    }

    @Override
    public void showEmpty() {
        // The horizontal container is hidden and the adapter's previous rows are cleared.
        llHorizontalContainer.setVisibility(View.GONE);
        adapter.setNewData(new ArrayList<ManagerSalesDataBModel>());
    }

    @Override
    public void onSalesData(List<ManagerSalesDataBModel> salesList, ManagerSalesTotalModel totalModel) {
        this.managerSalesTotalModel = totalModel;
        // Stops onVisible from reloading on later visibility changes until a DetailEvent or the
        // view's destruction resets it.
        mHasLoadedOnce = true;
        llHorizontalContainer.setVisibility(View.VISIBLE);
        adapter.setNewData(salesList);
        // "%,.0f" groups thousands and drops decimals, rounding half up; for example, an amount of
        // 1234567.5 is shown as "¥1,234,568" with a comma grouping separator.
        tvTotalVal.setText(String.format("¥%,.0f", totalModel.amount));
        tvTotalCnt.setText(String.format("%d",totalModel.qty));
        tvTotalShop.setText(String.format("%d",totalModel.cnt));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With isPrepared false, later visibility callbacks skip the unbound views; resetting
        // mHasLoadedOnce makes the next view reload its data.
        isPrepared = false;
        mHasLoadedOnce = false;
        unbinder.unbind();
        //结束接受消息事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches here, not in onDestroyView, because the presenter was attached in onCreate.
        mPresenter.detachView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // The hint can arrive before the view exists, so the ticker is only written once the
            // view is prepared and totals are known.
            if (isPrepared && managerSalesTotalModel != null) {
                tvTotalVal.setText(String.format("¥%,.0f", managerSalesTotalModel.amount));
            }
            isVisible = true;
            onVisible();
        } else {
            if (isPrepared) {
                // When hidden, the ticker is reset to "¥0" so that the next time it is shown the
                // total is written afresh.
                tvTotalVal.setText(String.format("¥%,.0f", 0f));
            }
            isVisible = false;
        }
    }

    private void onVisible() {
        // Loads only when all three conditions hold: the view is prepared, the fragment is visible
        // and nothing has been loaded yet.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        initData();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before onCreateView; once the view exists, it is hidden or shown to
        // follow the menu visibility.
        if (this.getView() != null)
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Delivered on the main thread; event.url carries the shop id and event.title the group id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.DetailEvent event) {
        if (event != null) {
            if (TextUtils.equals(shId, event.url) && TextUtils.equals(groupId, event.title)) {
                //如果店铺编码和分组相同 则不刷新数据 保持原来的数据
            } else {
                // A new shop or group clears the load flag: the fragment reloads now if it is
                // visible, or else the next time it becomes visible.
                groupId = event.title;
                shId = event.url;
                mHasLoadedOnce = false;
                onVisible();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the stored total on resume, or "¥0" when nothing has loaded yet.
        if (managerSalesTotalModel != null) {
            tvTotalVal.setText(String.format("¥%,.0f", managerSalesTotalModel.amount));
        } else {
            tvTotalVal.setText(String.format("¥%,.0f", 0f));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reset on pause so that onResume writes the total again.
        tvTotalVal.setText(String.format("¥%,.0f", 0f));
    }
}
