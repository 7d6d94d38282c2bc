/*
 * Base screen for choosing one commodity. A subclass binds the views, calls initView, answers each
 * load request by passing a page to showProducts, and receives the tapped row in onPick. Typing a
 * keyword, clearing the box and scanning a code all go through search. search stores mKeyword,
 * passes the keyword to the adapter and calls load(0). The list's refresh state is ended both in
 * showProducts and in dismissLoading.
 */
package com.jalvito.commoditymanage.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.adapter.WareHouseAdapter;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.helper.CodeTrimHelper;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.widget.NewLineLayoutView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 选择商品 (activity_add_goods): commodities paged in a list, searchable by name or a scanned code;
 * what a pick does and where the rows come from is each screen's own.
 */
public abstract class CommodityPickActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.edit_add_search)
    EditText edit_add_search;
    @BindView(R.id.img_add_delete)
    ImageView img_add_delete;
    @BindView(R.id.img_add_code)
    ImageView img_add_code;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    @BindView(R.id.member_guids_container_layout)
    NewLineLayoutView member_guids_container_layout;
    @BindView(R.id.list_add_result)
    PullToRefreshListView mListView;
    @BindView(R.id.text_messge)
    TextView text_messge;
    @BindView(R.id.text_messge1)
    TextView text_messge1;
    @BindView(R.id.title_right_button)
    TextView title_right_button;

    /**
     * Starts empty and is set only by search; the delete icon resets it to empty before reloading.
     */
    protected String mKeyword = "";
    private WareHouseAdapter mAdapter;

    /** Asks for a page: 0 a new search, 1 the first page again, 2 the next page. */
    protected abstract void load(int page);

    /**
     * Receives the model under the tapped row, after the header offset has been removed.
     */
    protected abstract void onPick(WareHouseModel model);

    /** Sets up the title, the list and the search box (the views are bound), then loads the first page. */
    protected void initView(String emptyHint, String adapterName) {
        TitleBarBuilder.create(this).setTitle("选择商品").setBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text_messge.setText(emptyHint);
        mAdapter = new WareHouseAdapter(this, adapterName);
        final ListView listView = mListView.getRefreshableView();
        listView.setAdapter(mAdapter);
        // Both pull directions are enabled, but pull-up only closes the indicator; further pages
        // come from the next-page listener with a page size of 20.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mListView.onRefreshComplete2();
            }
        });
        mListView.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // Code 2 means the next page; the subclass keeps track of which page number that
                // is.
                load(2);
            }
        }, 20);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As in the other lists, the first row is the list's header.
                int pos = position - 1;
                // A tap on the header (position 0) or past the last adapter row is ignored.
                if (pos < 0 || pos >= mAdapter.getCount()) return;
                onPick((WareHouseModel) mAdapter.getItem(pos));
            }
        });
        edit_add_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the box holds text.
                img_add_delete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        edit_add_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (ListenerHelper.isEditorEnter(v, actionId, event)) {
                    search(edit_add_search.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // The first request uses code 0, the same as a new search, with mKeyword still empty.
        load(0);
    }

    /**
     * The keyword is stored before load(0), so the subclass reads the new mKeyword when it builds
     * the request.
     */
    private void search(String keyword) {
        mKeyword = keyword;
        mAdapter.setSearchInputText(keyword);
        load(0);
    }

    @Override
    @OnClick({R.id.img_add_delete, R.id.img_add_code})
    public void onClick(View v) {
        if (v.getId() == R.id.img_add_delete) {
            // Clearing the box also reruns the search with an empty keyword, so the unfiltered
            // list comes back.
            edit_add_search.setText("");
            search("");
        } else if (v.getId() == R.id.img_add_code) {
            // The keyboard is closed before the scanner screen opens.
            closeKeyBoard();
            ScanMemberCodeActivity.openScan(this, new ScanResultCallBack() {
                @Override
                public void onScanResult(BarcodeFormat type, String result, Activity act) {
                    // An empty scan result changes nothing.
                    if (TextUtils.isEmpty(result)) return;
                    // The scanned text is passed through CodeTrimHelper.truncateCode, then written
                    // into the box and searched like a typed keyword.
                    String code = CodeTrimHelper.truncateCode(result);
                    edit_add_search.setText(code);
                    search(code);
                }
            });
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Each time the loading indicator is dismissed, the list's refresh state ends too. A
        // subclass that only dismisses loading on failure still stops the pull indicator this way.
        mListView.onRefreshComplete2();
    }

    /** A page of commodities: the first replaces the rows, a later one adds to them. */
    protected void showProducts(List<WareHouseModel> products, boolean first, boolean last) {
        // The flag tells the list whether the next-page listener may ask for more.
        mListView.onRefreshComplete(last);
        if (first) {
            mAdapter.setProducts(products);
        } else {
            mAdapter.addProducts(products);
        }
        // The empty hint is judged on the adapter's total after the update, not on this page
        // alone.
        text_messge.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the empty hint without touching the rows.
     */
    public void showEmpty() {
        text_messge.setVisibility(View.VISIBLE);
    }
}
