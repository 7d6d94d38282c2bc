/*
 * Pages through the coupons held by the member whose id comes in the "csId" extra, 20 per request,
 * in a pull-to-refresh list. load(1) fills the list on start, and the next-page listener asks for
 * page + 1 while pages remain. page and sumPage change only on a successful response. An empty
 * view shows while the list has no rows.
 */
package com.jalvito.coupon.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.coupon.R;
import com.jalvito.coupon.adapter.CouponAdapter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会员的优惠券（route activity://coupon/memberCoupons）：extra "csId" 的会员持有的券，20 张一页。
 */
public class MemberCouponsActivity extends BaseActivity {
    TextView includeTitleTextView;
    PullToRefreshListView pullRefreshList;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;

    private CouponApi couponApi;
    private CouponAdapter adapter;
    /**
     * Last page loaded successfully; with sumPage both start at 1, so no next page is asked for
     * before the first reply.
     */
    private int page = 1;
    private int sumPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_member_coupons);
        ButterKnife.bind(this);
        includeTitleTextView.setText("会员优惠券");
        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        activity_background_text.setText("暂无优惠券");
        couponApi = new CouponApi(getApplication());
        adapter = new CouponAdapter(this);
        // The adapter is set to member mode, with setShowShengyu turned off.
        adapter.setMemberCoupon(true);
        adapter.setShowShengyu(false);
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        pullRefreshList.setEmptyView(activity_background);
        pullRefreshList.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // E.g. with page 2 of sumPage 3 this loads page 3; on the last page nothing
                // happens.
                if (page < sumPage) {
                    load(page + 1);
                }
            }
        }, 20);
        load(1);
    }

    private void load(final int page) {
        couponApi.getCouponDatas(getIntent().getStringExtra("csId"), null, null, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<CouponModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CouponModel> result) {
                        // A failed result leaves page unchanged, so the next attempt asks for the
                        // same page again.
                        if (!result.isSuccess()) {
                            pullRefreshList.onRefreshComplete();
                            showError(new Throwable(result.getMsg()));
                            return;
                        }
                        MemberCouponsActivity.this.page = page;
                        sumPage = result.getSumPage();
                        // Passes true once the last page is reached, e.g. page 3 of 3.
                        pullRefreshList.onRefreshComplete(page >= sumPage);
                        // Page 1 replaces the rows; later pages append to them.
                        if (page == 1) {
                            adapter.setDatas(result.getData());
                        } else {
                            adapter.addDatas(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the refresh indicator so the list can be pulled again.
                        pullRefreshList.onRefreshComplete();
                        showError(simplifyError(e));
                    }
                });
    }
}
