/*
 * Shows the products of the current order meeting as a two-column, paged, refreshable grid.
 * onViewCreated attaches the presenter and, only when a meeting with a positive ID exists, builds
 * the grid, loads page 1 and wires clicks and refresh. Each product page the presenter returns
 * goes into the adapter and sets off a second request for the shop stock and sales of those
 * products, whose reply patches the matching rows. Search and filter taps go to an outside
 * OnButtonListener, and a new filter bean restarts loading from page 1.
 */
package com.jalvito.replenish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.replenish.MeetHelper;
import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.commondatalib.model.replenish.OrderScreenBean;
import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.widget.recycleview.DividerGridItemDecoration;
import com.jalvito.data.model.ResultModel;
import com.jalvito.replenish.R;
import com.jalvito.replenish.activity.ReplenishCommodityAct;
import com.jalvito.replenish.adapter.ReserverRecyAdapter;
import com.jalvito.replenish.component.OrderGoodComponent;
import com.jalvito.replenish.contract.ReserverContract;
import com.jalvito.replenish.presenter.ReserverPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import refresh.AutoLoadRefreshLayout;
import refresh.RefreshListener;

@NBSInstrumented
public class ReserveFragment extends BaseFragment implements View.OnClickListener, ReserverRecyAdapter.OnItemListener, ReserverContract.View<ResultModel> {

    public static final String TAG = "OrderGoodActivity";
    /**
     * page is the last page received and sumPage the total the server reports; getDatas and the
     * load-more listener compare them to decide whether another page exists.
     */
    int page;
    int sumPage;
    /**
     * Page number of the request in flight, copied into page only when a successful result
     * arrives.
     */
    private int loadingPage;
    @Inject
    ReserverPresenter mPresenter;
    @BindView(R.id.tv_ordermain_shaixuan)
    TextView tv_ordermain_shaixuan;
    @BindView(R.id.common_text_search)
    TextView common_text_search;
    @BindView(R.id.common_img_search)
    ImageView common_img_search;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;

    @BindView(R.id.reserver_recycleview)
    RecyclerView mRecycleView;


    @BindView(R.id.auto_reserver)
    AutoLoadRefreshLayout mRefreshLayout;
    private ReserverRecyAdapter mAdapter;
    private GridLayoutManager gridLayoutManager;
    private String mTopRole;
    public UserInfo mUserInfo;
    //获取单个会场信息
    private MeetInfoModel mMeetInfoModel;
    //会场id
    private int meetingplaceId;

    public static ReserveFragment getInstance() {
        return new ReserveFragment();
    }


    ImageView activity_background_imag;
    TextView activity_background_text;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view exists, so mPresenter is ready when onViewCreated
        // attaches it.
        getComponent(OrderGoodComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills the @BindView fields from this root,
        // so they can be used from onViewCreated on.
        View inflate = View.inflate(getContext(), R.layout.fragment_reserver, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        mUserInfo = UserInfo.getUserInfo();
        mTopRole = mUserInfo.getTopRoleCode();
        //获取会场ID
        mMeetInfoModel = MeetHelper.getSingleMeet();
        // Without a meeting nothing is set up: no adapter, no listeners and no load, only a toast.
        if (mMeetInfoModel != null && mMeetInfoModel.getMeetingplaceId() > 0) {
            meetingplaceId = mMeetInfoModel.getMeetingplaceId();
            initView();
            initData();
            initEvent();
        } else {
            ToastUtils.showToast("获取订货会失败");
        }
    }

    private void initView() {
        // The empty view's image and text start hidden and are revealed only by getProductsResult,
        // so they cannot appear before the first response.
        View empty_view = View.inflate(getContext(), R.layout.view_empty, null);
        activity_background_imag = (ImageView) empty_view.findViewById(R.id.activity_background_imag);
        activity_background_text = (TextView) empty_view.findViewById(R.id.activity_background_text);
        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        activity_background_text.setText("没有订货");
        activity_background_imag.setVisibility(View.GONE);
        activity_background_text.setVisibility(View.GONE);
        mAdapter = new ReserverRecyAdapter(getContext(), this);
        mAdapter.setEmptyView(empty_view);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 100 spans the whole row
                if (mAdapter.getItemViewType(position) == 100) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        mRecycleView.setLayoutManager(gridLayoutManager);
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(getContext());
        mRecycleView.addItemDecoration(itemDecoration);
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleView.setAdapter(mAdapter);
    }


    private void initData() {
        getDatas(0);
    }

    private OnButtonListener listener;

    /**
     * A null listener is ignored, so an existing listener cannot be cleared through this setter.
     */
    public void setListener(OnButtonListener listener) {
        if (listener != null)
            this.listener = listener;
    }

    /**
     * Receives the taps the fragment does not handle itself: onClickScreen for the filter text,
     * and onClickQtr with the ID of whichever search view was tapped.
     */
    public interface OnButtonListener {
        void onClickScreen();

        void onClickQtr(int viewId);
    }

    @Override
    public void onClick(View v) {
        // Every path between enter and exit must fall through to onClickEventExit, so an early
        // return here would leave the trace open.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Both search views share one callback; the passed ID tells them apart.
        if (v.getId() == common_text_search.getId() || v.getId() == common_img_search.getId()) {
            if (listener != null)
                listener.onClickQtr(v.getId());

        } else if (v.getId() == tv_ordermain_shaixuan.getId()) {
            if (listener != null)
                listener.onClickScreen();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void initEvent() {
        common_text_search.setOnClickListener(this);
        common_img_search.setOnClickListener(this);
        tv_ordermain_shaixuan.setOnClickListener(this);
        // Pull-to-refresh always reloads page 1. Load-more asks only while pages remain and
        // otherwise just closes the footer itself, since no request means no dismissLoading call
        // to close it.
        mRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getDatas(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                LogUtils.i(TAG, "准备加载更多page=" + page + "/sumpage=" + sumPage);
                if (page < sumPage) {
                    getDatas(2);
                } else {
                    mRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Type 0 is the first load with a dialog, 1 is pull-to-refresh, and 2 is load-more. Types 0
     * and 1 reset to page 1 and allow up to 100 pages until the server's sumPage replaces that.
     * Type 2 requests the next page, and page moves on when it arrives. For example, after
     * sumPage 3 arrives, load-more fetches pages 2 and 3 and then stops.
     */
    public void getDatas(int type) {
        LogUtils.i(TAG, "开始加载type=" + type);
        int nextPage;
        if (type <= 1) {
            page = 1;
            sumPage = 100;
            nextPage = 1;
        } else {
            nextPage = page + 1;
        }
        // For type 2 on the last page nextPage exceeds sumPage and nothing is sent; the load-more
        // listener already filters out that case.
        if (nextPage <= sumPage) {
            loadingPage = nextPage;
            // Asks for 20 products per page with the current filter bean, which stays null until
            // setOrderScreenBean has run.
            mPresenter.loadProducts(type, meetingplaceId, mUserInfo.sysShCode, bean, nextPage, 20);
        }
    }

    OrderScreenBean bean;

    /**
     * bean must be non-null, since toString is called on it; every new filter restarts at page 1.
     */
    public void setOrderScreenBean(OrderScreenBean bean) {
        this.bean = bean;
        LogUtils.i(TAG, "筛选窗口的结果=" + bean.toString());
        getDatas(0);//每次获取筛选开始加载
    }


    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void dismissLoading() {
        // Clears both indicators, whichever one the request started.
        closeDialog();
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
        // Pairs with attachView in onViewCreated.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void getProductsResult(ResultModel data) {
        // Revealed on every response, success or failure, so the empty message only becomes
        // visible once a request has come back.
        activity_background_imag.setVisibility(View.VISIBLE);
        activity_background_text.setVisibility(View.VISIBLE);
        if (data.isSuccess()) {
            // page only advances on success, so a failed load-more leaves it as it was and the
            // next attempt asks for the same page again.
            page = loadingPage;
            sumPage = data.getSumPage();
            LogUtils.i(TAG, "开始完毕page=" + page + "/sumpage=" + sumPage);
            List<ProductModel> list = data.getData();
            // A null list leaves the adapter and sale info untouched, although page and sumPage
            // have already been updated.
            if (list != null) {
                if (page == 1) {//如果是第一次加载就是刷新，那么替换数据，否者就是加载更多
                    mAdapter.setDatas(list);
                } else {
                    mAdapter.addDatas(list);
                }
                // Sale info is requested only for the products of this page, not the whole list.
                getShopProdSaleInfo(list);
            }
        }
    }


    /**
     * Joins product numbers with commas and drops the trailing comma, so numbers A1 and B2 become
     * "A1,B2"; an empty list still sends a request, with nothing joined.
     */
    private void getShopProdSaleInfo(List<ProductModel> dates) {
        String prodnums = "";
        for (ProductModel model : dates) {
            prodnums += model.getProdNum() + ",";
        }
        if (prodnums.endsWith(",")) {
            prodnums = prodnums.substring(0, prodnums.length() - 1);
        }
        mPresenter.loadProductSaleInfo(prodnums);
    }

    @Override
    public void getShopProdSaleInfoResult(List<ProductModel> dates) {
        if (dates != null) {
            for (ProductModel model : dates) {
                // Products with both zero stock and zero sales are skipped, so their rows keep
                // what the adapter already shows.
                if (model.getShopStock() == 0 && model.getSaleVal() == 0) {
                    continue;
                }
                mAdapter.updateSaleInfo(model);
                LogUtils.i(TAG, "正在更新商品编号为,,,的店存和销量=" + model.getProdNum());
            }
        }
    }

    @Override
    public void onClickItem(String prodNum) {
        // An item without a product number opens nothing.
        if (!TextUtils.isEmpty(prodNum)) {
            Intent intent = new Intent(getContext(), ReplenishCommodityAct.class);
            // Passes the product number under the PRODNUM_KEY extra.
            intent.putExtra("PRODNUM_KEY", prodNum);
            startActivity(intent);
        }
    }
}
