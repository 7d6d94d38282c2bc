/*
 * Lists every shop with its member count and lets the user flip the sort between most and fewest
 * members. load() fetches through ShopApi on an io thread and delivers on the main thread. It runs
 * once on create and again on each pull-down, replaces the whole list, updates the title count,
 * and re-sorts. sort() applies the current direction and refreshes the adapter, which reads the
 * shops list directly. Tapping a row opens that shop's profile through MyStoreServiceImpl with
 * TAG_OTHER_SHOP.
 */
package com.jalvito.mystore.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.member.SearchMemberBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mystore.R;
import com.jalvito.mystore.service.MyStoreServiceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 全国门店：所有门店及会员数，"排序" 在会员数多少之间切换；点一家看它的门店资料（只读）。
 */
public class NationwideStoreAct extends BaseActivity {
    PullToRefreshListView list_add_result;
    Button include_back_button;
    Button include_class_button;
    TextView text_btn_paixu;
    ImageView include_class_button_img;
    TextView text_store_title;
    LinearLayout lin_hread_view;
    View view_hread_view;

    /**
     * The adapter reads this list directly, so every change must be followed by
     * notifyDataSetChanged, which sort() does.
     */
    private final List<SearchMemberBean> shops = new ArrayList<>();
    private final ShopAdapter adapter = new ShopAdapter();
    /**
     * true means descending by member count, which is the start state.
     */
    private boolean most = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationwide_store);
        ButterKnife.bind(this);
        include_class_button.setVisibility(View.GONE);
        include_class_button_img.setVisibility(View.GONE);
        ListView list = list_add_result.getRefreshableView();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the pull header is row 0
                SearchMemberBean shop = (SearchMemberBean) parent.getItemAtPosition(position);
                // A null item opens nothing.
                if (shop != null) {
                    new MyStoreServiceImpl().openMyStore(NationwideStoreAct.this, MyStoreActivity.TAG_OTHER_SHOP, shop.shId);
                }
            }
        });
        // Only pull-down refreshes. The pull-up callback below just ends the spinner.
        list_add_result.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list_add_result.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                list_add_result.onRefreshComplete();
            }
        });
        text_btn_paixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                most = !most;
                sort();
            }
        });
        load();
    }

    private void load() {
        // The request sends the user's own shop id even though the result lists all shops.
        new ShopApi(getApplication()).getShopMemberNUM("" + UserInfo.getUserInfo().sysShId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<SearchMemberBean>>() {
                    @Override
                    public void onSuccess(ResultModel<SearchMemberBean> model) {
                        // Called in both outcomes so the refresh spinner always stops.
                        list_add_result.onRefreshComplete();
                        if (model.isSuccess() && model.getData() != null) {
                            // Clearing first replaces the list instead of appending, so repeated
                            // pulls don't duplicate shops. A failed load keeps the old list.
                            shops.clear();
                            shops.addAll(model.getData());
                            // The count is taken before sorting, and sorting doesn't change it.
                            text_store_title.setText("全国门店（" + shops.size() + "家）");
                            sort();
                        } else {
                            showError(new Throwable("" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        list_add_result.onRefreshComplete();
                        showError(simplifyError(e));
                    }
                });
    }

    private void sort() {
        // The arrow shows the current direction: ↓ for most first, ↑ for fewest first.
        text_btn_paixu.setText(most ? "会员数 ↓" : "会员数 ↑");
        Collections.sort(shops, new Comparator<SearchMemberBean>() {
            @Override
            public int compare(SearchMemberBean a, SearchMemberBean b) {
                // Compares by qty difference. For example, with a.qty 30 and b.qty 120, descending
                // returns 90, so b comes first. Collections.sort is stable, so shops with equal
                // counts keep their fetched order.
                return most ? b.qty - a.qty : a.qty - b.qty;
            }
        });
        adapter.notifyDataSetChanged();
    }

    class ShopAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shops.size();
        }

        @Override
        public SearchMemberBean getItem(int position) {
            return shops.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the beans are used without any id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and only new ones are inflated. Both TextViews are set on
            // every bind, so no stale text is left from an earlier row.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nationwide_store, parent, false);
            }
            SearchMemberBean shop = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_store_name)).setText(shop.shName);
            ((TextView) convertView.findViewById(R.id.tv_store_member_count)).setText(shop.qty + "位会员");
            return convertView;
        }
    }
}
