/*
 * Lists a member's purchases one product per row, 20 purchases a page. The member's csId is read
 * from the JSON extra. Each page of purchases from OrderApi.getAlmirahDetail is flattened into
 * rows, each holding its purchase and one product. Page 1 replaces the rows and later pages
 * append, and the list asks for the next page until sumPage is reached. The adapter shows the
 * purchase time and a padding block only on each purchase's leading row, so they appear once per
 * purchase.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.member.AlmirahBean;
import com.jalvito.commondatalib.model.member.MemberAlmirahBean;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.mDetails;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.tools.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every product the member bought, one row each, with the time and the shop of the purchase,
 * read from the member's wardrobe 20 purchases a page. Extra MEMBER_KEY: the member as JSON.
 */
public class MemberProductionsActivity extends BaseActivity {
    TextView includeTitleTextView;
    PullToRefreshListView pullRefreshList;

    /** One product row: the purchase it belongs to and the product. */
    private static class Row {
        MemberAlmirahBean purchase;
        mDetails product;
        /**
         * True for the product at index 0 of its purchase's details. It is the only row of the
         * purchase that shows the time and the padding.
         */
        boolean first;
    }

    private final List<Row> rows = new ArrayList<>();
    private MyAdapter adapter;
    private OrderApi orderApi;
    private Subscription loading;
    private int csId;
    private int page = 1;
    private int sumPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_productions);
        ButterKnife.bind(this);
        includeTitleTextView.setText("购买记录");
        MemberModel member = JsonUtils.parserGsonToObject(getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY), MemberModel.class);
        // A missing or unreadable member makes csId 0, and the request is sent with that.
        csId = member == null ? 0 : member.csId;
        orderApi = new OrderApi(getApplication());
        adapter = new MyAdapter();
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        pullRefreshList.setOnLoadNextPageListener(() -> {
            // Loads the next page only while pages remain. For example, with sumPage 3, reaching
            // page 3 stops further requests.
            if (page < sumPage) load(page + 1);
        }, 20);
        load(1);
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.unsubscribe();
        super.onDestroy();
    }

    /**
     * The parameter shadows the page field. The field is set from it only once the reply succeeds,
     * so a failed page can be requested again.
     */
    private void load(final int page) {
        loading = orderApi.getAlmirahDetail(csId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel2<AlmirahBean, MemberAlmirahBean>>() {
                    @Override
                    public void onSuccess(ResultModel2<AlmirahBean, MemberAlmirahBean> result) {
                        if (!result.isSuccess()) {
                            pullRefreshList.onRefreshComplete();
                            showError(new Throwable(result.getMsg()));
                            return;
                        }
                        // Assigns the field through the outer instance because the parameter has
                        // the same name.
                        MemberProductionsActivity.this.page = page;
                        sumPage = result.getSumPage();
                        // Clearing happens only when page 1 succeeds, so a failed refresh keeps
                        // the rows already shown.
                        if (page == 1) rows.clear();
                        if (result.getData() != null) {
                            for (MemberAlmirahBean purchase : result.getData()) {
                                // A purchase with no detail list adds no rows.
                                if (purchase.details == null) continue;
                                for (mDetails product : purchase.details) {
                                    Row row = new Row();
                                    row.purchase = purchase;
                                    row.product = product;
                                    // For example, a purchase with products A and B gives two
                                    // rows, and only A's row is marked first.
                                    row.first = purchase.details.indexOf(product) == 0;
                                    rows.add(row);
                                }
                            }
                        }
                        // Passes true once the last page is loaded. For example, page 2 with
                        // sumPage 2 gives true.
                        pullRefreshList.onRefreshComplete(page >= sumPage);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pullRefreshList.onRefreshComplete();
                        showError(simplifyError(e));
                    }
                });
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.member_item_production, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Row row = rows.get(position);
            // Recycled rows always get both visibilities set again, so a reused row never keeps
            // another purchase's header.
            holder.firstPaddingLayout.setVisibility(row.first ? View.VISIBLE : View.GONE);
            holder.productTimeText.setVisibility(row.first ? View.VISIBLE : View.GONE);
            holder.productTimeText.setText(row.purchase.createTime);
            holder.productFromText.setText("来自 " + row.purchase.source);
            // A null skuName leaves only the product name with a trailing space.
            holder.productNameText.setText(row.product.prodName + " " + (row.product.skuName == null ? "" : row.product.skuName));
            // Two decimals for the price and the count after an x. For example, price 12.5 and
            // count 2 give "￥12.50 x2".
            holder.productPriceText.setText(String.format("￥%.2f x%d", row.product.price, row.product.count));
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(row.product.imgUrl), holder.productIconImage,
                    ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
            return convertView;
        }

        class ViewHolder {
            View firstPaddingLayout;
            TextView productTimeText;
            ImageView productIconImage;
            TextView productNameText;
            TextView productPriceText;
            TextView productFromText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
