/*
 * Turns the shop list handed in as JSON into ShopRankingListBean rows and shows them sorted by
 * member count. onCreate converts the beans once into shops, creates the adapter and sorts;
 * ascending starts false, so the first order runs from most members to fewest. The sort button
 * flips ascending and calls sort(), which reorders shops in place, updates the label and hands the
 * list to the adapter again.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.member.SearchMemberBean;
import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.member.R;
import com.jalvito.member.adapter.ShopRankingListAdapter;
import com.jalvito.tools.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The member count of every shop, handed in as JSON (extra "lin_nationwide_dianpu", a list of
 * SearchMemberBean), sorted by count; the sort button turns the order round.
 */
public class NationwideMemberAct extends BaseActivity {
    PullToRefreshListView list_add_result;
    Button include_back_button;
    Button include_class_button;
    TextView text_btn_paixu;
    ImageView include_class_button_img;

    /**
     * Filled only in onCreate; sort() reorders this same list in place.
     */
    private final ArrayList<ShopRankingListBean> shops = new ArrayList<>();
    private ShopRankingListAdapter adapter;
    private boolean ascending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_nationwide);
        ButterKnife.bind(this);
        include_back_button.setOnClickListener(this::backClick);
        List<SearchMemberBean> beans = JsonUtils.parserGsonToArray(getIntent().getStringExtra("lin_nationwide_dianpu"),
                new TypeToken<List<SearchMemberBean>>() {
                }.getType());
        // When the extra gives no list, shops stays empty and the screen shows no rows.
        if (beans != null) {
            for (SearchMemberBean bean : beans) {
                ShopRankingListBean shop = new ShopRankingListBean();
                shop.distributorName = bean.shName;
                shop.distributorCode = bean.shCode;
                shop.logo = bean.shLogo;
                shop.cnt = bean.qty;
                shops.add(shop);
            }
        }
        // The adapter must exist before the first sort(), because sort() pushes the list into it.
        adapter = new ShopRankingListAdapter(1, this);
        list_add_result.getRefreshableView().setAdapter(adapter);
        include_class_button.setOnClickListener(v -> {
            ascending = !ascending;
            sort();
        });
        sort();
    }

    private void sort() {
        // Descending compares b with a; for counts 5 and 9, 9 comes first. Collections.sort is
        // stable, so shops with equal counts keep their previous relative order.
        Collections.sort(shops, (a, b) -> ascending ? a.cnt - b.cnt : b.cnt - a.cnt);
        // The label follows the direction just used.
        text_btn_paixu.setText(ascending ? "会员数从少到多" : "会员数从多到少");
        // The same list instance is passed on every sort.
        adapter.setShopRankingList(shops, ShopRankingListActivity.RANKINGTYPE.list);
    }
}
