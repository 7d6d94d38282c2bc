/*
 * Lists the shop's customers with their stored-value balances, and supports sorting, keyword
 * search and paged loading. Two lists back two adapters: accounts feeds clientAdapter for the
 * normal view, and found feeds searchAdapter while searching. showSearch swaps which adapter the
 * ListView uses. Every request goes through load, which sends the load type, shop code, keyword
 * (only while searching) and current sort to the presenter. onClientAccountResult routes each
 * reply into one list and refreshes both adapters.
 */
package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.pay.ClientAccountBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.wallet.R;
import com.jalvito.wallet.adapter.ClientAccountAdapter;
import com.jalvito.wallet.adapter.ClientAdapter;
import com.jalvito.wallet.contract.ClientAccountContract;
import com.jalvito.wallet.di.component.ClientAccountComponentImpl;
import com.jalvito.wallet.presenter.ClientAccountPresenter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import refresh.AutoLoadRefreshLayout;
import refresh.RefreshListener;

/**
 * 顾客储值账户：本店顾客的储值余额和消费金额，可排序、可搜索、分页加载
 */
public class ClientAccountActivity extends BaseActivity implements ClientAccountContract.View<ResultModel>, View.OnClickListener {
    /**
     * These sort field names are sent to the presenter as orderKey exactly as written.
     */
    static final String KEY_VALID = "validAmount";
    static final String KEY_USED = "usredAamouunt";

    Button titleBackButton;
    TextView titleTextView;
    TextView titleNumber;
    ImageView ivSearch;
    ImageView ivSearch1;
    TextView tvSearch;
    EditText edit_add_search;
    ImageView img_add_delete;
    CheckBox tvSalesVal;
    CheckBox tvSalesCnt;
    TextView tvStockVal;
    TextView text_messge1;
    ListView mListView;
    LinearLayout searchLayout;
    LinearLayout ll_title;
    View view;
    LinearLayout llContainer;
    AutoLoadRefreshLayout mRrefreshLayout;

    @Inject
    ClientAccountPresenter clientAccountPresenter;

    private final ArrayList<ClientAccountBean> accounts = new ArrayList<>();
    private final ArrayList<ClientAccountBean> found = new ArrayList<>();
    private ClientAdapter clientAdapter;
    private ClientAccountAdapter searchAdapter;
    private String orderKey = KEY_VALID;
    private String order = "desc";
    private String keyword;
    /**
     * True while the search layout is shown. It decides whether load sends keyword and which list
     * showEmpty checks.
     */
    private boolean searching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_account);
        ButterKnife.bind(this);
        ClientAccountComponentImpl.newBuilder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        clientAccountPresenter.attachView(this);
        titleTextView.setText("顾客储值");
        clientAdapter = new ClientAdapter(accounts, this, 0);
        searchAdapter = new ClientAccountAdapter(found, this, 1);
        mListView.setAdapter(clientAdapter);
        titleBackButton.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivSearch1.setOnClickListener(this);
        img_add_delete.setOnClickListener(this);
        tvSalesVal.setOnClickListener(this);
        tvSalesCnt.setOnClickListener(this);
        edit_add_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (ListenerHelper.isEditorEnter(v, actionId, event)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // Pull-to-refresh loads with type 1 and load-more with type 2. A first load, a new search
        // or a sort change uses 0.
        mRrefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                load(2);
            }
        });
        showSearch(false);
        load(0);
    }

    @Override
    protected void onDestroy() {
        clientAccountPresenter.detachView();
        super.onDestroy();
    }

    private void load(int page) {
        // keyword is sent only in search mode, so refreshing after leaving search loads the full
        // list even though keyword still holds the last term.
        clientAccountPresenter.loadClientAccounts(page, UserInfo.getUserInfo().sysShCode, searching ? keyword : null, orderKey, order);
    }

    private void showSearch(boolean show) {
        searching = show;
        searchLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        ll_title.setVisibility(show ? View.GONE : View.VISIBLE);
        mListView.setAdapter(show ? searchAdapter : clientAdapter);
        showEmpty();
    }

    private void search() {
        keyword = edit_add_search.getText().toString().trim();
        // An empty keyword is ignored: no request is made and found keeps its current rows.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        closeKeyBoard();
        load(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back_button) {
            finish();
        } else if (id == R.id.tv_search || id == R.id.iv_search) {
            // found is cleared on entering search, so rows from an earlier search are not shown
            // before a new one runs.
            found.clear();
            showSearch(true);
        } else if (id == R.id.iv_search1) {
            search();
        } else if (id == R.id.img_add_delete) {
            edit_add_search.setText("");
            closeKeyBoard();
            // Leaving search does not reload; the accounts list kept from before is shown again.
            showSearch(false);
        } else if (id == R.id.tv_sales_val || id == R.id.tv_sales_cnt) {
            String key = id == R.id.tv_sales_val ? KEY_VALID : KEY_USED;
            // Tapping the active column flips desc to asc, and tapping it again flips back to
            // desc. Tapping the other column always starts at desc. For example, from validAmount
            // desc, tapping tvSalesVal gives asc, then tapping tvSalesCnt gives usredAamouunt
            // desc.
            order = key.equals(orderKey) && "desc".equals(order) ? "asc" : "desc";
            orderKey = key;
            // Both checkboxes are set from orderKey, so exactly one shows checked whatever the tap
            // did to its own state.
            tvSalesVal.setChecked(KEY_VALID.equals(orderKey));
            tvSalesCnt.setChecked(KEY_USED.equals(orderKey));
            load(0);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClientAccountResult(ResultModel resultModel, int type, int totalCount, String json) {
        mRrefreshLayout.finishRefreshAndLoadmore();
        // An empty json argument means the reply is for the full list; any other value means it
        // holds search results.
        List<ClientAccountBean> list = TextUtils.isEmpty(json) ? accounts : found;
        // Types 0 and 1 replace the list. A higher type, such as 2 from load-more, appends the new
        // page.
        if (type <= 1) {
            list.clear();
        }
        if (resultModel.getData() != null) {
            list.addAll(resultModel.getData());
        }
        if (TextUtils.isEmpty(json)) {
            // The header count tracks only the full list, so a total of 37 shows "(37)". Search
            // replies leave it unchanged.
            titleNumber.setText(String.format("(%d)", resultModel.getTotal()));
        }
        // Both adapters are notified because the reply may have changed either list.
        clientAdapter.notifyDataSetChanged();
        searchAdapter.notifyDataSetChanged();
        showEmpty();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Also stops the refresh and load-more indicators whenever loading ends through
        // dismissLoading.
        mRrefreshLayout.finishRefreshAndLoadmore();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        boolean none = (searching ? found : accounts).isEmpty();
        text_messge1.setText(searching ? "没有找到相关顾客" : "暂无储值顾客");
        text_messge1.setVisibility(none ? View.VISIBLE : View.GONE);
    }
}
