/*
 * Shows a pull-to-refresh list of either commodities or coupons in the points mall, chosen once by
 * the IS_COMMODITY argument. Paging requests go to the injected presenter along with the IS_UP
 * flag. The presenter answers through onCommoditys or onCoupons, which replace or append adapter
 * rows and switch the empty-state text. Clicking a row opens its detail screen and records the row
 * view and its id, so a later deletePattern call can collapse that row and remove the matching
 * entry. Arguments must be set through newInstance, and the view must exist before any result
 * arrives.
 */
package com.jalvito.commoditymanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.presenter.IntegralMallPresenter;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.CouponDetailIntegralActivity;
import com.jalvito.commoditymanage.adapter.CommodityListAdapter;
import com.jalvito.commoditymanage.adapter.CouponListAdapter;
import com.jalvito.commoditymanage.contract.IntegralMallFragmentContract;
import com.jalvito.commoditymanage.data.model.CouponItemModel;
import com.jalvito.commoditymanage.di.component.IntegralMallComponent;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.data.model.ResultModel;

import java.util.List;

import javax.inject.Inject;

public class IntegralMallFragment extends BaseFragment implements IntegralMallFragmentContract.View<ResultModel>{

    @BindView(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    @BindView(R.id.text_null_comm)
    TextView textNullComm;
    @Inject
    IntegralMallPresenter mPresenter;

    private ListView mListView;

    private CommodityListAdapter commodityIntegralAdapter;
    private CouponListAdapter couponIntegralAdapter;


    /**
     * Argument keys written by newInstance and read back in onViewCreated; the defaults of true
     * below are overwritten there.
     */
    private static final String IS_COMMODITY = "IS_COMMODITY";
    private static final String IS_UP = "IS_UP";
    private boolean isCommodity = true;
    private boolean isUp = true;
    /**
     * State shared between the click listener and deletePattern: the last clicked row view and its
     * item id (prodLineId or ecRuleId), which picks the entry to delete.
     */
    private View animationView ;
    private int animationId;
    /**
     * Row height measured before collapsing, restored when the collapse ends so the reused row
     * view is not left shrunken.
     */
    public int animationHeight;
 
    //绑定
    private Unbinder unbinder;


    /**
     * Both flags go into the arguments bundle so they survive fragment re-creation; onViewCreated
     * reads them back.
     */
    public static Fragment newInstance(boolean isCommodity, boolean isUp){
        IntegralMallFragment fragment = new IntegralMallFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_COMMODITY,isCommodity);
        bundle.putBoolean(IS_UP,isUp);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, so mPresenter is set by the time the view attaches
        // it; if it stays null, every presenter call below is skipped.
        getComponent(IntegralMallComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_mall,null);
        //绑定
        unbinder = ButterKnife.bind(this,view);

        // Attaching here, before onViewCreated triggers the first load, lets that load's results
        // reach this view.
        if (mPresenter != null){
            mPresenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取参数
        Bundle bundle = getArguments();
        // Arguments are read before initView because the empty text and the adapter choice depend
        // on isCommodity; a missing key reads as false.
        isCommodity = bundle.getBoolean(IS_COMMODITY);
        isUp = bundle.getBoolean(IS_UP);
        initView();
        //获取数据
        getData(0);
    }

    /**
     * 初始化View
     */
    private void initView() {
        //初始化
        String empty;
        if (isCommodity){
            empty = "你还未上架商品到积分商城";
        }else {
            empty = "你还未上架优惠券到积分商城";
        }
        
        textNullComm.setText(empty);
        textNullComm.setVisibility(View.GONE);
        // The text starts hidden; the list shows it as its empty view, and the result callbacks
        // also switch it by adapter count.
        pullRefreshList.setEmptyView(textNullComm);
        mListView = pullRefreshList.getRefreshableView();

        // Only one adapter is created and the other stays null, so result callbacks and deletion
        // must match the mode.
        if (isCommodity) {
            commodityIntegralAdapter = new CommodityListAdapter(getContext());
            mListView.setAdapter(commodityIntegralAdapter);
        } else{
            couponIntegralAdapter = new CouponListAdapter(getContext());
            mListView.setAdapter(couponIntegralAdapter);
        }
        mListView.setOnItemClickListener(InnerItemClickListener);
        // Pull-down requests page 1 so its result replaces the rows; pull-up only ends the refresh
        // indicator, since further pages come from the next-page listener.
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                dismissLoading();
            }
        });

        // Requests page 2 when the list nears its end; the value 20 is passed to the library with
        // the listener.
        pullRefreshList.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                getData(2);
            }
        },20);
    }


    /**
     * Page values used here are 0 on first load, 1 on pull-down and 2 for the next page; they
     * reach the presenter unchanged with both mode flags.
     */
    public void getData(int page){
        if (mPresenter != null){
            mPresenter.loadPage(page,isCommodity,isUp);
        }
    }


    @Override
    public void onDestroyView() {
        // Unbinding clears the bound views, and detaching stops presenter results from reaching
        // them.
        super.onDestroyView();
        //解绑
        unbinder.unbind();

        if (mPresenter != null){
            mPresenter.detachView();
        }
    }

    //当fragment可见的时候 show，不可见的时候hide
    @Override
    public void setMenuVisibility(boolean menuVisibility) {
        // Hides the root view while the fragment is not the visible page and shows it again
        // otherwise; before the view exists nothing happens.
        super.setMenuVisibility(menuVisibility);

        if (getView() != null) {
            getView().setVisibility(menuVisibility ? View.VISIBLE : View.GONE);
        }
    }



    /**
     * Left empty; list results arrive through onCommoditys and onCoupons instead.
     */
    @Override
    public void showContent(ResultModel data) {
    }

    @Override
    public void showEmpty() {
    }


    @Override
    public void onCommoditys(List<CommodityItemModel> commoditys, int page, int maxPage) {

        // The flag is true only when the page passes maxPage, e.g. page 3 with maxPage 2. A page
        // of 1 or less replaces the rows, later pages append, and a null list leaves the rows as
        // they are but still updates the empty text.
        pullRefreshList.onRefreshComplete(page > maxPage);
        if (commoditys != null){
            if (page <= 1){
                commodityIntegralAdapter.setList(commoditys);
            }else {
                commodityIntegralAdapter.addList(commoditys);
            }
        }

        textNullComm.setVisibility(commodityIntegralAdapter.getCount() == 0 ? View.VISIBLE:View.GONE);
    }

    @Override
    public void onCoupons(List<CouponItemModel> coupons, int page, int maxPage) {
        // Same paging rule as onCommoditys, applied to the coupon adapter.
        pullRefreshList.onRefreshComplete(page > maxPage);
        if (coupons != null){
            if (page <= 1){
                couponIntegralAdapter.setList(coupons);
            }else {
                couponIntegralAdapter.addList(coupons);
            }
        }

        textNullComm.setVisibility(couponIntegralAdapter.getCount() == 0 ? View.VISIBLE:View.GONE);
    }

    @Override
    public void dismissLoading() {
        // Also serves as the pull-up handler, ending that pull without sending any request.
        super.dismissLoading();
        //上拉加载，如果没有数据就恢复原来样子
        pullRefreshList.onRefreshComplete2();
    }


    /**
     * item点击
     */
    private AdapterView.OnItemClickListener InnerItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            NBSEventTraceEngine.onItemClickEnter(view, i, this);

            // The position reported by the list runs one row ahead of the adapter, so it is
            // shifted down by one; the bounds check rejects that leading row and anything past the
            // last item.
            int  position = i -1;
            if (position >= 0 && position < adapterView.getAdapter().getCount()){
                // Recorded before the mode branch so deletePattern can later collapse this row.
                animationView = view;
                if (isCommodity){
                    CommodityItemModel item = (CommodityItemModel) commodityIntegralAdapter.getItem(position);
                    if (null != item){
                        Intent intent = new Intent(getContext(),CommodityDetailActivity.class);
                        intent.putExtra("purpose",CommodityCommon.PurposeType.IntegralMallPreView);
                        // The id goes in as a string, and the same id is kept for deletion.
                        intent.putExtra("productId",item.prodLineId+"");

                        animationId = item.prodLineId;

                        startActivity(intent);
                    }
                }else {
                    CouponItemModel item = (CouponItemModel) couponIntegralAdapter.getItem(position);
                    if (null != item){
                        Intent intent = new Intent(getContext(), CouponDetailIntegralActivity.class);
                        // The whole coupon model is passed as an extra.
                        intent.putExtra("CouponItem",item);

                        animationId = item.ecRuleId;

                        startActivity(intent);
                    }
                }
            }
            NBSEventTraceEngine.onItemClickExit();
        }
    };


    /**
     * 删除item
     */
    public void deletePattern() {
        // Does nothing until a row has been clicked; afterwards it acts on the view and id
        // recorded by the last click.
        if (animationView != null){
            //删除item
            Animation.AnimationListener animationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (isCommodity){
                        // The adapter entry is removed only after the collapse finishes, once the
                        // row is already out of sight.
                        commodityIntegralAdapter.delete(animationId);
                    }else {
                        couponIntegralAdapter.delete(animationId);
                    }

                    //清除LayoutParams类的改变，给ListView重用
                    animationView.getLayoutParams().height = animationHeight;
                    animationView.requestLayout();
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            };
            collapse(animationView,animationListener);
        }
    }


    /**
     * 折叠动画
     */
    public void collapse(final View v, Animation.AnimationListener animationListener) {

        // Saved in the shared field so the end listener in deletePattern can restore this height.
        animationHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime != 1) {
                    // Height shrinks linearly with interpolated time; for 120 px at 0.25 it
                    // becomes 120 - 30 = 90. The final frame at 1 is skipped, so the last computed
                    // height stays until the listener resets it.
                    v.getLayoutParams().height = animationHeight - (int) (animationHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Reports that the view's bounds change on every frame.
                return true;
            }
        };

        if (animationListener != null) {
            a.setAnimationListener(animationListener);
        }

        // The collapse lasts one second.
        a.setDuration(1000);
        v.startAnimation(a);
    }


}
