/*
 * A searchable, paged list of the shop's commodities. load(pageNum) requests one page of PAGE_SIZE
 * rows for the current keyword. On success, page 1 replaces the adapter's rows and later pages are
 * appended. The keyword changes only on the keyboard's enter action or when the clear button is
 * pressed, and each change reloads from page 1. Pulling down reloads page 1. The next-page
 * listener asks for page + 1. Pulling up only ends the refresh indicator. MyAdapter keeps the rows
 * and draws each Commoditybean.
 */
package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commondatalib.api.ProductApi;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NewLineLayoutView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 选择商品: the shop's commodities, on sale or not (ProductApi.searchProducts), searchable by name
 * or number; a row shows the picture, whether it is on sale, the name, number, tag and sale
 * price. Nothing in the app opens it, and the code says nothing of what a pick does.
 */
public class ChooseCommActivity extends BaseActivity {
    /**
     * Used both as the request size and to detect the end of the list: a page shorter than 20 rows
     * is treated as the last one.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.title_back_button)
    Button titleBackButton;
    @BindView(R.id.title_back_text)
    TextView titleBackText;
    @BindView(R.id.title_textView)
    TextView titleTextView;
    @BindView(R.id.title_right_button)
    Button titleRightButton;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.edit_add_search)
    EditText editAddSearch;
    @BindView(R.id.img_add_delete)
    ImageView imgAddDelete;
    @BindView(R.id.img_add_code)
    ImageView imgAddCode;
    @BindView(R.id.text_messge)
    TextView textMessge;
    @BindView(R.id.text_messge1)
    TextView textMessge1;
    @BindView(R.id.member_guids_container_layout)
    NewLineLayoutView memberGuidsContainerLayout;
    @BindView(R.id.list_add_result)
    PullToRefreshListView listAddResult;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    private MyAdapter adapter;
    /**
     * Sent with every load; typing alone does not change it until enter is pressed.
     */
    private String keyword = "";
    /**
     * The last page loaded successfully; the next-page listener asks for this number plus one.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        titleTextView.setText("选择商品");
        textMessge.setText("没有找到相关商品");
        adapter = new MyAdapter();
        listAddResult.setAdapter(adapter);
        // Only pulling from the top is enabled; further pages come through the next-page listener
        // instead.
        listAddResult.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listAddResult.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling up loads nothing; it only stops the refresh indicator.
                listAddResult.onRefreshComplete();
            }
        });
        listAddResult.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // With page 2 loaded, this requests page 3.
                load(page + 1);
            }
        }, PAGE_SIZE);
        editAddSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is only visible while the search box holds text.
                imgAddDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        editAddSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the enter action starts a search, and it consumes the event; any other key
                // goes on to default handling.
                if (ListenerHelper.isEditorEnter(v, actionId, event)) {
                    keyword = editAddSearch.getText().toString().trim();
                    closeKeyBoard();
                    load(1);
                    return true;
                }
                return false;
            }
        });
        imgAddDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also hides the clear button through the watcher; the keyword
                // is reset and the full list reloads from page 1.
                editAddSearch.setText("");
                keyword = "";
                load(1);
            }
        });
        load(1);
    }

    private void load(final int pageNum) {
        ProductApi.searchProducts(null, keyword, pageNum, PAGE_SIZE, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // A failed result is treated as having no rows.
                List<Commoditybean> data = result.isSuccess() ? result.getData() : null;
                // The flag is true when there are no rows or fewer than PAGE_SIZE, for example 12
                // of 20, marking that no further page follows.
                listAddResult.onRefreshComplete(data == null || data.size() < PAGE_SIZE);
                // On failure, page and the rows already shown stay as they were.
                if (!result.isSuccess()) {
                    ToastUtils.showToast(result.getMsg());
                    return;
                }
                // page moves forward only after a successful load, so a failed next-page request
                // asks for the same page again next time.
                page = pageNum;
                // Page 1 replaces the list, whether it comes from a new search or a pull-down; any
                // other page is appended.
                if (pageNum == 1) {
                    adapter.products.clear();
                }
                if (data != null) {
                    adapter.products.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // The "nothing found" message shows only when the whole list is empty, not when
                // just one page is.
                textMessge.setVisibility(adapter.products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(APIError error) {
                // A network failure only stops the indicator and keeps the current rows.
                listAddResult.onRefreshComplete();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    class MyAdapter extends BaseAdapter {
        /**
         * Owned by the adapter and changed only in load, which calls notifyDataSetChanged after
         * each change.
         */
        final List<Commoditybean> products = new ArrayList<>();

        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable id, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Views are reused: a new row view is inflated and gets a holder in its tag; a reused
            // view takes its holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(ChooseCommActivity.this).inflate(R.layout.item_chooseshop_listview, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Commoditybean bean = products.get(position);
            // The small image path is turned into an http URL, and a default product picture is
            // used as the placeholder.
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(bean.imageSmall), holder.itemChooseshopListviewPicture,
                    ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
            // The on-sale badge shows only when status equals WareHouseModel.STATUS_UP.
            holder.ivHasOnsale.setVisibility(WareHouseModel.STATUS_UP.equals(bean.status) ? View.VISIBLE : View.GONE);
            holder.itemChooseshopListviewTitle.setText(bean.productName);
            // A null number or price shows as an empty value after its label. Prices show two
            // decimals, so 99.5 reads as 99.50.
            holder.itemChooseshopListviewKuanhao.setText("款号：" + (bean.productNum == null ? "" : bean.productNum));
            holder.itemChooseshopListviewDiaopai.setText("吊牌价：" + (bean.stdPrice == null ? "" : String.format("%.2f", bean.stdPrice)));
            holder.itemChooseshopListviewXiaoshou.setText("销售价：" + (bean.salePrice == null ? "" : String.format("%.2f", bean.salePrice)));
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.item_chooseshop_listview_picture)
            ImageView itemChooseshopListviewPicture;
            @BindView(R.id.iv_has_onsale)
            ImageView ivHasOnsale;
            @BindView(R.id.item_chooseshop_listview_title)
            TextView itemChooseshopListviewTitle;
            @BindView(R.id.item_chooseshop_listview_kuanhao)
            TextView itemChooseshopListviewKuanhao;
            @BindView(R.id.item_chooseshop_listview_diaopai)
            TextView itemChooseshopListviewDiaopai;
            @BindView(R.id.item_chooseshop_listview_xiaoshou)
            TextView itemChooseshopListviewXiaoshou;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
