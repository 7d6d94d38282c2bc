/*
 * Lists the user's own coupons with status "V", 20 per page, and sends a tapped one to a chat
 * member in two steps. onPicked checks the remaining stock and asks for confirmation. send then
 * looks the member up by the "MEMBER_OPEN_ID" extra, issues the coupon to that member and posts
 * the issued coupon into the chat as JSON. Paging keeps page and sumPage, which change only on
 * successful replies.
 */
package com.jalvito.coupon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.coupon.R;
import com.jalvito.coupon.adapter.CouponAdapter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 选择优惠券发给会员（聊天里的 "优惠券"）：本人可用的券，20 张一页；选一张确认后发到 extra "MEMBER_OPEN_ID"
 * 的会员名下，并在聊天里发出这张券。
 */
public class SelectCouponActivity extends BaseActivity {
    PullToRefreshListView pullRefreshList;
    Button backButton;
    TextView titleTextView;

    CouponApi couponApi;
    CouponAdapter adapter;
    private int page = 1;
    /**
     * Total pages from the last reply; starting at 1 blocks next-page loads until load(1) answers.
     */
    private int sumPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon);
        ButterKnife.bind(this);
        titleTextView.setText("选择优惠券");
        couponApi = new CouponApi(getApplication());
        adapter = new CouponAdapter(this);
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        pullRefreshList.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                if (page < sumPage) {
                    load(page + 1);
                }
            }
        }, 20);
        pullRefreshList.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions here are one ahead of adapter indices, so tapping position 1
                // reads adapter item 0.
                CouponModel coupon = (CouponModel) adapter.getItem(position - 1);
                if (coupon != null) {
                    onPicked(coupon);
                }
            }
        });
        load(1);
    }

    private void load(final int page) {
        couponApi.getGuideCoupons("" + UserInfo.getUserInfo().prsnlId, "V", page, 20)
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
                        SelectCouponActivity.this.page = page;
                        sumPage = result.getSumPage();
                        // Tells the list whether the last page is reached, e.g. page 2 of 2 gives
                        // true.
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
                        pullRefreshList.onRefreshComplete();
                        showError(simplifyError(e));
                    }
                });
    }

    /** Asks, then gives the coupon to the member and sends it in the chat. */
    void onPicked(final CouponModel coupon) {
        // Remaining stock is total minus sent; e.g. 50 total and 50 sent gives 0, so no dialog is
        // shown.
        if (coupon.getTtlQty() - coupon.getSendQty() <= 0) {
            ToastUtils.showToast("这张优惠券已经发完了");
            return;
        }
        CreateCancelEnsureDialog.createCancelEnsureDialog(this, "发送优惠券", "把“" + coupon.getRule().getEcRuleName() + "”发给该顾客？", "取消", "发送",
                new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                    @Override
                    public void onItemClickListener(View v, int index) {
                        // The issue request starts only once the dialog callback fires.
                        send(coupon);
                    }
                }).show();
    }

    private void send(final CouponModel coupon) {
        // The chat member's open id, used both to look up the member and to address the chat
        // message.
        final String openId = getIntent().getStringExtra("MEMBER_OPEN_ID");
        final UserInfo user = UserInfo.getUserInfo();
        // Every path below ends in dismissLoading, in either onSuccess or onError.
        showLoading();
        new MemberApi(getApplication()).getMemberByOpenId(openId)
                .flatMap(new Func1<ResultModel<MemberModel>, Observable<ResultModel<CouponModel>>>() {
                    @Override
                    public Observable<ResultModel<CouponModel>> call(ResultModel<MemberModel> member) {
                        // A failed lookup or a missing member becomes an error, which reaches
                        // onError and shows this message.
                        if (!member.isSuccess() || member.getObj() == null) {
                            return Observable.error(new Throwable("该会员还未注册，无法发送优惠券"));
                        }
                        // Ids go as strings: the rule id, the member's csId, then the user's
                        // prsnlId and sysShId.
                        return couponApi.sendMemberCoupon("" + coupon.getRule().getEcRuleId(), "" + member.getObj().csId, "" + user.prsnlId, "" + user.sysShId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<CouponModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CouponModel> result) {
                        dismissLoading();
                        // A successful reply with no issued coupon is treated as the member having
                        // reached the limit for this rule.
                        List<CouponModel> issued = result.getData();
                        if (!result.isSuccess()) {
                            ToastUtils.showToast("发送失败：" + result.getMsg());
                        } else if (issued == null || issued.isEmpty()) {
                            ToastUtils.showToast("该顾客已达到本券的领取上限");
                        } else {
                            IMessageService message = new MessageModule().getServiceInterface();
                            // Without a message service the chat message is skipped, but the
                            // success toast and finish still happen.
                            if (message != null) {
                                // Only the first issued coupon is sent, serialized to JSON.
                                message.sendP2PCouponMessage(openId, JsonUtils.parserObjectToGson(issued.get(0)));
                            }
                            ToastUtils.showToast("优惠券已发送");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showError(simplifyError(e));
                    }
                });
    }
}
