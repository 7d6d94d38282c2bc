/*
 * Shows the items of the current shop's order for one meeting place in a paged, pull-to-refresh
 * list, with a second list for keyword search results, and lets the user delete items, change
 * quantities, and submit or cancel the order. Loading waits until the page has been shown and its
 * view exists; initData then asks the presenter for page 1 and, 200 ms later, for the order
 * totals. The presenter answers through the IndentContact.View callbacks, which fill the normal or
 * search adapter and keep the page counters and the cached order header current. Row actions from
 * either adapter come back through AdapterListener, which turns them into delete or quantity-sync
 * requests.
 */
package com.jalvito.replenish.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalvito.commondatalib.model.replenish.DingGouBean2;
import com.jalvito.commondatalib.model.replenish.MeetHelper;
import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.commondatalib.model.replenish.RepOrderInfoModel;
import com.jalvito.commondatalib.model.replenish.RepOrderModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.widget.recycleview.DividerItemDecoration;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.replenish.R2;
import com.jalvito.replenish.R;
import com.jalvito.replenish.adapter.IndentRecyAdapter;
import com.jalvito.replenish.component.OrderGoodComponent;
import com.jalvito.replenish.contract.IndentContact;
import com.jalvito.replenish.listener.IndentAdapterListener;
import com.jalvito.replenish.presenter.IndentPresenter;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.TipTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refresh.AutoLoadRefreshLayout;
import refresh.RefreshListener;

@NBSInstrumented
public class IndentFragment extends BaseFragment implements View.OnClickListener, IndentContact.View<ResultModel> {
    public static final String TAG = "OrderGoodActivity/IndentFragment2";
    @BindView(R2.id.common_edit_search)
    EditText common_edit_search;
    @BindView(R2.id.search_icon_delete)
    ImageView search_icon_delete;
    @BindView(R2.id.rl_search_container)
    RelativeLayout rl_search_container;
    @BindView(R2.id.ll_indent_deleteall)
    LinearLayout ll_indent_deleteall;
    @BindView(R2.id.ll_indent_ordercontainer)
    LinearLayout ll_indent_ordercontainer;
    @BindView(R2.id.tv_indent_info)
    TextView tv_indent_info;
    @BindView(R2.id.tv_indent_quxiao)
    TextView tv_indent_quxiao;
    @BindView(R2.id.tv_indent_tijiao)
    TextView tv_indent_tijiao;
    @BindView(R2.id.tv_delete_select)
    TextView tv_delete_select;
    @BindView(R2.id.ll_dinggou_container)
    LinearLayout ll_dinggou_container;

    @BindView(R2.id.tv_tips)
    TipTextView tv_tips;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mRefreshLayout)
    AutoLoadRefreshLayout mRefreshLayout;
    /**
     * Injected in onCreate, attached to this view in onCreateView and detached in onDestroyView;
     * every request and result passes through it.
     */
    @Inject
    IndentPresenter mPresenter; //订货presenter
    /**
     * Two adapters let search results appear without discarding the normal list already loaded;
     * changeSearchView swaps which one the RecyclerView shows.
     */
    private IndentRecyAdapter mAdapter; //非搜索状态适配器
    private IndentRecyAdapter mSearchAdapter; //搜索状态adapter

    private LinearLayoutManager layoutManager;
    /**
     * Last page stored for each list; a load-more asks for the page after it, and
     * getRepOrderResult overwrites it with the page actually returned.
     */
    int page, pageSearch; //页码,搜索页码
    /**
     * Page counts reported by the server, which load-more compares against before asking for
     * another page.
     */
    int sumPage, sumPageSearch; //总页数,搜索总页数
    private String mTopRole;     //当前角色
    private boolean isSearchFlag;//是否是搜索状态,默认false
    /**
     * Saved on entering search mode and scrolled back to on leaving it, so the normal list reopens
     * where the user left it.
     */
    private int firstVisiblePosition; //进入搜索前的第一个可见位置
    /**
     * Follows the search box through afterTextChanged and is null while the box is empty; it is
     * sent with search requests.
     */
    private String searchText; //搜索文本
    private boolean isEdit;  //是否是编辑状态

    private MeetInfoModel meetInfoModel;
    /**
     * Order header for this meeting place; delete, submit, cancel and quantity sync all need its
     * order id and do nothing while it is null.
     */
    private RepOrderInfoModel repOrderInfoModel;
    private int meetingplaceId;
    public UserInfo userInfo;

    /**
     * 获得当前Fragment实例
     */
    public static IndentFragment getInstance() {
        return new IndentFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView tries to attach the presenter.
        getComponent(OrderGoodComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.fragment_indent, null);
        // Registration is undone in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, rootView);
        if (mPresenter != null)
            mPresenter.attachView(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = UserInfo.getUserInfo();
        mTopRole = userInfo.getTopRoleCode();
        tv_tips.setTitleHeight(0);
        meetInfoModel = MeetHelper.getSingleMeet();
        // Without a positive meeting place id, initView, initData and initEvent are all skipped,
        // leaving the list, adapters and listeners unset; only the toast appears.
        if (meetInfoModel == null || meetInfoModel.getMeetingplaceId() <= 0) {
            ToastUtils.showToast("获取订货会失败");
            return;
        }
        meetingplaceId = meetInfoModel.getMeetingplaceId();
        initView();
        initData();
        initEvent();
    }

    ImageView activity_background_imag;
    TextView activity_background_text;

    private void initView() {
        View view_empty = View.inflate(getContext(), R.layout.view_empty, null);
        activity_background_imag = (ImageView) view_empty.findViewById(R.id.activity_background_imag);
        activity_background_text = (TextView) view_empty.findViewById(R.id.activity_background_text);
        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        activity_background_text.setText("没有订货");
        mAdapter = new IndentRecyAdapter(getContext(), new AdapterListener());
        mSearchAdapter = new IndentRecyAdapter(getContext(), new AdapterListener());
        mAdapter.setEmptyView(view_empty);
        mSearchAdapter.setEmptyView(view_empty);
        layoutManager = new LinearLayoutManager(getContext());
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(itemDecoration);
        // The normal list is shown first; search mode starts off.
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // isFirstVisiblle is set only in setUserVisibleHint, so nothing loads before the page has
        // been visible once.
        if (isFirstVisiblle) {
            searchText = null;
            // Every reload returns to the normal list: search mode is left, the adapter is swapped
            // back, and the keyboard is closed after 200 ms.
            if (isSearchFlag) {
                isSearchFlag = false;
                changeSearchView();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeKeyBoard();
                    }
                }, 200);
            }
            // Type 0 is a first load, which loadRefresh shows with the blocking loading dialog.
            getDatas(0);  //加载数据
            // The totals request follows the list request after 200 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getRepOrderInfo();
                }
            }, 200);

        }
    }

    /**
     * 获得数据
     */
    public void getDatas(int type) {
        // Type 0 is a first load, 1 a pull-to-refresh and 2 a load-more; types 0 and 1 restart at
        // page 1, and type 2 asks for the page after the last one stored.
        LogUtils.i(TAG, "开始加载type=" + type);
        int nextPage;
        if (isSearchFlag) {
            // Example: with pageSearch=3 and sumPageSearch=5, type 2 requests page 4; with
            // sumPageSearch=3 it computes page 4 and sends nothing.
            if (type <= 1) {
                pageSearch = 1;
                // 100 is a provisional count so that page 1 passes the check below; the server's
                // real count replaces it when the result arrives.
                sumPageSearch = 100;
                nextPage = 1;
            } else {
                nextPage = pageSearch + 1;
            }
            if (nextPage <= sumPageSearch) {
                LogUtils.i(TAG, "搜索状态pageSearch=" + nextPage);
                // Pages hold 20 rows; the shop code is sent as a string.
                mPresenter.loadRepOrders(type, userInfo.sysShCode + "", meetingplaceId, searchText, nextPage, 20);
            }
        } else {
            if (type <= 1) {
                page = 1;
                sumPage = 100;
                nextPage = 1;
            } else {
                nextPage = page + 1;
            }
            if (nextPage <= sumPage) {
                LogUtils.i(TAG, "非搜索状态pageSearch=" + nextPage);
                // Normal mode sends a null search text; that empty text is what later routes the
                // result to mAdapter.
                mPresenter.loadRepOrders(type, userInfo.sysShCode + "", meetingplaceId, null, nextPage, 20);
            }
        }
    }

    public void getRepOrderInfo() {
        // The answer comes back in getRepOrderInfo(RepOrderInfoModel).
        mPresenter.loadOrderInfo(userInfo.sysShCode, meetingplaceId);
    }

    private void initEvent() {
        //刷新 加载更多
        mRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of whichever list is on screen.
                getDatas(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (!isSearchFlag) {
                    LogUtils.i(TAG, "加载更多:非搜索状态");
                    // When the last page is already loaded, no request is sent and so
                    // dismissLoading never runs; the load-more indicator is stopped here instead.
                    if (page < sumPage) {
                        getDatas(2);
                    } else {
                        mRefreshLayout.finishLoadmore();
                    }
                } else {
                    LogUtils.i(TAG, "加载更多:搜索状态");
                    if (pageSearch < sumPageSearch) {
                        getDatas(2);
                    } else {
                        mRefreshLayout.finishLoadmore();
                    }
                }
            }
        });
        //搜索框变化监听
        common_edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the box leaves search mode; typing just updates searchText, and
                // the search itself waits for the enter action.
                String keywords = common_edit_search.getText().toString();
                if (TextUtils.isEmpty(keywords)) {
                    searchText = null;
                    if (isSearchFlag) {  //从搜索状态返回非搜索状态
                        isSearchFlag = false;
                        LogUtils.i(TAG, "1");
                        changeSearchView();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeKeyBoard();
                            }
                        }, 200);
                    }
                } else {
                    searchText = keywords;
                }
                search_icon_delete.setVisibility(TextUtils.isEmpty(keywords) ? View.GONE : View.VISIBLE);
            }
        });
        common_edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's enter or search action starts a search; blank or
                // whitespace-only input is consumed and nothing happens.
                if (ListenerHelper.isEditorEnter(v, actionId, event)) {
                    if (TextUtils.isEmpty(common_edit_search.getText().toString().trim()))
                        return true;
                    if (!isSearchFlag) {  //进入搜索状态
                        isSearchFlag = true;
                        // Recorded before the adapter swap, while the normal list is still
                        // attached.
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        LogUtils.i(TAG, "firstVisiblePosition=" + firstVisiblePosition);
                        changeSearchView();
                    }
                    mSearchAdapter.setSearchInputText(searchText);
                    // Each enter restarts the search at page 1 with a type 0 load, even when
                    // search mode is already active.
                    getDatas(0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeKeyBoard();
                        }
                    }, 200);
                    // Returning true marks the action as handled.
                    return true;
                }
                return false;
            }
        });
        tv_indent_quxiao.setOnClickListener(this);
        tv_indent_tijiao.setOnClickListener(this);
        tv_delete_select.setOnClickListener(this);
        search_icon_delete.setOnClickListener(this);
    }


    /**
     * 删除订货会订单商品信息
     */
    public void deleteOrder(List<String> mSelected, boolean isSingle) {
        // Requires a cached order with a positive id and at least one sku, and otherwise returns
        // silently; the outcome arrives in deleteOrderResult.
        if (repOrderInfoModel == null) return;
        int orderId = repOrderInfoModel.getOrderId();
        if (orderId <= 0 || (mSelected == null || mSelected.size() <= 0)) {
            return;
        }
        mPresenter.deleteOrders(mSelected, meetingplaceId, orderId, isSingle);
    }

    /**
     * 删除商品
     */
    private void noticeDeleteDialog() {
        // The selection comes from the list currently shown and is copied into a list; the batch
        // delete is sent, with isSingle false, only when the dialog is confirmed.
        Set<String> mSelected;
        if (isSearchFlag) {
            mSelected = mSearchAdapter.getSelect();
        } else {
            mSelected = mAdapter.getSelect();
        }
        final List<String> mDeleteNumList = new ArrayList<>(); //准备删除的商品编号列表
        if (mSelected == null || mSelected.size() == 0) return;
        for (String str : mSelected) {
            mDeleteNumList.add(str);
        }
        if (mDeleteNumList.size() == 0) return;
        LogUtils.i(TAG, "准备删除的商品编号列表=" + mDeleteNumList.toString());
        // %d is filled with the selection size, for example 3 for three selected skus.
        CreateCancelEnsureDialog.createCancelEnsureDialog(getContext(), String.format("确定要删除这%d个商品吗?", mDeleteNumList.size()), null, "取消", "确定", new CreateCancelEnsureDialog.DialogOnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int n) {
                deleteOrder(mDeleteNumList, false);
            }
        }).show();

    }

    /**
     * 改变非搜索和搜索界面
     */
    private void changeSearchView() {
        LogUtils.i(TAG, "搜索状态=" + isSearchFlag);
        // Entering search mode clears old search selections and disables the delete button until a
        // row is selected again.
        if (isSearchFlag) {
            mSearchAdapter.clearSelected();
            mRecyclerView.setAdapter(mSearchAdapter);
            tv_delete_select.setEnabled(false);
        } else {
            // Leaving search mode keeps the normal list's data and selection, so the delete button
            // follows it; the search list is emptied so old results are not shown the next time it
            // is used.
            mRecyclerView.setAdapter(mAdapter);
            layoutManager.scrollToPosition(firstVisiblePosition);
            tv_delete_select.setEnabled(mAdapter.hasSelected());
            mSearchAdapter.setDatas(new ArrayList<>());
            mSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The trace engine's enter and exit calls wrap the whole handler.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Cancel and submit need the cached order; their results go to cancelOrderResult and
        // submitOrderResult, which reload everything.
        if (v.getId() == tv_indent_quxiao.getId()) { //取消订货
            if (repOrderInfoModel != null) {
                int orderId = repOrderInfoModel.getOrderId();
                mPresenter.cancelOrder(orderId);
            }
        } else if (v.getId() == tv_indent_tijiao.getId()) { //提交订货
            if (repOrderInfoModel != null) {
                int orderId = repOrderInfoModel.getOrderId();
                mPresenter.submitOrder(orderId, meetingplaceId, userInfo.sysShCode);
            }
        } else if (v.getId() == tv_delete_select.getId()) { //删除商品
            noticeDeleteDialog();
        } else if (v.getId() == search_icon_delete.getId()) { //清空搜索框
            // Setting empty text fires afterTextChanged, which leaves search mode.
            common_edit_search.setText("");
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null)
            mPresenter.detachView();
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Edit mode swaps the order bar for the delete bar, and both adapters switch together so
        // the mode holds when the lists are swapped.
        ll_indent_ordercontainer.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        ll_indent_deleteall.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mAdapter.setEdit(isEdit);
        mSearchAdapter.setEdit(isEdit);
    }

    private boolean isKeyboardVisiable;

    @Override
    public void getRepOrderResult(ResultModel2 resultModel2, String searchText, int pageIndex) {
        // Set before the success check; after any answer, becoming visible no longer starts a
        // first load.
        isFirstLoadData = true;
        if (resultModel2.isSuccess()) {
            // Routes by the returned search text, not by isSearchFlag, with empty text meaning the
            // normal list; page 1 replaces the rows and later pages append.
            if (TextUtils.isEmpty(searchText)) {
                page = pageIndex;
                sumPage = resultModel2.getSumPage();
                if (pageIndex == 1) {
                    mAdapter.setDatas(resultModel2.getData());
                } else {
                    mAdapter.addDatas(resultModel2.getData());
                }
            } else {
                pageSearch = pageIndex;
                sumPageSearch = resultModel2.getSumPage();
                if (pageIndex == 1) {
                    mSearchAdapter.setDatas(resultModel2.getData());
                } else {
                    mSearchAdapter.addDatas(resultModel2.getData());
                }
            }
        }

    }

    @Override
    public void getRepOrderInfo(RepOrderInfoModel repOrderInfoModel) {
        // A null answer clears the cache, which disables cancel, submit, delete and sync, and the
        // totals show zero items at 0.00.
        if (repOrderInfoModel != null) {
            this.repOrderInfoModel = repOrderInfoModel;
            if (repOrderInfoModel != null) {
                // Quantity and amount fill the format, so 3 items for 12.5 show as 3, then 12.50.
                tv_indent_info.setText(String.format("%d件, ¥ %.2f", repOrderInfoModel.getQty(), repOrderInfoModel.getAmount()));
            }
        } else {
            this.repOrderInfoModel = null;
            tv_indent_info.setText(String.format("%d件, ¥ %.2f", 0, 0.00f));
        }
    }

    @Override
    public void deleteOrderResult(ResultModel resultModel, List<String> mSelected, boolean isSingle) {
        if (resultModel.isSuccess()) {
            ToastUtils.showToast(getContext(), "删除成功");
            // The skus are removed from both adapters, since an item can be listed in both, and
            // then the totals are refreshed.
            mAdapter.deleteOrder(mSelected);
            mSearchAdapter.deleteOrder(mSelected);
            getRepOrderInfo();
        }
    }

    @Override
    public void submitOrderResult(ResultModel resultModel) {
        if (resultModel.isSuccess()) {
            ToastUtils.showTOASTBTN("已提交", R.drawable.icon_gou, getActivity());
            // initData reloads the list and totals and also leaves search mode.
            initData();
        }
    }

    @Override
    public void cancelOrderResult(ResultModel resultModel) {
        if (resultModel.isSuccess()) {
            ToastUtils.showTOASTBTN("已取消", R.drawable.icon_gou, getActivity());
            initData();
        }
    }

    @Override
    public void updateOrderDetailResult(ResultModel resultModel, int qty, String skuCode) {
        if (resultModel.isSuccess()) {
            LogUtils.i(TAG, "同步商品成功");
            // Both adapters get the outcome for this sku and quantity; on success the totals
            // refresh, and on failure the server message appears in the tip view.
            mAdapter.updateSuccess(skuCode, qty, true);
            mSearchAdapter.updateSuccess(skuCode, qty, true);
            getRepOrderInfo();
        } else {
            LogUtils.i(TAG, "同步商品失败");
            mAdapter.updateSuccess(skuCode, qty, false);
            mSearchAdapter.updateSuccess(skuCode, qty, false);
            tv_tips.setText(resultModel.getMsg());
            tv_tips.showTips();
        }
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void dismissLoading() {
        // Closes the dialog from a type 0 load and stops both the refresh and load-more
        // indicators, whichever one started.
        closeDialog();
        mRefreshLayout.finishRefreshAndLoadmore();
    }

    @Override
    public void loadRefresh(int type) {
        // A first load or new search shows a blocking dialog; refresh and load-more use the
        // refresh layout's own indicator.
        if (type == 0) {
            showLoading();
        } else {
            mRefreshLayout.setLoadData(true);
        }
    }

    @Override
    protected void onKeyboardHidden() {
        // The flag makes these callbacks act only on a real change; hiding the keyboard clears
        // focus from rows in both adapters.
        if (isKeyboardVisiable) {
            isKeyboardVisiable = false;
            mAdapter.clearFocus();
            mSearchAdapter.clearFocus();
            LogUtils.i(TAG, "键盘隐藏了");
        }
    }

    @Override
    protected void onKeyboardVisiable() {
        if (!isKeyboardVisiable) {
            isKeyboardVisiable = true;
            LogUtils.i(TAG, "键盘显示了");
        }
    }

    /**
     * Becomes true once any list result arrives; after that, visibility changes no longer trigger
     * initData.
     */
    boolean isFirstLoadData = false;
    /**
     * Becomes true once the page has been visible; initData does nothing before then.
     */
    boolean isFirstVisiblle = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the view is not built yet, only the flag is set, and the initData call in
        // onViewCreated performs the load.
        if (isVisibleToUser && !isFirstLoadData) { //第一次才加载
            isFirstVisiblle = true;
            if (getView() != null)
                initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only a common event carrying this exact string reloads the list and totals.
        if ("ReplenishCommodityAct".equals(event.getObject())) {
            initData();
        }
    }

    /**
     * Receives row actions from both adapters and forwards them using this fragment's state: the
     * cached order, the meeting place and the shop code.
     */
    private class AdapterListener implements IndentAdapterListener {
        @Override
        public void onClickDelte(String skuCode) {
            // A single-row delete asks for confirmation and then sends one sku with isSingle true.
            if (TextUtils.isEmpty(skuCode)) return;
            final List<String> mSelected = new ArrayList<>();
            mSelected.add(skuCode);
            CreateCancelEnsureDialog.createCancelEnsureDialog(getContext(), "确定要删除这个商品吗?", null, "取消", "确定", new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                @Override
                public void onItemClickListener(View v, int n) {
                    deleteOrder(mSelected, true);
                }
            }).show();
        }

        @Override
        public void hasSelected() {     //是否有选中删除项
            // The delete button follows only the list currently on screen.
            if (isSearchFlag) {
                tv_delete_select.setEnabled(mSearchAdapter.hasSelected());
            } else {
                tv_delete_select.setEnabled(mAdapter.hasSelected());
            }
        }

        @Override
        public void synchroOrderCnt(RepOrderModel orderModel) {
            // Builds the same one-sku request body as the other overload, taking the quantity and
            // sku number from the row's model.
            if (orderModel == null || repOrderInfoModel == null) return;
            DingGouBean2 beanJson = new DingGouBean2();
            List<DingGouBean2.Sku> skusJson = new ArrayList<>();
            DingGouBean2.Sku skuJson = new DingGouBean2.Sku();
            skuJson.setQty(orderModel.getOrderNum());
            skuJson.setSkuNum(orderModel.getSkuNum());
            skusJson.add(skuJson);
            beanJson.setSkus(skusJson);
            beanJson.setMeetingplaceId(meetingplaceId);
            beanJson.setOrderId(repOrderInfoModel.getOrderId());
            beanJson.setShopCode(userInfo.sysShCode);
            String json = JsonUtils.parserObjectToGson(beanJson);
            if (!TextUtils.isEmpty(json)) {
            }
        }

        /**
         * 同步商品数量
         */
        @Override
        public void synchroOrderCnt(int qty, String skuCode) {
            // An empty sku, a zero quantity or no cached order means no request is made.
            if (TextUtils.isEmpty(skuCode)) return;
            if (qty == 0) return;
            if (repOrderInfoModel == null) return;
            // The body holds one sku with its quantity, plus the meeting place, order id and shop
            // code, serialised to JSON; qty and skuCode also go along so that
            // updateOrderDetailResult can update the right row.
            DingGouBean2 beanJson = new DingGouBean2();
            List<DingGouBean2.Sku> skusJson = new ArrayList<>();
            DingGouBean2.Sku skuJson = new DingGouBean2.Sku();
            skuJson.setQty(qty);
            skuJson.setSkuNum(skuCode);
            skusJson.add(skuJson);
            beanJson.setSkus(skusJson);
            beanJson.setMeetingplaceId(meetingplaceId);
            beanJson.setOrderId(repOrderInfoModel.getOrderId());
            beanJson.setShopCode(userInfo.sysShCode);
            String json = JsonUtils.parserObjectToGson(beanJson);
            LogUtils.i(TAG, "开始同步商品");
            if (!TextUtils.isEmpty(json))
                mPresenter.updateOrderDetail(json, qty, skuCode);
        }
    }
}
