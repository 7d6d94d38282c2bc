/*
 * Runs the product search screen for the current ordering meeting, taking a typed query or a
 * scanned code. onCreate injects and attaches the presenter. onViewCreated reads the meeting, and
 * only with a valid one does it set up the grid, empty view and listeners. A query goes through
 * getDatas to the presenter, and getProductsResult puts the page into the adapter.
 * getProductsResult then asks for sale info on those product numbers, and
 * getShopProdSaleInfoResult patches matching rows. The fields page, sumPage, loadingPage and
 * falgLoadingSearchData are shared across those calls to track paging and block overlapping
 * searches.
 */
package com.jalvito.replenish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.helper.CodeTrimHelper;
import com.jalvito.commonreslib.widget.recycleview.DividerGridItemDecoration;
import com.jalvito.data.model.ResultModel;
import com.jalvito.replenish.R2;
import com.jalvito.replenish.R;
import com.jalvito.replenish.activity.OrderGoodActivity;
import com.jalvito.replenish.activity.ReplenishCommodityAct;
import com.jalvito.replenish.adapter.ReserverRecyAdapter;
import com.jalvito.replenish.component.OrderGoodComponent;
import com.jalvito.replenish.contract.OrderSearchContract;
import com.jalvito.replenish.presenter.OrderSearchPresenter;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import refresh.AutoLoadRefreshLayout;
import refresh.RefreshListener;

@NBSInstrumented
public class OrderSearchFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener,
        ReserverRecyAdapter.OnItemListener, OrderSearchContract.View<ResultModel> {

    /**
     * Host set in onCreate; used only to close this search view from the background or cancel
     * button.
     */
    private OrderGoodActivity activity;

    /**
     * Stays null until the inject call in onCreate; attach and detach both check for null.
     */
    @Inject
    OrderSearchPresenter mSearchPresenter;

    /**
     * Filled by ButterKnife.bind in onCreateView through the generated binding class.
     */
    @BindView(R2.id.search_input_text)
    EditText search_input_text;

    @BindView(R2.id.common_img_search_s)
    ImageView common_img_search_s;
    @BindView(R2.id.delete_button)
    TextView delete_button;
    @BindView(R2.id.cancel_button)
    Button cancel_button;

    @BindView(R2.id.search_manage_t)
    RelativeLayout search_manage_t;
    @BindView(R2.id.view_bg)
    LinearLayout view_bg;

    @BindView(R2.id.reserver_recycleview)
    RecyclerView mRecycleView;
    @BindView(R2.id.auto_reserver)
    AutoLoadRefreshLayout mRefreshLayout;


    /**
     * These belong to the empty-view layout, not the fragment layout, so initView looks them up by
     * hand instead of binding them.
     */
    ImageView activity_background_imag;
    TextView activity_background_text;

    /**
     * 顶级角色
     */
    private String mTopRole;
    public UserInfo mUserInfo;

    private GridLayoutManager gridLayoutManager;
    private MeetInfoModel mMeetInfoModel;

    /**
     * Holds a positive id only once onViewCreated has passed its meeting check; sent with every
     * product query.
     */
    private int meetingplaceId;

    private String mSearchInputText;
    private ReserverRecyAdapter mAdapter;

    /**
     * Request code for the scanner activity, matched in onActivityResult.
     */
    private static final int SCAN_MEMBER_CODE = 0x1111;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is any other activity.
        activity = (OrderGoodActivity) getActivity();

        // Must run before attachView, because the presenter field is null until injection fills
        // it.
        getComponent(OrderGoodComponent.class).inject(this);
        if (mSearchPresenter != null) {
            mSearchPresenter.attachView(this);
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_ordersearch, null);
        // Binding here means the views are ready before onViewCreated runs initView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUserInfo = UserInfo.getUserInfo();
        //存储用户顶级角色
        mTopRole = mUserInfo.getTopRoleCode();

        //获取当前订货会
        mMeetInfoModel = MeetHelper.getSingleMeet();
        //判断订货会是否为空，取相关数据
        if (mMeetInfoModel == null || mMeetInfoModel.getMeetingplaceId() <= 0) {
            ToastUtils.showToast("获取订货会失败");
        } else {
            meetingplaceId = mMeetInfoModel.getMeetingplaceId();
            initView();
            initData();
            initEvent();
        }

    }

    private void initView() {
        // getBoolean returns false when OPEN_QR is absent, so the input is focused and the
        // keyboard shown. A null arguments bundle would throw here.
        if (getArguments().getBoolean(OPEN_QR)) {
            openQr();
        } else {
            search_input_text.requestFocus();
            showSoftInput(search_input_text);
        }


        View inflate = View.inflate(getContext(), R.layout.view_empty, null);
        activity_background_imag = (ImageView) inflate.findViewById(R.id.activity_background_imag);
        activity_background_text = (TextView) inflate.findViewById(R.id.activity_background_text);

        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        activity_background_text.setText("没有搜索结果");
        // Both start hidden so "no results" does not show before any search; getProductsResult
        // makes them visible after the first response.
        activity_background_imag.setVisibility(View.GONE);
        activity_background_text.setVisibility(View.GONE);

        mAdapter = new ReserverRecyAdapter(getContext(), this);
        mAdapter.setEmptyView(inflate);

        // 筛商品数据
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // With 2 spans, a row of view type 100 returns 2 and fills the row; any other type returns
        // 1, so two products sit side by side.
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
        //去除更新动画
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleView.setAdapter(mAdapter);

        // Pull-to-refresh is not used here; onRefresh below just ends it at once.
        mRefreshLayout.setHeaderViewGone();
    }

    private void initData() {

    }

    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mRefreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: page 2 of sumPage 3 loads page 3; at page 3 of 3 the spinner is stopped
                // instead.
                if (page < sumPage) {
                    getDatas(2);
                } else {
                    mRefreshLayout.finishLoadmore();
                }
            }
        });

        search_input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = search_input_text.getText().toString();
                // Empty text shows the scan icon and hides the clear button; any text does the
                // reverse.
                delete_button.setVisibility(TextUtils.isEmpty(inputText) ? View.GONE : View.VISIBLE);
                common_img_search_s.setVisibility(TextUtils.isEmpty(inputText) ? View.VISIBLE : View.GONE);
            }
        });
        search_input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                boolean b = false;
                // Enter is ignored while a search is in flight. It returns true whenever Enter is
                // handled, even for blank input, so the key is consumed.
                if (!falgLoadingSearchData && ListenerHelper.isEditorEnter(v, keyCode, event)) {
                    String userInput = search_input_text.getText().toString().trim();
                    if (!TextUtils.isEmpty(userInput)) {
                        // The adapter gets the text first; mSearchInputText is the value getDatas
                        // actually sends.
                        setSearchInputText(userInput);
                        mSearchInputText = userInput;
                        getDatas(0);
                    }
                    b = true;
                }
                return b;
            }
        });
        delete_button.setOnClickListener(this);
        common_img_search_s.setOnClickListener(this);
        view_bg.setOnClickListener(this);
        cancel_button.setOnClickListener(this);

    }

    private void setSearchInputText(String text) {
        mAdapter.setSearchInputText(text);
    }

    /**
     * page is the last page received, sumPage the server's page count, and loadingPage the page
     * requested and not yet received.
     */
    int page;
    int sumPage;
    private int loadingPage;

    /**
     * Type 0 or 1 restarts at page 1 with a provisional sumPage of 100 until the server reports
     * the real count; other types request the next page, and page moves on when it arrives. For
     * example, with sumPage 3, load-more requests pages 2 and 3, then stops. Nothing is sent
     * while mSearchInputText is empty.
     */
    public void getDatas(int type) {
        if (!TextUtils.isEmpty(mSearchInputText)) {
            int nextPage;
            if (type <= 1) {
                page = 1;
                sumPage = 100;
                nextPage = 1;
            } else {
                nextPage = page + 1;
            }
            if (nextPage <= sumPage) {
                // Set before the request and cleared by dismissLoading or getProductsResult.
                falgLoadingSearchData = true;
                loadingPage = nextPage;
                // The type is passed through unchanged, and pages hold 20 items.
                mSearchPresenter.loadProducts(type, meetingplaceId, mUserInfo.sysShCode, mSearchInputText, nextPage, 20);
            }
        }
    }


    @Override
    public void showContent(ResultModel result) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void dismissLoading() {
        closeKeyBoard();
        closeDialog();
        mRefreshLayout.finishRefreshAndLoadmore();
        falgLoadingSearchData = false;

    }

    @Override
    public void loadRefresh(int typeJsonResult) {
        closeKeyBoard();
        if (typeJsonResult == 0) {
            showLoading("正在获取信息，请稍候！");
        } else {
            mRefreshLayout.setLoadData(true);
        }
    }


    @Override
    public void onClick(View v) {
        // The trace engine's enter and exit calls bracket the whole handler.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int i = v.getId();
        if (i == delete_button.getId()) {
            search_input_text.setText("");
        } else if (i == common_img_search_s.getId()) {
            openQr();
        } else if (i == view_bg.getId() || i == cancel_button.getId()) {
            // Null when the fragment had no activity at onCreate.
            if (activity != null) {
                activity.hideSearchFragment();
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    private void openQr() {
        // Hides the keyboard before the scanner opens; the result comes back in onActivityResult.
        closeKeyBoard();
        startActivityForResult(new Intent(getContext(), ScanMemberCodeActivity.class), SCAN_MEMBER_CODE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeKeyBoard();
        if (mSearchPresenter != null) {
            // The presenter stays injected, but it stops reporting to this view once its views are
            // gone.
            mSearchPresenter.detachView();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void getProductsResult(ResultModel result) {

        // The empty view shows after any response, success or failure, so "no results" appears
        // only once a search has returned.
        activity_background_imag.setVisibility(View.VISIBLE);
        activity_background_text.setVisibility(View.VISIBLE);

        falgLoadingSearchData = false;
        if (result.isSuccess()) {
            // Only success moves page to the requested loadingPage and replaces sumPage with the
            // server's count. On failure both stay as they were, so load-more retries the same
            // page.
            page = loadingPage;
            sumPage = result.getSumPage();
            List<ProductModel> list = result.getData();
            if (list != null) {
                // Page 1 replaces the list for a new query, and later pages append.
                if (page == 1) {
                    mAdapter.setDatas(list);
                } else {
                    mAdapter.addDatas(list);
                }
                getShopProdSaleInfo(list);
            }
        }
        page = page;
        sumPage = sumPage;
        activity_background_imag.setVisibility(View.VISIBLE);
        activity_background_text.setVisibility(View.VISIBLE);
    }


    private void getShopProdSaleInfo(List<ProductModel> list) {
        // Example: products A1 and B2 build "A1,B2," and the trailing comma is cut to give
        // "A1,B2". An empty list sends an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (ProductModel model : list) {
            stringBuilder.append(model.getProdNum()).append(",");
        }
        String prodNums = stringBuilder.toString();
        if (prodNums.endsWith(",")) {
            prodNums = prodNums.substring(0, prodNums.length() - 1);
        }
        mSearchPresenter.loadProductSaleInfo(prodNums);
    }

    @Override
    public void getShopProdSaleInfoResult(List<ProductModel> list) {
        if (list == null) return;
        for (ProductModel model : list) {
            // Models with both stock and sale value at zero are skipped, so those rows keep what
            // they showed.
            if (model.getShopStock() != 0 || model.getSaleVal() != 0) {
                mAdapter.updateSaleInfo(model);
            }
        }
    }

    /**
     * True from the request until its result or dismissLoading; checked by the Enter handler.
     */
    private boolean falgLoadingSearchData;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans do nothing. A successful one must carry RESULT_CONTENT in data.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SCAN_MEMBER_CODE:
                    String memberCode = data.getStringExtra("RESULT_CONTENT");
                    if (!TextUtils.isEmpty(memberCode)) {
                        memberCode = CodeTrimHelper.truncateCode(memberCode);

                        // Setting the text fires the watcher, which shows the clear button, before
                        // the same search path as Enter runs.
                        search_input_text.setText(memberCode);
                        setSearchInputText(memberCode);
                        mSearchInputText = memberCode;
                        getDatas(0);
                    }
                    break;
            }
        }

    }


    @Override
    public void onClickItem(String prodNum) {
        closeKeyBoard();
        // Opens the product's replenish screen with the number under PRODNUM_KEY; an empty number
        // does nothing.
        if (!TextUtils.isEmpty(prodNum)) {
            Intent intent = new Intent(getContext(), ReplenishCommodityAct.class);
            intent.putExtra("PRODNUM_KEY", prodNum);
            startActivity(intent);

        }
    }


    /**
     * Argument key read in initView; true opens the scanner as soon as the view is set up.
     */
    public static final String OPEN_QR = "QR";

}
