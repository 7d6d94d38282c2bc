/*
 * Shows one coupon list in a pull-to-refresh list, chosen by the type in the fragment arguments:
 * types 0–2 load the user's own coupons by personnel id, types 3–5 load shop coupons by shop id,
 * and each type has a status filter. onCreateView injects the presenter, attaches the view and
 * binds the widgets; onViewCreated then reads the type and filter and tries the first load. That
 * first load is lazy: it runs only when the view is prepared and visible, and only once per view.
 * Pull-down, next-page and EventBus update events reload without that gate, and results come back
 * through getCouponResult and dismissLoading.
 */
package com.jalvito.coupon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.coupon.R;
import com.jalvito.coupon.R2;
import com.jalvito.coupon.presenter.CouponPresenter;
import com.jalvito.coupon.activity.AddCouponActivity;
import com.jalvito.coupon.activity.CardDisActivity;
import com.jalvito.coupon.activity.CouponActivity;
import com.jalvito.coupon.activity.CouponDetailActivity;
import com.jalvito.coupon.adapter.CouponAdapter;
import com.jalvito.coupon.contract.CouponContract;
import com.jalvito.coupon.di.component.CouponComponent;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponTypeFragment extends BaseFragment implements CouponContract.View<ResultModel> {
    public static final String TAG = "CouponTypeFragment";

    /**
     * Argument key written by getInstance and read back in onViewCreated.
     */
    public static final String COUPONTYPE = "COUPONTYPE";

    // 自己门店的优惠券类型
    public static final int MYSELF_USED = 0;
    public static final int MYSELF_ZHONGZHI = 1;
    public static final int MYSELF_GUOQI = 2;
    // 商城的优惠券类型
    public static final int SHOP_USED = 3;
    public static final int SHOP_ZHONGZHI = 4;
    public static final int SHOP_GUOQI = 5;

    /**
     * Starts as "V", the value for types 0 and 3; setFiltrate leaves it unchanged for a type
     * outside 0–5.
     */
    private String filtrate = "V";
    private int couponType = 0;
    public UserInfo userInfo;

    @Inject
    CouponPresenter mCouponPresenter;

    @BindView(R2.id.pull_fragment_coupontype_listview)
    PullToRefreshListView pull_listview;

    @BindView(R2.id.activity_background_imag)
    ImageView activity_background_imag;
    @BindView(R2.id.activity_background_text)
    TextView activity_background_text;
    @BindView(R2.id.activity_background)
    LinearLayout activity_background;

    private boolean mHasLoadedOnce;//是否已加载过一次
    private CouponActivity activity;
    private ListView mListView;
    private CouponAdapter mAdapter;
    private boolean isVisible;//是否可视
    private boolean isPrepared;//标志位，标志已经初始化完成
    private Unbinder unbinder;
    private String mTopRole;
    /**
     * Passed to onRefreshComplete and recomputed on every result; it stays true until a result
     * reports more pages.
     */
    private boolean lastPage = true;

    public static CouponTypeFragment getInstance(int type) {
        CouponTypeFragment sf = new CouponTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(COUPONTYPE, type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requires the host to be a CouponActivity; the cast throws otherwise.
        activity = (CouponActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must come first because mCouponPresenter is null until this call fills it.
        getComponent(CouponComponent.class).inject(this);
        // Opens the lazy-load gate in getDatas; onDestroyView closes it again.
        isPrepared = true;
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        mCouponPresenter.attachView(this);
        View view = View.inflate(activity, R.layout.fragment_coupontype, null);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind because initView uses the bound widgets.
        initView();

        return view;
    }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // getArguments must be non-null, as getInstance ensures. The type is read before
            // setFiltrate and initData, which both depend on it.
            couponType = getArguments().getInt(COUPONTYPE);
            setFiltrate();

            initData();
            initEvent();
        }

    private void initView() {
        // Keeps the user for getDatas, which reads its personnel or shop id.
        userInfo = UserInfo.getUserInfo();
        mTopRole = userInfo.getTopRoleCode();
        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        activity_background_text.setText("没有优惠券了");
        // The list shows this image and text while the adapter holds no items.
        pull_listview.setEmptyView(activity_background);
        mListView = pull_listview.getRefreshableView();
        mAdapter = new CouponAdapter(getContext());
        mListView.setAdapter(mAdapter);
    }

    private void initData() {
        getDatas(0, true);
    }

    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                LogUtils.i("", "------------->position=" + position);
                // The item is read at position - 1, so list position 1 maps to adapter item 0.
                CouponModel item = (CouponModel) mAdapter.getItem(position - 1);
                Intent intent = new Intent(activity, CouponDetailActivity.class);
                // Own-store types pass the rule id as RULEID_STAFF, and shop types pass it as
                // RULEID_SHOP.
                if(couponType == MYSELF_USED || couponType == MYSELF_ZHONGZHI || couponType == MYSELF_GUOQI){
                    intent.putExtra("RULEID_STAFF",item.getRule().getEcRuleId());
                } else {
                    intent.putExtra("RULEID_SHOP",item.getRule().getEcRuleId());
                }
                startActivity(intent);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        pull_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Load type 1 restarts from page 1, and that result replaces the list.
                getDatas(1,false);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up does no loading; it only ends the refresh state.
                pull_listview.onRefreshComplete(true);
            }
        });
        pull_listview.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // Load type 2 asks the presenter for the following page, which getCouponResult
                // appends.
                getDatas(2,false);
            }
        },20);

    }

    /**
     * A non-lazy call always loads. A lazy call loads only when isPrepared, isVisible and
     * !mHasLoadedOnce all hold. For example, the first visible lazy call loads and sets
     * mHasLoadedOnce, so the next lazy call does nothing until onDestroyView resets the flag. Own
     * types send the personnel id and a null shop id; shop types send the reverse, each number
     * turned into a string.
     */
    public void getDatas(int loadType,boolean isLazyLoad) {
        if(!isLazyLoad || (isPrepared && isVisible && !mHasLoadedOnce)){
            if (couponType == MYSELF_USED || couponType == MYSELF_ZHONGZHI || couponType == MYSELF_GUOQI) {
                mCouponPresenter.loadCoupons(loadType,"" + userInfo.prsnlId,null,filtrate);
            } else {//商城优惠券
                mCouponPresenter.loadCoupons(loadType,null,""+userInfo.sysShId,filtrate);
            }
            // Set on non-lazy loads too, so a later lazy call does not fetch again.
            mHasLoadedOnce = true;
        }
    }

    /**
     * Maps used types to "V", the 中止 types to "S" and expired types to "E", for both own and shop
     * lists.
     */
    public void setFiltrate() {
        switch (couponType) {
            case MYSELF_USED:
            case SHOP_USED:
                filtrate = "V";
                break;
            case MYSELF_ZHONGZHI:
            case SHOP_ZHONGZHI:
                filtrate = "S";
                break;
            case MYSELF_GUOQI:
            case SHOP_GUOQI:
                filtrate = "E";
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May arrive before or after the view exists; either this call or initData's call passes
        // the lazy gate, whichever finds the view both prepared and visible first.
        isVisible = getUserVisibleHint();
        if(isVisible ){
            getDatas(0,true);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes, in turn, the binding, the EventBus registration and the presenter attachment
        // made in onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        mCouponPresenter.detachView();
        isPrepared = false;
        // Resetting both flags lets a recreated view perform its lazy first load again.
        mHasLoadedOnce = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event){
        if(event == BaseEvents.CommonEvent.UpdateSuccess){
            if(!event.getObject().equals("SendToMembersActivity") && !event.getObject().equals(CardDisActivity.ACTIVITY_NAME)){
                if(event.getObject().equals(CouponDetailActivity.ACTIVITY_NAME)){
                    if (couponType == CouponTypeFragment.MYSELF_USED || couponType == CouponTypeFragment.MYSELF_ZHONGZHI || couponType == CouponTypeFragment.SHOP_USED || couponType == CouponTypeFragment.SHOP_ZHONGZHI) {
                        getDatas(0, false);
                    }
                }else if(event.getObject().equals(AddCouponActivity.ACTIVITY_NAME)){
                    if (couponType == CouponTypeFragment.MYSELF_USED || couponType == CouponTypeFragment.SHOP_USED) {
                        getDatas(0, false);
                    }
                }
            }else{
                if(couponType == CouponTypeFragment.MYSELF_USED || couponType == CouponTypeFragment.SHOP_USED){
                    getDatas(0,false);
                }
            }
            LogUtils.d(TAG,"收到数据刷新成功信息,类名:"+event.getObject());
        }
    }

    /**
     * Content is not shown here; getCouponResult fills the adapter, and the list's empty view
     * covers the empty case.
     */
    @Override
    public void showContent(ResultModel model) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void dismissLoading() {
        // Ends the pull-to-refresh state together with the dialog; the list pages on until the
        // last page has come.
        closeDialog();
        pull_listview.onRefreshComplete(lastPage);
    }

    @Override
    public void getCouponResult(ResultModel model,int loadType,int total) {
        // For example, with 3 pages in total, loading page 2 gives false, so paging continues, and
        // loading page 3 gives true.
        lastPage = model.getSumPage() <= loadType;
        // loadType is the page just loaded (the presenter's currentPage): page 1, which every load
        // with 0 or 1 restarts from, replaces the list; later pages append to what it holds.
        if(loadType == 1){
            mAdapter.setDatas(model.getData());
        }else {
            mAdapter.addDatas(model.getData());
        }
    }
}
