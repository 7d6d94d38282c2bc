/*
 * Shows one tab of bill records for a staff member's shop in a pull-to-refresh list, loading them
 * through an injected presenter. The first load runs only once the view exists and the tab is
 * visible; a pull-down reloads, and the list's next-page trigger appends more rows. onData merges
 * results into billList, which the adapter displays. While this tab is visible, it also passes the
 * summary model to the hosting BillDataActivity, and it falls back to the empty view when no rows
 * remain. Tapping a row opens the detail screen for that bill.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.BillDataActivity;
import com.jalvito.achievement.activity.BillDataDeatilActivity;
import com.jalvito.achievement.adapter.BillDataAdapter;
import com.jalvito.achievement.contract.BillDataFragmentContract;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.achievement.di.component.BillDataFragmentComponent;
import com.jalvito.achievement.presenter.BillDataFragmentPresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.data.model.ResultModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillDataFragment extends BaseFragment implements BillDataFragmentContract.View<ResultModel> {

    /**
     * Sent as the isFrom extra when the detail screen is opened.
     */
    public  final static String BillDATA = "BillDATA";

    @BindView(R2.id.PTRLV_orderDetail)
    PullToRefreshListView PTRLV_orderDetail;

    /**
     * Tracks the user-visible hint; setUserVisibleHint can run before the view exists, so
     * isPrepared gates loading separately.
     */
    private boolean isVisible;
    // 视图是否已创建
    private boolean isPrepared;
    private ListView listView;
    private Unbinder unbinder;
    @Inject
    BillDataFragmentPresenter billDataPresenter;
    private BillDataActivity activity;
    private String dataType;
    @BindView(R2.id.empty_image)
    ImageView emptyImage;
    @BindView(R2.id.empty_text)
    TextView emptyText;
    @BindView(R2.id.empty)
    ScrollView empty;
    private BillDataAdapter adapter;
    private StaffInfoBean staffInfoBean;
    private BillDataModel billDataModel;
    private List<BillDataIndividualModel> billList = new ArrayList<>();
    /**
     * Set by the first onData; nothing in this class resets it, so onVisible starts the initial
     * load only once.
     */
    public boolean mHasLoadedOnce;

    /**
     * The arguments carry the data type and the staff info, and both are read back in
     * onCreateView; staffInfoBean must not be null, because its shop code is read for every load
     * and every row tap.
     */
    public static BillDataFragment newInstance(String dataType,StaffInfoBean staffInfoBean) {
        BillDataFragment fragment = new BillDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataType",dataType);
        bundle.putSerializable("staffInfoBean", staffInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before attachView, since the presenter field is null until then.
        getComponent(BillDataFragmentComponent.class).inject(this);
        billDataPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bill_data, null);
        unbinder = ButterKnife.bind(this, view);
        // The arguments and the activity are read before onVisible, because a load started there
        // reads staffInfoBean and dataType.
        dataType = getArguments().getString("dataType");
        staffInfoBean = (StaffInfoBean) getArguments().getSerializable("staffInfoBean");
        activity = (BillDataActivity) getActivity();
        isPrepared = true;
        onVisible();
        initView();
        return view;
    }

    private void initView() {
        emptyText.setText("暂无数据");
        // BOTH enables the pull-down and pull-up gestures; pull-up only ends the refresh
        // indicator, and paging comes from the next-page listener.
        PTRLV_orderDetail.setMode(PullToRefreshBase.Mode.BOTH);
        listView = PTRLV_orderDetail.getRefreshableView();

        adapter = new BillDataAdapter(activity);
        adapter.setList(billList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Row positions run one ahead of billList indices, so a tap on position 1 opens
                // billList item 0.
                Intent intent = new Intent(activity, BillDataDeatilActivity.class)
                        .putExtra("shopCode", staffInfoBean.getSysShCode())
                        .putExtra("rlbNum",billList.get(position - 1).rlbNum)
                        .putExtra("isFrom",BillDATA);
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
                dismissLoading();
            }
        });
        // Paging passes 20 to the list's next-page listener and loads with mode 2, which onData
        // treats as an append.
        PTRLV_orderDetail.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                getData(2);
            }
        }, 20);
    }

    /**
     * i is the load mode the callers here pass: 0 for the first load, 1 for a pull-down, 2 for the
     * next page.
     */
    private void getData(int i) {
        billDataPresenter.loadBillData(i,staffInfoBean.getSysShCode(),dataType);
    }


    public BillDataModel getOrderListSize() {
        return billDataModel;
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void onData(BillDataModel billDataModel, List<BillDataIndividualModel> list, int state, int totle) {
        // The binding nulls this list in onDestroyView, so results that arrive after the view is
        // gone are dropped.
        if (PTRLV_orderDetail == null) {
            return;
        }
        // The comparison decides the flag passed to onRefreshComplete: state 2 with totle 1 passes
        // true, while state 1 with totle 1 passes false.
        PTRLV_orderDetail.onRefreshComplete(state>totle);
        mHasLoadedOnce = true;
        if (billDataModel != null){
            this.billDataModel = billDataModel;
            if (isVisible){
                activity.setOrderCount(billDataModel);
            }
        }
        // A null or empty list clears all rows, except on a next-page load.
        if (list != null && list.size() > 0){
            // A next-page result (state 2) appends, while state 0 or 1 replaces; for example, ten
            // rows arriving on a refresh leave exactly those ten.
            if (state > 1) {
                billList.addAll(list);
            } else {
                billList.clear();
                billList.addAll(list);
            }
        }else if (state <= 1) {
            billList.clear();
        }
        // The adapter was given billList in initView; flushing it after each merge redraws the
        // rows.
        adapter.flushAdapter();
        showEmpty();
    }

    @Override
    public void showLoading() {
        showProgressFragment(R.id.progress_container);
    }

    @Override
    public void dismissLoading() {
        closeProgressFragment();
        if (PTRLV_orderDetail != null) {
            PTRLV_orderDetail.onRefreshComplete2();
        }
    }

    @Override
    public void showEmpty() {
        // When nothing is listed, the visible tab resets the activity's count to null and the
        // empty view takes over.
        if (adapter.getCount() == 0){
            if (isVisible) {
                activity.setOrderCount(null);
            }
            listView.setEmptyView(empty);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is why onData and dismissLoading check PTRLV_orderDetail
        // for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        billDataPresenter.detachView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    /**
     * Tab可见的时候加载数据
     */
    private void onVisible(){
        // Loads only when the view exists and the tab is visible, and only if no data has arrived
        // yet.
        if (!(isPrepared && isVisible)) {
            return;
        }
        if (!mHasLoadedOnce){
            getData(0);
        }
    }
}
