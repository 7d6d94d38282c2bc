/*
 * Shows sales totals and a per-distributor list for one shop or for a group, over a chosen period,
 * and loads the data lazily once the page is visible. onCreateView marks the views as bound and
 * setUserVisibleHint marks the page visible. onVisible asks the injected presenter for data only
 * when both hold and nothing has loaded yet, and the presenter answers through onSalesData,
 * showEmpty and the loading callbacks. A DetailEvent delivered on the main thread can switch the
 * shop and group and start a new load. The ticker's total amount is set to zero when the page is
 * hidden or paused, and set back to the amount when it returns.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.robinhood.ticker.TickerView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.presenter.ManagerSalesDataPresenter;
import com.jalvito.achievement.activity.ManagerShopDataActivity;
import com.jalvito.achievement.activity.StoreAchievementActivity;
import com.jalvito.achievement.adapter.ManagerSalesDataAdapter;
import com.jalvito.achievement.contract.ManagerShopDataFragmentContract;
import com.jalvito.achievement.data.model.ManagerSalesDataModel;
import com.jalvito.achievement.data.model.ManagerSalesTotalModel;
import com.jalvito.achievement.di.component.ManagerShopDataFragmentComponent;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerShopDataFragment extends BaseFragment implements ManagerShopDataFragmentContract.View<ResultModel> {
    private ManagerShopDataActivity activity;
    private ManagerSalesDataAdapter adapter;
    private List<ManagerSalesDataModel> list;
    private Unbinder unbinder;
    private String dataType;
    private String groupId;
    private String shId;
    public boolean mHasLoadedOnce;
    private boolean isPrepared;
    private boolean isVisible;
    @Inject
    ManagerSalesDataPresenter mPresenter;
    @BindView(R2.id.tv_total_val)
    TickerView tvTotalVal;
    @BindView(R2.id.tv_total_shop)
    TextView tvTotalShop;
    @BindView(R2.id.tv_total_cnt)
    TextView tvTotalCnt;
    @BindView(R2.id.ll_total_val)
    LinearLayout llTotalVal;
    @BindView(R2.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R2.id.tv_last_year)
    TextView tvLastYear;
    @BindView(R2.id.tv_last_week)
    TextView tvLastWeek;
    @BindView(R2.id.app_bar)
    AppBarLayout appBar;
    @BindView(R2.id.listView)
    NoScrollListView listView;
    @BindView(R2.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R2.id.empty_text)
    TextView emptyText;
    @BindView(R2.id.empty)
    ScrollView empty;

    private static final char[] CURRENCY_LIST = com.robinhood.ticker.f.a();
    private ManagerSalesTotalModel managerSalesTotalModel;
    @BindView(R2.id.ll_horizontal_container)
    LinearLayout llHorizontalContainer;


    /**
     * The three argument keys must match the ones onCreateView reads back. A null or empty shId
     * makes initData ask for the group summary.
     */
    public static Fragment newInstance(String type, String groupId, String shId) {
        ManagerShopDataFragment fragment = new ManagerShopDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataType", type);
        bundle.putString("groupId", groupId);
        bundle.putString("shId", shId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: mPresenter stays null until the component fills it, and
        // attachView is called on it.
        getComponent(ManagerShopDataFragmentComponent.class).inject(this);
        mPresenter.attachView(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager_shopdatas_a, null);
        unbinder = ButterKnife.bind(this, view);
        // Registration is tied to the view and undone in onDestroyView, so events only arrive
        // while the bound views exist.
        EventBus.getDefault().register(this);
        dataType = getArguments().getString("dataType");
        groupId = getArguments().getString("groupId");
        shId = getArguments().getString("shId");

        //点击进入详情获取单店数据需要
        activity = (ManagerShopDataActivity) getActivity();
        // Marks the views as bound. onVisible then loads straight away only if setUserVisibleHint
        // has already reported the page visible; otherwise loading waits for that call.
        isPrepared = true;
        onVisible();
        initView();
        return view;
    }

    private void initView() {

        tvTotalVal.setCharacterList(CURRENCY_LIST);
        empty.setVisibility(View.GONE);
        emptyText.setText("暂无详细数据");

        list = new ArrayList();
        adapter = new ManagerSalesDataAdapter(activity, list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the store page for the tapped row. The row's distributorCode becomes the
                // bean's system shop code, and its name travels as a separate extra.
                ManagerSalesDataModel item = (ManagerSalesDataModel) parent.getAdapter().getItem(position);
                StaffInfoBean bean = new StaffInfoBean();
                bean.setSysShCode(item.distributorCode);
                startActivity(new Intent(activity, StoreAchievementActivity.class)
                        .putExtra("STAFF_INFO_BEAN", bean)
                        .putExtra("distributorName", item.distributorName)
                );
            }
        });

    }

    private void initData() {

        // TextUtils.isEmpty treats null and the empty string alike, so either one asks for the
        // group summary instead of one shop's sales. Both calls pass 0 as their first argument.
        if (!TextUtils.isEmpty(shId))
            mPresenter.loadSalesData(0, shId, dataType, groupId);
        else
            mPresenter.loadSalesSummary(0, groupId, dataType);
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showEmpty() {
        // Hides the totals row. The list shows the empty view only while its adapter holds no
        // rows.
        llHorizontalContainer.setVisibility(View.GONE);
        listView.setEmptyView(empty);

    }

    @Override
    public void onSalesData(List<ManagerSalesDataModel> list, ManagerSalesTotalModel totalModel) {

        // Set before anything else, so a later onVisible does not ask for the same data again.
        mHasLoadedOnce = true;
        // Clearing and then adding makes each result replace the rows instead of appending to
        // them.
        adapter.getList().clear();
        adapter.addList(list);
        llHorizontalContainer.setVisibility(View.VISIBLE);

        managerSalesTotalModel = totalModel;
        // The pattern rounds to whole units and groups digits by the default locale. For example,
        // 1234567.8 becomes ¥1,234,568 where commas group digits.
        tvTotalVal.setText(String.format("¥%,.0f", totalModel.amount));
        tvTotalCnt.setText(String.format("%d", totalModel.qty));
        tvTotalShop.setText(String.format("%d", totalModel.cnt));
        Calendar cal = Calendar.getInstance();
        //获取当前的时间
        Date date = cal.getTime();
        String strDateFormatter = TimeHelper.getDateFormatter(date, "MM月dd日");

        String oldYear = null;
        String oldWeek = null;
        // A null dataType makes this switch throw NullPointerException. Any code other than Y, W,
        // M or D leaves both labels null, so both text views end up empty.
        switch (dataType) {
            case "Y":
                //时间减一天
                cal.add(Calendar.DATE, -1);
                date = cal.getTime();
                strDateFormatter = TimeHelper.getDateFormatter(date, "MM月dd日");
                oldWeek = "上" + TimeHelper.getWeekdayNew(date);
                oldYear = "去年" + strDateFormatter;
                break;
            case "W":
                // W and M use fixed labels for the same period last year and for the previous week
                // or month.
                oldYear = "去年同期";
                oldWeek = "上" + "周";
                break;
            case "M":
                oldYear = "去年同期";
                oldWeek = "上" + "月";
                break;
            case "D":
                // D uses today's date last year and today's weekday in the previous week.
                oldYear = "去年" + strDateFormatter;
                oldWeek = "上" + TimeHelper.getWeekdayNew(date);
                break;
        }
        tvLastWeek.setText(oldWeek);
        tvLastYear.setText(oldYear);


        // An empty result still fills the labels, and then showEmpty hides the totals row that was
        // just made visible.
        if (adapter.getCount() == 0) {
            showEmpty();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, so nothing after this may touch them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Clearing both flags makes a recreated view load again. Dropping the total makes onResume
        // show zero until new data arrives.
        isPrepared = false;
        mHasLoadedOnce = false;
        managerSalesTotalModel = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the presenter keeps this fragment for its whole
        // lifetime, not just while its view exists.
        mPresenter.detachView();
    }

    public void onPageChanged(boolean isVisible) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean visibleHint = getUserVisibleHint();

        // This can run before onCreateView. Touching tvTotalVal works here only because
        // managerSalesTotalModel is non-null just while the views are bound, and the hidden branch
        // checks isPrepared.
        if (visibleHint) {
            if (managerSalesTotalModel != null)
                tvTotalVal.setText(String.format("¥%,.0f", managerSalesTotalModel.amount));
            // isVisible must be set before onVisible, which reads it to decide whether to load.
            isVisible = true;
            onVisible();
        } else {
            if (isPrepared)
                tvTotalVal.setText(String.format("¥%,.0f", 0f));
            isVisible = false;
        }
    }

    /**
     * 在可见的情况下实现懒加载功能
     */
    private void onVisible() {
        // Loads at most once per shop and group pair and per view: the view must exist, the page must be
        // visible, and no result may have arrived yet.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.DetailEvent detailEvent) {

        if (detailEvent != null) {
            // TextUtils.equals accepts nulls. A reload is queued only when the event's url (taken
            // as shop id) or title (taken as group id) differs from the current one.
            if (!(TextUtils.equals(shId, detailEvent.url) && (TextUtils.equals(groupId, detailEvent.title)))) {
                groupId = detailEvent.title;
                shId = detailEvent.url;
                // Clearing the flag lets onVisible load now if the page is visible, or later when
                // setUserVisibleHint reports it visible.
                mHasLoadedOnce = false;
                onVisible();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // With no result yet, the ticker shows zero.
        if (managerSalesTotalModel != null)
            tvTotalVal.setText(String.format("¥%,.0f", managerSalesTotalModel.amount));
        else
            tvTotalVal.setText(String.format("¥%,.0f", 0f));
    }

    @Override
    public void onPause() {
        super.onPause();
        tvTotalVal.setText(String.format("¥%,.0f", 0f));

    }

    @Override
    public void showLoading() {
        // Shows a progress fragment in the loading container. dismissLoading closes it and reveals
        // the main content.
        showProgressFragment(R.id.fl_loading_container);
    }

    @Override
    public void dismissLoading() {
        mainContent.setVisibility(View.VISIBLE);
        closeProgressFragment();
    }
}
