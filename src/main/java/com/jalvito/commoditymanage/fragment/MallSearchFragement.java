/*
 * Runs the online mall product search: a typed query sent with the enter key, or a scanned code,
 * is passed to the injected presenter, and its results fill a pull-to-refresh list backed by
 * WareHouseAdapter. The presenter is injected in onCreate, attached to this view in onCreateView
 * and detached in onDestroyView. A busy flag is set when a request is sent and cleared by
 * onProducts or dismissLoading; while it is set, the enter key starts no new search. A next-page
 * request reuses the last query, and onProducts replaces the rows for page state 1 or lower and
 * appends them otherwise. Tapping a row opens a mall preview of that product, and cancel or a tap
 * on the background asks MallActivity to hide this fragment.
 */
package com.jalvito.commoditymanage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.MallActivity;
import com.jalvito.commoditymanage.adapter.WareHouseAdapter;
import com.jalvito.commoditymanage.contract.WareHouseSearchContract;
import com.jalvito.commoditymanage.di.component.MallComponent;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter2;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.helper.CodeTrimHelper;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.helpers.ListenerHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * 类说明：网络商城-线上搜索
 */


@NBSInstrumented
public class MallSearchFragement extends BaseFragment implements View.OnClickListener, WareHouseSearchContract.View<ResultModel> {
    private static final int SCAN_MEMBER_CODE = 0x1111;
    public static final String ACTIVITY_NAME = MallSearchFragement.class.getSimpleName();
    /**
     * Argument key: when its boolean value is true, the scanner opens as soon as the view has been
     * created.
     */
    public static final String OPEN_QR = "QR";
    public static final String STYPE = "STYPE";
    public static final String SELLING = "SELLING";
    /**
     * Filled by the MallComponent injection in onCreate. Every presenter call below is guarded for
     * null, so without injection no search is ever sent.
     */
    @Inject
    @VisibleForTesting
    WareHouseSearchPresenter2 mPresenter;
    @BindView(R2.id.search_input_text)
    EditText searchInputText;
    @BindView(R2.id.delete_button)
    TextView deleteButton;
    @BindView(R2.id.common_img_search_s)
    ImageView commonImgSearchS;
    @BindView(R2.id.search_manage_t)
    RelativeLayout searchManageT;
    @BindView(R2.id.view_bg)
    View viewBg;
    @BindView(R2.id.pull_refresh_search)
    PullToRefreshListView pullRefreshSearch;
    @BindView(R2.id.text_messge)
    TextView textMessge;

    private ListView mListView;
    private WareHouseAdapter mWareHouseAdapter;
    private Unbinder unbinder;
    /**
     * True from the moment getProductions sends a request until onProducts or dismissLoading runs.
     * While it is true, the enter-key listener does nothing and returns false.
     */
    private boolean falgLoadingSearchData;
    /**
     * Query of the last request sent. Next-page requests reuse it, so text typed into the box
     * after a search does not change the query being paged.
     */
    private String mSearchKey;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before onCreateView, because that is where the presenter is
        // attached to this view.
        getComponent(MallComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ware_house_search_fragment, null);
        // Binds the annotated fields and the onClick handler. The returned Unbinder is released in
        // onDestroyView, and after that the view fields are null.
        unbinder = ButterKnife.bind(this, view);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The OPEN_QR argument starts scanning at once instead of waiting for typed input.
        if (getArguments().getBoolean(OPEN_QR)) {
            openQr();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing later in the teardown may use
        // them.
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        closeKeyBoard();
    }

    private void initView() {
        searchInputText.requestFocus();
        showSoftInput(searchInputText);
        // The adapter goes on the inner ListView, while the empty view and the refresh state
        // belong to the pull-to-refresh wrapper.
        mListView = pullRefreshSearch.getRefreshableView();
        mWareHouseAdapter = new WareHouseAdapter(getContext(), ACTIVITY_NAME);
        pullRefreshSearch.setEmptyView(textMessge);
        // The empty message starts hidden so that it does not appear before any search has run;
        // onProducts decides its visibility from then on.
        textMessge.setVisibility(View.GONE);
        mListView.setAdapter(mWareHouseAdapter);
        setOnClick();
    }


    /**
     * 按钮事件 输入框输入事件
     */
    private void setOnClick() {
        // Only pulling from the end is enabled. Paging is driven by the next-page listener below,
        // and a pull-up only clears the loading state.
        pullRefreshSearch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullRefreshSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                dismissLoading();
            }
        });
        // When the list asks for its next page, page state 2 is requested, so getProductions
        // reuses mSearchKey rather than whatever is now in the box.
        pullRefreshSearch.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                getProductions(2);
            }
        }, 20);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view,position,this);

                // The list counts one row ahead of the adapter, so position 1 is adapter item 0.
                // Position 0 has no product, and a tap on it returns early while still closing the
                // click trace.
                int pos = position - 1;
                if (pos < 0) {
                    NBSEventTraceEngine.onItemClickExit();
                    return;
                }
                WareHouseModel model = (WareHouseModel) mWareHouseAdapter.getItem(pos);
                Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                // Opens the detail screen in mall preview mode. The product id is sent as a string
                // and the whole model is sent under data_key.
                intent.putExtra("purpose", CommodityCommon.PurposeType.MallPreView);
                intent.putExtra("productId", model.mmProductId + "");
                intent.putExtra("data_key", model);
                startActivity(intent);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        searchInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box has text, and the scan icon only while
                // it is empty, so exactly one of the two is visible at any time.
                String key = searchInputText.getText().toString();
                deleteButton.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
                commonImgSearchS.setVisibility(TextUtils.isEmpty(key) ? View.VISIBLE : View.GONE);
                commonImgSearchS.setVisibility(TextUtils.isEmpty(key) ? View.VISIBLE : View.GONE);
            }
        });
        searchInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true marks the enter action as handled even for a blank trimmed query,
                // in which case no search starts. If a search is pending, or the key is not enter,
                // false leaves the event to default handling.
                if (!falgLoadingSearchData && ListenerHelper.isEditorEnter(v, actionId, event)) {
                    String key = searchInputText.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        // The adapter gets the query first; page state 0 then starts a fresh
                        // search, which reads the box and replaces mSearchKey.
                        setSearchInputText(key);
                        getProductions(0);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Page state 0 starts a new search and 2 loads more. For example, after a search for "abc",
     * typing "abd" and scrolling down still requests page 2 of "abc".
     */
    private void getProductions(int pageState) {
        if (mPresenter != null) {
            falgLoadingSearchData = true;
            // A first-page request reads the query from the box. A next-page request reuses the
            // query of the search that filled the list.
            String soonCode = (pageState > 1 && mSearchKey != null) ? mSearchKey : searchInputText.getText().toString().trim();
            mSearchKey = soonCode;
            mPresenter.searchProducts(pageState, soonCode);
        }
    }


    /**
     * Passes the query to the adapter only; callers that need the box text changed set it
     * themselves.
     */
    private void setSearchInputText(String searchInputText) {
        mWareHouseAdapter.setSearchInputText(searchInputText);
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
        // While a request is loading, the soft keyboard is kept out of the way.
        closeKeyBoard();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Besides hiding the dialog, this releases the busy flag and ends any pull, so the list
        // does not stay in its refreshing state.
        falgLoadingSearchData = false;
        pullRefreshSearch.onRefreshComplete2();
        closeKeyBoard();
    }

    @Override
    public void showContent(ResultModel contentModel) {

    }

    @Override
    public void showEmpty() {

    }


    @Override
    public void onProducts(List<WareHouseModel> list, int pageState, int allPageNum) {
        falgLoadingSearchData = false;
        // The flag is true once pageState reaches allPageNum: page 2 of 2 gives true, page 1 of 3
        // gives false.
        pullRefreshSearch.onRefreshComplete(pageState >= allPageNum);
        pullRefreshSearch.setVisibility(View.VISIBLE);
        // The first results reveal the list and make the background view see-through.
        viewBg.setBackgroundColor(Color.TRANSPARENT);
        // Page state 0 or 1, the result of a new search from the enter key or a scan, replaces the
        // rows; page state 2 or higher appends to them.
        if (pageState <= 1) {
            mWareHouseAdapter.setProducts(list);
        } else {
            mWareHouseAdapter.addProducts(list);
        }
        // Visibility follows the adapter count after the merge, so an empty later page keeps the
        // message hidden while earlier rows remain.
        textMessge.setVisibility(mWareHouseAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    @OnClick({R2.id.delete_button, R2.id.common_img_search_s, R2.id.cancel_button, R2.id.view_bg})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        int id = v.getId();
        if (id == R.id.delete_button) {
            searchInputText.setText("");

        } else if (id == R.id.common_img_search_s) {
            openQr();

        } else if (id == R.id.view_bg || id == R.id.cancel_button) {
            ((MallActivity) getActivity()).hideSearchFragment();

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void openQr() {
        closeKeyBoard();
        // A non-empty scan result is trimmed by CodeTrimHelper, written into both the box and the
        // adapter, and then searched as a new query with page state 0; an empty result changes
        // nothing.
        ScanMemberCodeActivity.openScan(getActivity(),new ScanResultCallBack() {
            @Override
            public void onScanResult(BarcodeFormat barcodeFormat, String codeText, Activity activity) {
                if (!TextUtils.isEmpty(codeText)) {
                    String code = CodeTrimHelper.truncateCode(codeText);
                    searchInputText.setText(code);
                    setSearchInputText(code);
                    getProductions(0);
                }
            }
        });

    }

}
