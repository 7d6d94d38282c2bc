/*
 * Shows order statistics as a paged, refreshable list that loads only once the fragment has been
 * visible to the user. Visibility from setUserVisibleHint and view creation both lead to initData,
 * which starts the first load only after visibility was seen; later pages come from the refresh
 * layout. Each result replaces or extends the adapter's data and moves the page counter on for the
 * next load-more.
 */
package com.jalvito.replenish.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.replenish.MeetHelper;
import com.jalvito.commondatalib.model.replenish.StatisModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.widget.recycleview.DividerItemDecoration;
import com.jalvito.data.AppLogger;
import com.jalvito.data.model.ResultModel;
import com.jalvito.replenish.R;
import com.jalvito.replenish.adapter.StatisRecyAdapter;
import com.jalvito.replenish.component.OrderGoodComponent;
import com.jalvito.replenish.contract.StatisContract;
import com.jalvito.replenish.presenter.StatisPresenter;

import javax.inject.Inject;

import refresh.AutoLoadRefreshLayout;
import refresh.RefreshListener;

public class StatisFragment extends BaseFragment implements StatisContract.View<ResultModel> {

    private static final String TAG = "OrderGoodActivity";
    /**
     * page is the next page to request, not the last one received: refresh resets it to 1 and each
     * successful result increments it.
     */
    int page;
    int sumPage;
    @Inject
    StatisPresenter mPresenter;
    @BindView(R.id.recyclerview_statis)
    RecyclerView mRecyclerView;
    @BindView(R.id.auto_statis)
    AutoLoadRefreshLayout mRefreshLayout;
    private StatisRecyAdapter mAdapter;
    private String mTopRole;
    public UserInfo userInfo;
    ImageView activity_background_imag;
    TextView activity_background_text;
    /**
     * isFirstVisiblle records that the fragment was shown to the user; isFirstLoadData records
     * that any result, success or failure, has arrived, after which visibility no longer starts
     * loads.
     */
    boolean isFirstVisiblle=false;
    boolean isFirstLoadData = false;

    public static StatisFragment getInstance() {
        return new StatisFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(OrderGoodComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.fragment_statis, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        userInfo = UserInfo.getUserInfo();
        mTopRole = userInfo.getTopRoleCode();
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        View empty_view = View.inflate(getContext(), R.layout.view_empty, null);
        activity_background_imag = (ImageView) empty_view.findViewById(R.id.activity_background_imag);
        activity_background_text = (TextView) empty_view.findViewById(R.id.activity_background_text);
        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        activity_background_text.setText("统计还是空的");
        mAdapter = new StatisRecyAdapter(getContext());
        mAdapter.setEmptyView(empty_view);
        Drawable divider = getResources().getDrawable(R.drawable.inset_divider_12dp);
        DividerItemDecoration decoration = new com.jalvito.commonreslib.widget.recycleview.DividerItemDecoration(getContext(), divider, 1);
        mRecyclerView.addItemDecoration(decoration);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(manager);
    }

    private void initData() {
        // Loads only after the fragment was reported visible; otherwise setUserVisibleHint starts
        // the load once the user sees it.
        if(isFirstVisiblle)
            getDatas(0);
    }

    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getDatas(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more always calls getDatas, which closes the footer itself when no page is
                // left.
                getDatas(2);
            }
        });
    }

    /**
     * Example: refresh asks for page 1; a reply with sumPage 3 moves page to 2, load-more then
     * fetches pages 2 and 3, and the next load-more finds page 4 > 3 and only finishes the
     * indicator.
     */
    public void getDatas(int type) {
        if (type <= 1) {
            page = 1;
            sumPage = 100;
        }
        AppLogger.log(TAG, "page=" + page + "/sumPage=" + sumPage);
        if (page <= sumPage) {
            // Asks for 20 rows per page and reads the meeting ID afresh on every request.
            mPresenter.loadStatisList(type, userInfo.sysShCode + "", MeetHelper.getSingleMeet().getMeetingplaceId(), page, 20);
        } else {
            mRefreshLayout.finishRefreshAndLoadmore();
        }
    }

    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void dismissLoading() {
        closeDialog();
        // Clears both indicators, whichever one the request started.
        mRefreshLayout.finishRefreshAndLoadmore();
    }

    @Override
    public void loadRefresh(int type) {
        // Type 0 uses the blocking dialog; refresh and load-more use the refresh layout's own
        // indicator.
        if (type == 0) {
            showLoading();
        } else {
            mRefreshLayout.setLoadData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void getStatisListResult(ResultModel<StatisModel> data) {
        // Set before the success check, so even a failed first load stops setUserVisibleHint from
        // loading again.
        isFirstLoadData = true;

        if (data.isSuccess()) {
            AppLogger.log(TAG, "开始完毕page=" + page + "/sumpage=" + sumPage);
            // page is still the requested page here, because it is incremented only after the data
            // is stored.
            if (page == 1) {//如果是第一次加载就是刷新，那么替换数据，否者就是加载更多
                mAdapter.setDatas(data.getData());
            } else {
                mAdapter.addDatas(data.getData());
            }
            sumPage = data.getSumPage();
            // A failed response leaves page unchanged, so the next load-more asks for the same
            // page.
            page++;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists only the flag is set, and initData in onViewCreated does the
        // load; after that the load starts here.
        if(isVisibleToUser && !isFirstLoadData){
            isFirstVisiblle = true;
            if (getView() != null) {
                initData();
            }
        }
    }
}
