/*
 * Shows the coupons of one member in a pull-to-refresh list, fetched from the coupon API 20 at a
 * time. onCreate reads the member's csId from the intent and loads page 1. Scrolling to the end
 * asks for the next page only while the pages loaded so far are fewer than the server's page
 * count. Each result either replaces the adapter's rows (page 1) or appends to them. The last
 * subscription is cancelled in onDestroy.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.R;
import com.jalvito.member.adapter.CouponAdapter;
import com.jalvito.tools.util.JsonUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The coupons a member holds, 20 a page. Extra MEMBER_KEY: the member as JSON.
 */
public class MemberCouponsActivity extends BaseActivity {
    TextView includeTitleTextView;
    PullToRefreshListView pullRefreshList;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;

    private CouponAdapter adapter;
    private CouponApi couponApi;
    private Subscription loading;
    private String csId;
    /**
     * Number of the last page that loaded successfully; the next-page listener always asks for
     * page + 1.
     */
    private int page = 1;
    /**
     * Page count reported by the server; it starts at 1, so the next-page listener does nothing
     * until the first result sets it.
     */
    private int sumPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_coupons);
        ButterKnife.bind(this);
        MemberModel member = JsonUtils.parserGsonToObject(getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY), MemberModel.class);
        // With no member in the intent, csId becomes "0" and that value is still sent to the
        // coupon API.
        csId = member == null ? "0" : member.csId + "";
        includeTitleTextView.setText("优惠券");
        activity_background_text.setText("暂无优惠券");
        couponApi = new CouponApi(getApplication());
        adapter = new CouponAdapter(this);
        adapter.setMemberCoupon(true);
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        pullRefreshList.setEmptyView(activity_background);
        pullRefreshList.setOnLoadNextPageListener(() -> {
            if (page < sumPage) load(page + 1);
        }, 20);
        load(1);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending request, so its callbacks do not touch views after the activity is gone.
        if (loading != null) loading.unsubscribe();
        super.onDestroy();
    }

    private void load(final int page) {
        // Each call replaces the held subscription, so onDestroy only cancels the most recent
        // request.
        loading = couponApi.getCouponDatas(csId, null, null, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<CouponModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CouponModel> result) {
                        if (!result.isSuccess()) {
                            pullRefreshList.onRefreshComplete();
                            showError(new Throwable(result.getMsg()));
                            return;
                        }
                        // The page field moves forward only on success, so a failed page is asked
                        // for again on the next scroll.
                        MemberCouponsActivity.this.page = page;
                        sumPage = result.getSumPage();
                        // Marks the end of paging once the loaded page reaches the count; for
                        // example, page 3 of sumPage 3 passes true.
                        pullRefreshList.onRefreshComplete(page >= sumPage);
                        // Page 1 replaces the list, which also covers a fresh reload, and later
                        // pages append to it.
                        if (page == 1) adapter.setDatas(result.getData());
                        else adapter.addDatas(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        pullRefreshList.onRefreshComplete();
                        showError(simplifyError(e));
                    }
                });
    }
}
