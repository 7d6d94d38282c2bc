/*
 * Searches warehouse products by keyword and pages the results into a WareHouseAdapter, with a
 * presenter injected in onCreate, attached in onCreateView and detached in onDestroyView. Pressing
 * enter in the input, or scanning a code, starts a search with type 0 that stores the trimmed text
 * as the current keyword; reaching the end of the list asks for type 2 with that stored keyword.
 * falgLoadingSearchData is set when a request starts and cleared by dismissLoading or onProducts,
 * and while set the keyboard action starts nothing new. The arguments must hold a boolean under
 * DATA_KEY, and the host must be a WareHouseActivity, which hides this fragment on a background or
 * cancel tap.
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
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.WareHouseActivity;
import com.jalvito.commoditymanage.adapter.WareHouseAdapter;
import com.jalvito.commoditymanage.contract.WareHouseSearchContract;
import com.jalvito.commoditymanage.di.component.WareHouseComponent;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.helper.CodeTrimHelper;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class WareHouseSearchFregement extends BaseFragment implements View.OnClickListener, WareHouseSearchContract.View<ResultModel> {

    @BindView(2131493693)
    View viewBg;
    @BindView(2131493411)
    EditText searchInputText;
    @BindView(2131492968)
    ImageView commonImgSearchS;
    @BindView(2131492981)
    TextView deleteButton;
    @BindView(2131493415)
    RelativeLayout searchManageT;
    @BindView(2131493348)
    PullToRefreshListView pullRefreshSearch;
    @BindView(2131493489)
    TextView textMessge;


    /**
     * Also told the search term through setSearchInputText on each new search.
     */
    private WareHouseAdapter mWareHouseAdapter;
    private ListView mListView;


    @Inject
    @VisibleForTesting
    WareHouseSearchPresenter mWareHouseSearchPresenter;

    private Unbinder unbinder;

    public static final String ACTIVITY_NAME = WareHouseSearchFregement.class.getSimpleName();

    /**
     * True from the start of a request until loading is dismissed or results arrive.
     */
    private boolean falgLoadingSearchData = false;
    /**
     * Keyword of the last type 0 search, reused for every following page.
     */
    private String mSearchKeyword = "";
    /**
     * Argument key; a true value opens the scanner as soon as the view is created.
     */
    public static final String DATA_KEY = "QR";
    private static final int SCAN_MEMBER_CODE = 4369;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(WareHouseComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ware_house_search_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        if (mWareHouseSearchPresenter != null) mWareHouseSearchPresenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // getArguments must be non-null here; a missing key reads as false and skips the scanner.
        if (getArguments().getBoolean(DATA_KEY)) openQr();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mWareHouseSearchPresenter != null) mWareHouseSearchPresenter.detachView();
        // The keyboard opened in initView is closed when the view goes away.
        closeKeyBoard();
    }


    private void initView() {
        searchInputText.setHint("搜索");
        // Focus and the soft keyboard go to the input so typing can start at once.
        searchInputText.requestFocus();
        showSoftInput(searchInputText);
        pullRefreshSearch.setEmptyView(textMessge);
        // Hidden right after becoming the empty view so no empty-result text shows before the
        // first search; onProducts sets it from then on.
        textMessge.setVisibility(View.GONE);
        mListView = pullRefreshSearch.getRefreshableView();
        mWareHouseAdapter = new WareHouseAdapter(getContext(), ACTIVITY_NAME);
        mListView.setAdapter(mWareHouseAdapter);
        setOnClick();
    }


    private void setOnClick() {
        // Only pulls from the end are allowed, which is why the pull-down callback below is empty.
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

        pullRefreshSearch.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // The next page uses the term of the last search, even if the input text was
                // edited after the search.
                getProductions(2);
            }
        }, 20);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same offset as the list screen: position 0 is the leading row and is ignored.
                int pos = position - 1;
                if (pos < 0) return;
                WareHouseModel model = (WareHouseModel) mWareHouseAdapter.getItem(pos);
                Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                intent.putExtra("purpose", CommodityCommon.PurposeType.ShopWareHousePreView);
                intent.putExtra("productId", model.storeId + "");
                intent.putExtra("data_key", model);
                startActivity(intent);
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
                // The delete button and the search icon swap: text present shows delete, empty
                // input shows the search icon.
                String dt = searchInputText.getText().toString();
                deleteButton.setVisibility(!TextUtils.isEmpty(dt) ? View.VISIBLE : View.GONE);
                commonImgSearchS.setVisibility(TextUtils.isEmpty(dt) ? View.VISIBLE : View.GONE);
                commonImgSearchS.setVisibility(TextUtils.isEmpty(dt) ? View.VISIBLE : View.GONE);
            }
        });
        searchInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // While a request is running the action returns false and so is not consumed.
                if (!falgLoadingSearchData && ListenerHelper.isEditorEnter(v, actionId, event)) {
                    String manageName = searchInputText.getText().toString().trim();
                    // Input that is blank after trimming still consumes the action but starts no
                    // search.
                    if (TextUtils.isEmpty(manageName)) return true;
                    setSearchInputText(manageName);
                    getProductions(0);
                    return true;
                }
                return false;
            }
        });
    }

    private void getProductions(int type) {
        if (mWareHouseSearchPresenter != null) {
            // Set only when a presenter exists, so without one the flag never blocks input.
            falgLoadingSearchData = true;
            // Any type but 2 takes the current trimmed input as the new keyword.
            if (type != 2) mSearchKeyword = searchInputText.getText().toString().trim();
            mWareHouseSearchPresenter.loadSearchResults(type, mSearchKeyword);
        }
    }

    private void setSearchInputText(String searchInput) {
        mWareHouseAdapter.setSearchInputText(searchInput);
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
        // The keyboard is closed whenever loading is shown.
        closeKeyBoard();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Clearing the flag here lets the next enter key start a search again.
        falgLoadingSearchData = false;
        pullRefreshSearch.onRefreshComplete2();
        closeKeyBoard();
    }

    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onProducts(List<WareHouseModel> dt, int page, int sum) {
        LogUtils.i("", "--------------->wareHouseModels.size=" + dt.size());
        LogUtils.i("", "--------------->page=" + page);
        LogUtils.i("", "--------------->sumPage=" + sum);
        // The first result reveals the list and clears the background behind it.
        pullRefreshSearch.setVisibility(View.VISIBLE);
        viewBg.setBackgroundColor(Color.TRANSPARENT);
        falgLoadingSearchData = false;
        // Here the flag is true once page reaches sum: page 3 of sum 3 passes true.
        pullRefreshSearch.onRefreshComplete(page >= sum);
        // Page 0 or 1 replaces the rows for a new search; later pages are appended.
        if (page <= 1) mWareHouseAdapter.setProducts(dt);
        else mWareHouseAdapter.addProducts(dt);
        textMessge.setVisibility(mWareHouseAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }


    @Override
    @OnClick({2131492981, 2131492968, 2131492935, 2131493693})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delete_button) {
            // Clearing the text fires afterTextChanged, which shows the search icon again.
            searchInputText.setText("");
        } else if (id == R.id.common_img_search_s) {//去打开扫码
            openQr();
        } else if (id == R.id.view_bg || id == R.id.cancel_button) {
            ((WareHouseActivity) getActivity()).hideSearchFragment();
        }
    }

    /**
     * 打开二维码
     */
    private void openQr() {
        // The keyboard is closed before the scanner screen opens.
        closeKeyBoard();
        ScanMemberCodeActivity.openScan(getActivity(), new ScanResultCallBack() {
            @Override
            public void onScanResult(BarcodeFormat format, String code, Activity activity) {
                // An empty scan result is ignored and leaves the current list untouched.
                if (TextUtils.isEmpty(code)) return;
                code = CodeTrimHelper.truncateCode(code);
                // The code is put in the input before the search because getProductions with type
                // 0 reads the keyword from the input.
                searchInputText.setText(code);
                setSearchInputText(code);
                getProductions(0);
            }
        });
    }


}
