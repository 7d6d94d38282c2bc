/*
 * Product picker: it pages through the shop's products for the current search word in a
 * pull-to-refresh list and returns the detail of a tapped product to the caller. Starting the
 * screen, a pull down and each edit of the search field all load page 1, while reaching the end of
 * the list loads page + 1. A reply is applied to the list only if the word has not changed since
 * its request, so a late answer for an old word cannot overwrite newer results. page, products and
 * keyword form the shared state, and page moves only when a reply for the current word is applied.
 */
package com.jalvito.marketingactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.huodong.SouSuoShopModel;
import com.jalvito.commondatalib.network.api.ActivityApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.ChooseShopAdapter;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The goods picker of a new seckill (AddNewHuoDongActivity's 添加商品): the shop's products, paged, searched by the
 * word typed (ActivityApi.searchShopProducts); a tap reads the product's detail (ActivityApi.loadShopProductDetail)
 * and hands it back as the result "shoppingModel".
 */
public class AddNewGoodsActivity extends BaseActivity {
    /**
     * Sent to the server as the page size and given to the list; a reply shorter than this means
     * there is no further page.
     */
    private static final int PAGE_SIZE = 20;

    Button includeBackButton;
    TextView includeTitleTextView;

    private final List<SouSuoShopModel> products = new ArrayList<>();
    private ChooseShopAdapter adapter;
    private PullToRefreshListView list;
    private TextView empty;
    /**
     * The word the shown results belong to; each request captures it and compares it again on
     * reply.
     */
    private String keyword = "";
    /**
     * Last page applied to products, so the next-page listener asks for page + 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_goods);
        ButterKnife.bind(this);
        includeTitleTextView.setText("添加商品");
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClick(v);
            }
        });
        empty = (TextView) findViewById(R.id.text_messge);
        list = (PullToRefreshListView) findViewById(R.id.list_add_result);
        adapter = new ChooseShopAdapter(this, products);
        list.setAdapter(adapter);
        // Only pull-down is enabled; further pages come from the next-page listener instead of
        // pull-up.
        list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // If pull-up ever fires, it only ends the refresh animation.
                list.onRefreshComplete();
            }
        });
        list.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                load(page + 1);
            }
        }, PAGE_SIZE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object product = parent.getItemAtPosition(position);
                // Only product rows act; any other item, null included, is ignored.
                if (product instanceof SouSuoShopModel) {
                    pick((SouSuoShopModel) product);
                }
            }
        });
        ((EditText) findViewById(R.id.edit_add_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts its own page-1 search, and load drops replies that come back
                // for an older word.
                keyword = s.toString().trim();
                load(1);
            }
        });
        load(1);
    }

    private void load(final int pageNum) {
        // The word is fixed at request time so the reply can be matched against whatever word is
        // current when it arrives.
        final String kw = keyword;
        ActivityApi.searchShopProducts(kw, pageNum, PAGE_SIZE, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // A failed reply counts as no data, which also marks the list as ended.
                List<SouSuoShopModel> data = result.isSuccess() ? result.getData() : null;
                // True when the reply failed or held fewer than PAGE_SIZE items, e.g. 7 of 20; a
                // full page of 20 leaves room for another load.
                list.onRefreshComplete(data == null || data.size() < PAGE_SIZE);
                if (!result.isSuccess()) {
                    ToastUtils.showToast(result.getMsg());
                    return;
                }
                if (!kw.equals(keyword)) {
                    return; // a later word was typed meanwhile
                }
                // A dropped stale reply never gets here, so it leaves the next-page number
                // unchanged.
                page = pageNum;
                // Page 1 replaces the list (new word or pull-down), while later pages append to
                // it.
                if (pageNum == 1) {
                    products.clear();
                }
                if (data != null) {
                    products.addAll(data);
                }
                // The adapter receives the same word these results were fetched with.
                adapter.setkw(kw);
                adapter.notifyDataSetChanged();
                // The empty message depends on the combined list, not just on this reply.
                empty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(APIError error) {
                // page, products and keyword stay as they were, so the same page can be requested
                // again.
                list.onRefreshComplete();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    private void pick(SouSuoShopModel product) {
        // The dialog covers the detail request and is closed on either outcome.
        showDialog();
        // The numeric id is turned into a string by concatenation, e.g. 1024 gives "1024".
        ActivityApi.loadShopProductDetail("" + product.productId, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                closeDialog();
                if (result.isSuccess() && result.getObj() != null) {
                    // The detail is returned as a Serializable under "shoppingModel"; a failed
                    // reply, or one without obj, keeps the screen open and shows the server's
                    // message.
                    setResult(RESULT_OK, new Intent().putExtra("shoppingModel", (java.io.Serializable) result.getObj()));
                    finish();
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }
}
