/*
 * Shows the on-sale commodities as a paged list, with a keyword search panel laid over it.
 * onCreate wires the list so that pull-down calls load(1) and the list's next-page callback calls
 * load(page + 1). load clears the rows on page 1 and appends on later pages, and it records page
 * only when a response succeeds. The search panel opens from the title's search text or icon and
 * sends its keyword to search, which replaces results and hands the keyword to the search adapter.
 * Both paths call ProductApi.searchProducts with the same on-sale flag and page size.
 */
package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.adapter.CommoSearchAdapter;
import com.jalvito.commoditymanage.adapter.CommodityAdapter;
import com.jalvito.commondatalib.api.ProductApi;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 商品管理: the shop's commodities on sale (ProductApi.searchProducts, onOrOff "n"), paged, and a
 * search by name or number whose results mark the keyword. Nothing in the app opens it.
 */
public class CommodityManageAtc extends BaseActivity {
    /**
     * Sent as the first argument of both searchProducts calls, so the main list and the search
     * query the same flag.
     */
    private static final String ON_SALE = "n";
    /**
     * Used as the page size of both requests and as the threshold given to
     * setOnLoadNextPageListener; in load, a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.pull_refresh_list)
    PullToRefreshListView pull_refresh_list;
    @BindView(R.id.title_back_button1)
    TextView title_back_button1;
    @BindView(R.id.title_right_button)
    Button title_right_button;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio_shop)
    RadioButton radioShop;
    @BindView(R.id.radio_myself)
    RadioButton radioMyself;
    @BindView(R.id.common_text_search)
    TextView common_text_search;
    @BindView(R.id.common_img_search)
    ImageView common_img_search;
    @BindView(R.id.title_bar_shopping1)
    RelativeLayout title_bar_shopping1;
    @BindView(R.id.title_bar_shopping2)
    RelativeLayout title_bar_shopping2;
    @BindView(R.id.title_bar_shopping3)
    RelativeLayout title_bar_shopping3;
    @BindView(R.id.shopping3_break)
    TextView shopping3_break;
    @BindView(R.id.shopping3_numer)
    TextView shopping3_numer;
    @BindView(R.id.lin_bottm)
    LinearLayout lin_bottm;
    @BindView(R.id.text_bottm_01)
    TextView text_bottm_01;
    @BindView(R.id.text_bottm_02)
    TextView text_bottm_02;
    @BindView(R.id.lin_bottm_01)
    LinearLayout lin_bottm_01;
    @BindView(R.id.lin_bottm_02)
    LinearLayout lin_bottm_02;
    @BindView(R.id.img_bottm_01)
    ImageView img_bottm_01;
    @BindView(R.id.text_null_comm)
    TextView text_null_comm;
    @BindView(R.id.search_manage_t)
    LinearLayout search_manage_t;
    @BindView(R.id.search_input_text)
    EditText search_input_text;
    @BindView(R.id.delete_button)
    TextView delete_button;
    @BindView(R.id.cancel_button)
    Button cancel_button;
    @BindView(R.id.common_img_search_s)
    ImageView common_img_search_s;
    @BindView(R.id.text_marked_words)
    TextView text_marked_words;
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.pull_refresh_search)
    PullToRefreshListView pull_refresh_search;
    @BindView(R.id.text_messge)
    TextView text_messge;

    /**
     * Final and handed to CommodityAdapter in onCreate. It is only cleared or appended in place,
     * and each change is followed by notifyDataSetChanged.
     */
    private final List<WareHouseModel> products = new ArrayList<>();
    /**
     * Handed to the search adapter; each successful search clears it and refills it, so it never
     * mixes two keywords.
     */
    private final List<Commoditybean> results = new ArrayList<>();
    private CommodityAdapter adapter;
    private CommoSearchAdapter searchAdapter;
    /**
     * Last page that loaded successfully. It moves only on success, so a failed next-page request
     * asks for the same page number again next time.
     */
    private int page = 1;

    /** Told when the count of ticked rows may have changed (the adapter's selection mode). */
    public interface MygetOnorOffNum {
        void getOnorOffTestNum();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_manage);
        ButterKnife.bind(this);
        title_back_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CommodityAdapter(products, this, 1, null);
        pull_refresh_list.setAdapter(adapter);
        // Only pull-down is enabled, and it reloads page 1; further pages come from the next-page
        // listener, not from pulling up.
        pull_refresh_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull_refresh_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up loads nothing here; it only ends the refresh state.
                pull_refresh_list.onRefreshComplete();
            }
        });
        pull_refresh_list.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // Asks for the page after the last successful one: after the first load, page is
                // 1, so this requests page 2.
                load(page + 1);
            }
        }, PAGE_SIZE);

        searchAdapter = new CommoSearchAdapter(results, this, 0);
        pull_refresh_search.setAdapter(searchAdapter);
        // One listener shared by the search text and the search icon in the title bar.
        View.OnClickListener openSearch = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch(true);
            }
        };
        common_text_search.setOnClickListener(openSearch);
        common_img_search.setOnClickListener(openSearch);
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch(false);
            }
        });
        delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box leaves any shown results in place until the next search or
                // until the panel closes.
                search_input_text.setText("");
            }
        });
        search_input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the enter or search action runs a search; other editor actions return false
                // and keep their default handling.
                if (ListenerHelper.isEditorEnter(v, actionId, event)) {
                    search(search_input_text.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // The first page is loaded once here; later reloads come from pull-down.
        load(1);
    }

    /**
     * Shows or hides the panel together with its background view. Both directions hide the result
     * list and the no-result message, so a reopened panel starts without the previous results.
     * Closing also empties the input and closes the keyboard.
     */
    private void showSearch(boolean show) {
        search_manage_t.setVisibility(show ? View.VISIBLE : View.GONE);
        view_bg.setVisibility(show ? View.VISIBLE : View.GONE);
        pull_refresh_search.setVisibility(View.GONE);
        text_messge.setVisibility(View.GONE);
        if (!show) {
            search_input_text.setText("");
            closeKeyBoard();
        }
    }

    private void load(final int pageNum) {
        ProductApi.searchProducts(ON_SALE, "", pageNum, PAGE_SIZE, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // A failed result counts as no data, so the single check on the next line covers
                // both cases.
                List<Commoditybean> data = result.isSuccess() ? result.getData() : null;
                // Ends the refresh before the success check, so a failed result also stops the
                // indicator. The flag marks the last page when the result failed, had no data, or
                // had fewer than PAGE_SIZE rows. For example, 12 rows stops paging, while exactly
                // 20 lets the next-page callback fire again.
                pull_refresh_list.onRefreshComplete(data == null || data.size() < PAGE_SIZE);
                if (!result.isSuccess()) {
                    ToastUtils.showToast(result.getMsg());
                    return;
                }
                page = pageNum;
                // Page 1, from the first load or a pull-down, replaces the rows; any later page is
                // appended.
                if (pageNum == 1) {
                    products.clear();
                }
                if (data != null) {
                    products.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // The empty hint follows the whole list, not just the page that arrived.
                text_null_comm.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(APIError error) {
                // A network failure ends the refresh without marking the last page and leaves page
                // unchanged.
                pull_refresh_list.onRefreshComplete();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    /**
     * Fetches only the first page for the keyword; the search list has no paging or refresh
     * listener.
     */
    private void search(final String kw) {
        // An empty keyword, or one that was blank before the caller trimmed it, sends nothing and
        // keeps the previous results.
        if (TextUtils.isEmpty(kw)) {
            return;
        }
        closeKeyBoard();
        ProductApi.searchProducts(ON_SALE, kw, 1, PAGE_SIZE, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (!result.isSuccess()) {
                    ToastUtils.showToast(result.getMsg());
                    return;
                }
                List<Commoditybean> data = result.getData();
                results.clear();
                if (data != null) {
                    results.addAll(data);
                }
                // The keyword is set before notifyDataSetChanged, so the redrawn rows use the new
                // keyword.
                searchAdapter.setkw(kw);
                searchAdapter.notifyDataSetChanged();
                // The list becomes visible only after a successful response; a failure leaves the
                // panel as it was.
                pull_refresh_search.setVisibility(View.VISIBLE);
                text_messge.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }
}
