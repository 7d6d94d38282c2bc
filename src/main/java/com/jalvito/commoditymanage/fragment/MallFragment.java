/*
 * Shows a pull-to-refresh list of mall products that the injected presenter loads, filtered by an
 * on-sale/off-sale tab (mSelling) and a source type (mSourceType). Filter changes, pull-down
 * refresh and next-page requests all go through getProductions, and results come back through
 * onProducts, which replaces or appends adapter rows and rebuilds the optional inherit header.
 * Tapping a row opens the detail screen and remembers that row's view and product id. A later
 * CommodityDetail event collapses that row and removes it from the adapter. The binder and bus
 * registration taken in onCreateView are released in onDestroyView.
 */
package com.jalvito.commoditymanage.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.activity.AddMallActivity;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.MallActivity;
import com.jalvito.commoditymanage.adapter.WareHouseAdapter;
import com.jalvito.commoditymanage.contract.MallContract;
import com.jalvito.commoditymanage.data.model.InheritModel;
import com.jalvito.commoditymanage.di.component.MallComponent;
import com.jalvito.commoditymanage.presenter.MallPresenter;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.dialog.AlertDialog;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.widget.CustomTabView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class MallFragment extends BaseFragment implements View.OnClickListener, MallContract.View<ResultModel> {
    public static final String ACTIVITY_NAME = MallFragment.class.getSimpleName();
    /**
     * Measured height of the row being collapsed; collapse sets it before animating, and it is
     * written back into the row's layout params when the delete animation ends so the reused row
     * view shows at full height again.
     */
    public int animationHeight;//得到该条商品的高度
    @BindView(R2.id.common_text_search)
    TextView commonTextSearch;
    @BindView(R2.id.common_img_search)
    ImageView commonImgSearch;
    @BindView(R2.id.text_marked_words)
    TextView textMarkedWords;
    @BindView(R2.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    @BindView(R2.id.text_null_comm)
    TextView textNullComm;
    @BindView(R2.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R2.id.selling_button)
    CustomTabView sellingButton;
    @BindView(R2.id.noselling_button)
    CustomTabView nosellingButton;
    @BindView(R2.id.source_type_button)
    TextView sourceTypeButton;
    @Inject
    @VisibleForTesting
    MallPresenter mMallPresenter;
    /**
     * Request code for the detail screen; 0X0100 is 256, the value onActivityResult compares
     * against in its log line.
     */
    private static final int START_DETAIL = 0X0100;
    /**
     * True while the on-sale tab is selected; sent with every product load and handed to the
     * search fragment.
     */
    private boolean mSelling;
    /**
     * Source filter sent with every load; the dialog sets it to 0, -1, 2 or 3 for menu positions 0
     * to 3.
     */
    private int mSourceType = 0;
    /**
     * Inherit header currently in the list, or null when none is shown; item clicks shift
     * positions by one more while it is set.
     */
    private View header;
    private WareHouseAdapter mWareHouseAdapter;
    private AlertDialog mAlertDialog;
    private ListView mListView;
    private ListDialog mListDialog;
    /**
     * Menu labels for the source filter; their order must match the switch in
     * showSourctTypeDialog.
     */
    private String[] mMenuItems = new String[]{"全部", "店铺品牌", "店铺自建", "分销市场"};
    private InheritModel mInheritModel;
    private Unbinder unbinder;
    /**
     * Set on each row tap and read by deletePattern when the CommodityDetail event arrives; null
     * until a row has been tapped.
     */
    private View animationView;//动画作用的view
    /**
     * Product id of the last tapped row, removed from the adapter once the collapse animation
     * ends.
     */
    private int animationId;//保存要删除的产品Id

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onViewCreated attaches mMallPresenter; later code checks it
        // for null instead of assuming it was injected.
        getComponent(MallComponent.class).inject(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.mall_fragment, null);
        // Fills the @BindView fields and click handlers that initView relies on; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        // Registered here and unregistered in onDestroyView, so bus events are only handled while
        // the view exists.
        EventBus.getDefault().register(this);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The presenter is attached before the first load below so it has a view to report results
        // to.
        if (mMallPresenter != null) {
            mMallPresenter.attachView(this);
        }
        // mSelling is reset to false, so this call counts as a change, selects the tab and triggers
        // the first load.
        mSelling = false;
        setProductStatus(R.id.selling_button);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (mMallPresenter != null) {
            mMallPresenter.detachView();
        }
    }

    public void showSearchButton() {// 显示搜索按钮
        searchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * loadType is 0 for a fresh load after a filter change, 1 for pull-down refresh and 2 for the
     * next page; onProducts replaces rows for 0 and 1 and appends for anything larger.
     */
    private void getProductions(int loadType) {
        if (mMallPresenter != null) {
            mMallPresenter.loadProducts(loadType, mSelling, mSourceType);
        }
    }


    /**
     * 初始化视图
     */
    private void initView() {
        TitleBarBuilder.create(getActivity()).setBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                getActivity().finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        }).setTitle(getString(R.string.mall_text)).setRightButtonIcon(R.drawable.icon_btn_add_white)
                .setRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        startActivity(new Intent(getActivity(), AddMallActivity.class));
                        NBSEventTraceEngine.onClickEventExit();
                    }
                }).hideViewForTopRole003(R.id.title_right_button).hideViewForTopRole003(R.id.title_right_img);

        mListView = pullRefreshList.getRefreshableView();
        mWareHouseAdapter = new WareHouseAdapter(getContext(), ACTIVITY_NAME);
        mListView.setAdapter(mWareHouseAdapter);
        // BOTH enables pull-down and pull-up; pull-up fetches nothing and only ends the gesture,
        // while paging comes from the next-page listener.
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        textNullComm.setText(R.string.mall_empty_tip_text);
        Drawable drawable = getResources().getDrawable(R.drawable.empty_nodata);
        // setCompoundDrawables needs explicit bounds, so the drawable's minimum size is used
        // before placing it above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textNullComm.setCompoundDrawables(null, drawable, null, null);
        // The list shows textNullComm when its adapter has no rows; showEmpty and onProducts also
        // set its visibility directly.
        pullRefreshList.setEmptyView(textNullComm);
        setOnClick();
    }

    private void setOnClick() {
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getProductions(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // dismissLoading also calls onRefreshComplete2, which resets the pull-up
                // indicator.
                dismissLoading();
            }
        });
        pullRefreshList.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // Next-page loads use loadType 2, so onProducts appends rather than replaces.
                getProductions(2);
            }
        }, 20);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                animationView = view;//提供动画作用的view
                // The list reports one position before the first row, so one is subtracted, plus
                // one more when the inherit header is present; e.g. with the header shown,
                // position 2 maps to adapter row 0.
                int i = position - 1;
                if (header != null) {
                    i--;
                }
                // Taps on headers or past the adapter rows give an out-of-range index and are
                // ignored; the trace exit still runs before returning.
                if (i < 0 || i >= mWareHouseAdapter.getCount()) {
                    NBSEventTraceEngine.onItemClickExit();
                    return;
                }
                WareHouseModel wareHouseModel = (WareHouseModel) mWareHouseAdapter.getItem(i);
                Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                intent.putExtra("purpose",
                        CommodityCommon.PurposeType.MallPreView);
                intent.putExtra("productId", "" + wareHouseModel.mmProductId);//商品Id
                // Saved so a later CommodityDetail event knows which product to delete.
                animationId = wareHouseModel.mmProductId;//要删除商品的Id
                intent.putExtra("data_key", wareHouseModel);
                intent.putExtra("data_key2", mInheritModel);
                // onActivityResult only logs the result; the row is removed through the event bus
                // instead.
                startActivityForResult(intent, START_DETAIL);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    @Override
    @OnClick({R2.id.common_text_search, R2.id.common_img_search, R2.id.selling_button, R2.id.noselling_button, R2.id.source_type_button})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        int viewId = view.getId();
        if (viewId == R.id.common_text_search || viewId == R.id.common_img_search) {
            // The image opens search with update true and the text with update false; both pass
            // the current tab and source filter. The cast requires the host to be a MallActivity,
            // and the search bar stays hidden until showSearchButton restores it.
            boolean update = view.getId() == R.id.common_img_search;
            ((MallActivity) getActivity()).showSearchFragment(update, mSelling, mSourceType);
            searchLayout.setVisibility(View.GONE);
        } else if (viewId == R.id.selling_button || viewId == R.id.noselling_button) {
            setProductStatus(view.getId());
        } else if (viewId == R.id.source_type_button) {
            showSourctTypeDialog();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void setProductStatus(int proId) {
        // Choosing the tab that is already selected returns early with no reload; a change updates
        // both tab states and loads from scratch with loadType 0.
        boolean selling = proId == R.id.selling_button;
        if (selling == mSelling) {
            return;
        }
        mSelling = selling;
        sellingButton.setSelected(mSelling);
        nosellingButton.setSelected(!mSelling);
        getProductions(0);
    }

    private void showSourctTypeDialog() {
        // The dialog is built once and reused, so its listener and header styling are set only on
        // the first show.
        if (mListDialog == null) {
            mListDialog = ListDialog.create(getContext(), mMenuItems, new ListDialog.ListDialogListener() {
                @Override
                public void onClick(int position) {
                    // Negative positions are ignored and leave the filter unchanged.
                    if (position < 0) {
                        return;
                    }
                    sourceTypeButton.setText(mMenuItems[position]);
                    // For example, picking the third entry sets mSourceType to 2 and reloads with
                    // loadType 0; a position above 3 would keep the old value but still reload.
                    switch (position) {
                        case 0:
                            mSourceType = 0;
                            break;
                        case 1:
                            mSourceType = -1;
                            break;
                        case 2:
                            mSourceType = 2;
                            break;
                        case 3:
                            mSourceType = 3;
                            break;
                    }
                    getProductions(0);
                }
            }).setHeaderText("按商品来源筛选").setHeaderTextSize(15).setHeaderTextColor(getResources().getColor(R.color.text_gray3));
        }
        mListDialog.show();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Also ends any running pull gesture, so the refresh indicator stops whenever loading is
        // dismissed.
        pullRefreshList.onRefreshComplete2();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        textNullComm.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProducts(InheritModel model, List<WareHouseModel> data, int loadType, int countPage) {
        this.mInheritModel = model;
        // The previous header is removed and a new one may be added on every result, so the list
        // holds at most one inherit header and it reflects the latest model and tab.
        mListView.removeHeaderView(header);
        header = null;
        addListHeader(model);
        // Passes loadType > countPage to the list; e.g. loadType 2 with countPage 1 passes true,
        // and loadType 1 with countPage 1 passes false.
        pullRefreshList.onRefreshComplete(loadType > countPage);
        if (loadType <= 1) {
            mWareHouseAdapter.setProducts(data);
        } else {
            mWareHouseAdapter.addProducts(data);
        }
        // Visibility follows the adapter's row count after the replace or append, not the size of
        // this page.
        textNullComm.setVisibility(mWareHouseAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void addListHeader(InheritModel model) {
        // A header is added only for a non-null model whose myShop is false while the on-sale tab
        // is selected; otherwise header stays null.
        if (model == null || model.myShop || !sellingButton.isSelected()) {
            return;
        }
        header = View.inflate(getContext(), R.layout.mall_header, null);
        TextView tv_mall_text = (TextView) header.findViewById(R.id.tv_mall_text);
        String content = String.format("本店未上架商品，以下显示的是%s的商品", model.shopName);
        tv_mall_text.setText(content);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The info dialog is created on the first header tap and reused afterwards.
                if (mAlertDialog == null) {
                    mAlertDialog = AlertDialog.create(getContext()).setTitleText(R.string.mall_inherit_text)
                            .setOkButtonVisibility(View.GONE).setContentText(R.string.mall_inherit_text2)
                            .setCancelButton(R.string.i_know);
                }
                mAlertDialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Adding the header shifts list positions by one, which the item click handler accounts
        // for.
        mListView.addHeaderView(header);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code and whether it is 256 (START_DETAIL); no result data is read.
        LogUtils.i("", "---------------->requestCode=" + requestCode);
        LogUtils.i("", "---------------->requestCode=" + (requestCode == 256));
    }


    /**
     * 收到商品详情事件时，删除点击过的商品条目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only the CommodityDetail event triggers removal, and it acts on the last tapped row view
        // and id.
        if (event == BaseEvents.CommonEvent.CommodityDetail) {
            deletePattern(animationView);
        }
    }


    /**
     * <h1>收起并删除商品条目</h1>
     * @param view 点击的控件
     */
    public void deletePattern(final View view) {
        collapse(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Deletion waits until the collapse has finished so the row shrinks before the
                // adapter drops it; the height is then restored because list row views are reused
                // for other items.
                mWareHouseAdapter.delete(animationId);
                view.getLayoutParams().height = animationHeight;//还原条目高度
                view.requestLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * <h1>缩放指定控件</h1>
     * @param view              控件
     * @param animationListener 动画结束监听
     */
    public void collapse(final View view, Animation.AnimationListener animationListener) {
        // Taken before animating and stored in the field so deletePattern can restore it; each
        // call overwrites the previous value.
        animationHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // The final frame at time 1 is skipped, so the height is never set to 0 here; e.g.
                // a 200px row at time 0.25 becomes 200 - 50 = 150.
                if (interpolatedTime != 1) {
                    //每次减去 初始高度*当前时间百分比；
                    view.getLayoutParams().height = animationHeight - (int) (animationHeight
                            * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the framework that this animation changes the view's
                // bounds, since its layout height changes each frame.
                return true;
            }
        };
        if (animationListener != null) {
            animation.setAnimationListener(animationListener);

        }
        // The collapse runs over 1000 ms, and the listener's onAnimationEnd fires once it
        // completes.
        animation.setDuration(1000);
        view.startAnimation(animation);
    }

}
