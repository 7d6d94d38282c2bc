/*
 * Shows the warehouse product list in a pull-to-refresh list, asking an injected presenter for
 * products and taking the pages it returns through onProducts. Injection happens in onCreate, and
 * onCreateView binds the views, subscribes to the default EventBus and attaches the presenter.
 * onViewCreated then wires the title bar, adapter, empty view and listeners before the first load
 * with type 0. A pull-down loads with type 1, reaching the end of the list loads with type 2, and
 * an UpdateSuccess event from the detail or commodity screen reloads with type 0, while
 * onDestroyView undoes the binding, subscription and attachment.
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
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.activity.AddMerchandiseAct;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.MeCommodityActivity;
import com.jalvito.commoditymanage.activity.WareHouseActivity;
import com.jalvito.commoditymanage.adapter.WareHouseAdapter;
import com.jalvito.commoditymanage.contract.WareHouseContract;
import com.jalvito.commoditymanage.di.component.WareHouseComponent;
import com.jalvito.commoditymanage.presenter.WareHouseListPresenter;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.data.model.ResultModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WareHouseFragment extends BaseFragment implements View.OnClickListener, WareHouseContract.View<ResultModel> {

    @BindView(2131492971)
    TextView commonTextSearch;
    @BindView(2131492967)
    ImageView commonImgSearch;

    @BindView(2131493483)
    TextView textMarkedWords;
    @BindView(2131493347)
    PullToRefreshListView pullRefreshList;
    @BindView(2131493491)
    TextView textNullComm;
    @BindView(2131493413)
    RelativeLayout searchLayout;


    /**
     * Created in initView and holding every shown row; its getCount decides whether the empty text
     * is visible after each page.
     */
    private WareHouseAdapter mWareHouseAdapter;
    private ListView mListView;
    /**
     * Built on the first tap of the title bar's add button and reused for later taps.
     */
    private ListDialog mAddDialog;

    /**
     * May stay null if injection does not supply it, so each use below checks it first.
     */
    @Inject
    @VisibleForTesting
    WareHouseListPresenter mWareHousePresenter;

    private Unbinder unbinder;

    /**
     * Passed to the adapter so it is created with this screen's name.
     */
    public static final String ACTIVITY_NAME = WareHouseFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which attaches the presenter only if this injection set
        // it.
        getComponent(WareHouseComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ware_house_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Attach only when injection supplied a presenter. It is attached with each view and
        // detached again in onDestroyView.
        if (mWareHousePresenter != null) mWareHousePresenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Runs after initView so the adapter and listeners exist before the first results arrive.
        getProductions(0);
    }

    /**
     * 显示搜索按钮
     */
    public void showSearchButton() {
        // Brings back the search bar that onClick hides when switching to the search fragment.
        searchLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, so nothing may touch them after this point.
        unbinder.unbind();
        // Unsubscribing stops onEvent from asking for a reload through a presenter that is
        // detached on the next line.
        EventBus.getDefault().unregister(this);
        if (mWareHousePresenter != null) mWareHousePresenter.detachView();
    }

    /**
     * type is handed straight to the presenter: 0 for a first load or reload, 1 for a pull-down, 2
     * for the next page.
     */
    private void getProductions(int type) {
        if (mWareHousePresenter != null) {
            mWareHousePresenter.loadProducts(type);
        }
    }

    private void initView() {
        // The back button finishes the host activity, the right button opens the add menu, and
        // both right-side views are passed to hideViewForTopRole003.
        TitleBarBuilder.create(getActivity()).setBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        }).setTitle(getString(R.string.ware_house_text)).setRightButtonIcon(R.drawable.icon_btn_add_white).setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        }).hideViewForTopRole003(R.id.title_right_button).hideViewForTopRole003(R.id.title_right_img);

        commonTextSearch.setText("搜索");

        // Clicks and the adapter go to the inner ListView, not to the pull-to-refresh wrapper.
        mListView = pullRefreshList.getRefreshableView();
        mWareHouseAdapter = new WareHouseAdapter(getContext(), ACTIVITY_NAME);
        mListView.setAdapter(mWareHouseAdapter);
        // BOTH allows pulling from the top and from the bottom.
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        textNullComm.setText(R.string.mall_empty_tip_text);
        Drawable drawable = getResources().getDrawable(R.drawable.empty_nodata);
        // setCompoundDrawables draws the drawable with its current bounds, so they must be set
        // first or the icon has no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textNullComm.setCompoundDrawables(null, drawable, null, null);
        // The list shows textNullComm by itself while the adapter has no rows.
        pullRefreshList.setEmptyView(textNullComm);

        setOnClick();
    }

    /**
     * 添加 Menu Dialog
     */
    private void showAddDialog() {
        if (mAddDialog == null) {
            String[] arr = getResources().getStringArray(R.array.warehouse_add_menu);
            mAddDialog = ListDialog.create(getContext(), arr, new ListDialog.ListDialogListener() {
                @Override
                public void onClick(int position) {
                    // Row 0 opens the add-merchandise screen and row 1 the commodity screen; any
                    // other position does nothing.
                    switch (position) {
                        case 0:
                            startActivity(new Intent(getActivity(), AddMerchandiseAct.class));
                            break;
                        case 1:
                            Intent intent = new Intent(getActivity(), MeCommodityActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            });

            mAddDialog.setHeaderText(getString(R.string.warehouse_add_menu_title_text)).setHeaderTextSize(15).setHeaderTextColor(getResources().getColor(R.color.text_gray3));
        }
        mAddDialog.show();
    }

    private void setOnClick() {

        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getProductions(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull from the bottom only ends the refresh state; further pages come from the
                // next-page listener below.
                dismissLoading();
            }
        });

        pullRefreshList.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                getProductions(2);
            }
        }, 20);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count one leading row before the adapter items, so position 1 is item
                // 0 and a tap on position 0 is ignored.
                int pos = position - 1;
                if (pos < 0) return;
                WareHouseModel model = (WareHouseModel) mWareHouseAdapter.getItem(pos);
                Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                intent.putExtra("purpose", CommodityCommon.PurposeType.ShopWareHousePreView);
                // The store id is sent as a string next to the whole model.
                intent.putExtra("productId", model.storeId + "");
                intent.putExtra("data_key", model);
                startActivity(intent);
            }
        });
    }

    @Override
    @OnClick({2131492971, 2131492967})
    public void onClick(View v) {
        // Reached through the ButterKnife binding for the search text and the search icon.
        int id = v.getId();
        if (id == R.id.common_text_search) {//去搜索页
            ((WareHouseActivity) getActivity()).showSearchFragment(false);
            searchLayout.setVisibility(View.GONE);
        } else if (id == R.id.common_img_search) {//去搜索页,并打开二维码
            ((WareHouseActivity) getActivity()).showSearchFragment(true);
            searchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ends the pull indicator every time loading is dismissed, including after a pull from the
        // bottom.
        pullRefreshList.onRefreshComplete2();
    }

    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showEmpty() {
        textNullComm.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProducts(List<WareHouseModel> dt, int page, int sum) {
        // The flag is true only once page exceeds sum: page 3 of sum 3 passes false, page 4 of sum
        // 3 passes true.
        pullRefreshList.onRefreshComplete(page > sum);
        // Page 0 or 1 replaces the rows, so a reload or pull-down starts fresh, while later pages
        // are appended.
        if (page <= 1) mWareHouseAdapter.setProducts(dt);
        else mWareHouseAdapter.addProducts(dt);
        // Worked out from the merged adapter count, so an empty later page keeps earlier rows and
        // keeps the empty text hidden.
        textNullComm.setVisibility(mWareHouseAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // MAIN delivery lets this touch the views, and only an UpdateSuccess from the detail or
        // commodity screen triggers a full reload.
        if (event == BaseEvents.CommonEvent.UpdateSuccess && (event.getObject().equals(CommodityDetailActivity.ACTIVITY_NAME) || event.getObject().equals(MeCommodityActivity.ACTIVITY_NAME))) {
            getProductions(0);
        }
    }

}
