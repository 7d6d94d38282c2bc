/*
 * Connects a pull-to-refresh result list, a keyword box and a scan button to one abstract load
 * call. Subclasses answer that call through showPage, setFlagLoadingData and dismissLoading. The
 * last searched keyword is kept, so pulling down, pulling up or nearing the end of the list
 * reloads the same search. Enter or a scanned code starts a new search, and tapping a row opens
 * the subclass's detail screen. initView must run after the views are bound and before any results
 * arrive, because showPage and showEmpty use the adapter it stores.
 */
package com.jalvito.ordermanager.module;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.data.model.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

/**
 * The search screen of the order, delivery and refund lists: a keyword typed or scanned, the
 * results paged, a row opening its detail. The views are public: each screen's ViewBinding sets them.
 */
public abstract class DocumentSearchActivity<T> extends BaseActivity {
    public LinearLayout ll_orderSearchInput;
    public EditText et_orderSearchInput;
    public TextView tv_orderSearchDelete;
    public ImageView iv_orderSearchScanner;
    public Button btn_orderSearchCancel;
    public PullToRefreshListView PTRLV_orderSearch;
    public ImageView emptyImage;
    public TextView emptyText;
    public ScrollView empty;

    private ListItemAdapter<T> adapter;
    /**
     * Set by the subclass around a request. While it is true, enter on the keyboard and near-end
     * paging start no load, but the two pull gestures do not check it.
     */
    private boolean loadingData;
    /**
     * Null until the first search, so a pull before then passes null to load.
     */
    private String keyword;

    /** Asks for a page of the results: 0 a new search, 1 the first page again, 2 the next page. */
    protected abstract void load(int type, String keyword);

    /** The detail screen of a row. */
    protected abstract Intent detailIntent(T model);

    protected void initView(String emptyHint, ListItemAdapter<T> rows) {
        emptyText.setText(emptyHint);
        adapter = rows;
        // BOTH allows pulling down to reload page one and pulling up to fetch the next page.
        PTRLV_orderSearch.setMode(PullToRefreshBase.Mode.BOTH);
        ListView listView = PTRLV_orderSearch.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the parent's adapter so that positions match what the list
                // shows. A null item opens nothing.
                T model = (T) parent.getAdapter().getItem(position);
                if (model != null) {
                    startActivity(detailIntent(model));
                }
            }
        });
        PTRLV_orderSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1, keyword);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(2, keyword);
            }
        });
        // Each trigger asks for the next page (type 2) with the stored keyword, unless a load is
        // already under way.
        PTRLV_orderSearch.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                if (!loadingData) {
                    load(2, keyword);
                }
            }
        }, 20);
        et_orderSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scanner's container and hides the clear button, and any
                // text does the reverse, so only one of the two is visible at a time.
                boolean none = TextUtils.isEmpty(s);
                tv_orderSearchDelete.setVisibility(none ? View.GONE : View.VISIBLE);
                ((View) iv_orderSearchScanner.getParent()).setVisibility(none ? View.VISIBLE : View.GONE);
            }
        });
        et_orderSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter searches only when no load is under way. Otherwise false is returned and
                // the editor handles the action itself.
                if (!loadingData && ListenerHelper.isEditorEnter(v, actionId, event)) {
                    // The trimmed text is searched. If trimming leaves it empty, search ignores
                    // it.
                    search(et_orderSearchInput.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        tv_orderSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_orderSearchInput.setText("");
            }
        });
        btn_orderSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_orderSearchScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanMemberCodeActivity.openScan(DocumentSearchActivity.this, new ScanResultCallBack() {
                    @Override
                    public void onScanResult(BarcodeFormat format, String code, Activity activity) {
                        // An empty scan leaves both the box and the results unchanged. Otherwise
                        // the code is placed in the box and searched as it is, without trimming.
                        if (!TextUtils.isEmpty(code)) {
                            et_orderSearchInput.setText(code);
                            search(code);
                        }
                    }
                });
            }
        });
    }

    private void search(String kw) {
        // An empty keyword neither replaces the stored keyword nor triggers a load, so the last
        // results stay on screen.
        if (TextUtils.isEmpty(kw)) {
            return;
        }
        keyword = kw;
        closeKeyBoard();
        load(0, keyword);
    }

    /** A page of results: the first replaces the rows, a later one adds to them. */
    protected void showPage(List<T> rows, int currentPage, int totalPage) {
        // The flag is true only once currentPage has gone past totalPage: page 3 of 2 gives true,
        // page 2 of 2 gives false.
        PTRLV_orderSearch.onRefreshComplete(currentPage > totalPage);
        // Page 1 or lower starts the rows over, and later pages append to them. As a result, a new
        // search or a pull-down never mixes with the old rows.
        if (currentPage <= 1) {
            adapter.getList().clear();
        }
        // A null page still refreshes the adapter and re-checks the empty view.
        if (rows != null) {
            adapter.getList().addAll(rows);
        }
        adapter.flushAdapter();
        showEmpty();
    }

    public void setFlagLoadingData(boolean flag) {
        loadingData = flag;
    }

    public void showContent(ResultModel model) {
    }

    public void showEmpty() {
        // The empty view is attached only when the adapter holds no rows.
        if (adapter.getCount() == 0) {
            PTRLV_orderSearch.setEmptyView(empty);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The list's refresh is completed whenever loading is dismissed, not only when showPage
        // receives a page.
        PTRLV_orderSearch.onRefreshComplete2();
    }

    /** A result row's first product: its picture and name. */
    protected static void showFirstProduct(List<OrderDetailModel.ProdListBean> prodList, ImageView image, TextView name) {
        // A null or empty list yields no product. The image call then gets null in place of a URL,
        // and the name is cleared.
        OrderDetailModel.ProdListBean prod = prodList == null || prodList.isEmpty() ? null : prodList.get(0);
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(prod == null ? null : prod.imageLarge), image,
                ImageLoaderHelper.getDefaultProductOptions());
        name.setText(prod == null ? "" : prod.prodName);
    }
}
