package com.jalvito.marketingactivity.activity;

import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of a vote activity (extra actId), page by page: pulled down it reads again, pulled up or
 * scrolled to its end it reads the next page.
 */
abstract class VotePageListActivity<T> extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    TextView tvTotal;
    PullToRefreshListView PTRLVDatas;

    protected final List<T> list = new ArrayList<>();
    protected String actId;
    private BaseAdapter adapter;

    /** Asks for a page: 0 the first, 1 the first again, 2 the next. */
    protected abstract void load(int type);

    protected void initList(String title, BaseAdapter rows) {
        includeTitleTextView.setText(title);
        adapter = rows;
        PTRLVDatas.setAdapter(adapter);
        PTRLVDatas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(2);
            }
        });
        PTRLVDatas.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                load(2);
            }
        }, 20);
        load(0);
    }

    /** A page: the first replaces the rows, a later one adds to them. */
    protected void showPage(List<T> datas, int currentPage, int totalPage) {
        if (currentPage <= 1) list.clear();
        if (datas != null) list.addAll(datas);
        adapter.notifyDataSetChanged();
        PTRLVDatas.onRefreshComplete(currentPage >= totalPage);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        PTRLVDatas.onRefreshComplete();
    }

    public void showContent(ResultModel model) {
    }

    public void showEmpty() {
    }
}
