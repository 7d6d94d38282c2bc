/*
 * Lets the user pick shops for a competition group. The presenter's shops refill the shops list
 * behind the adapter. A ChooseNotify event makes onEvent recount the selected shops for the
 * confirm label. The confirm sends the chosen ids with the group id from the intent. When the
 * presenter reports success, addShopGroup posts SelectShop and closes the screen. EventBus
 * registration goes through the base class hooks, and the presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.ManagerShowGroupShopAdapter;
import com.jalvito.achievement.contract.ManagerChooseShopContract;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.di.component.ManagerChooseShopComponentImpl;
import com.jalvito.achievement.presenter.ManagerChooseShopPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.HorizontalListView;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Choosing the shops of a competition group (extra "groupId"): the rows' check boxes pick them,
 * the confirm adds them.
 */
public class ManagerChooseShopActivity extends BaseActivity implements ManagerChooseShopContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    Button includeSaveButton;
    EditText etOrderSearchInput;
    TextView tvOrderSearchDelete;
    LinearLayout llOrderSearchInput;
    PullToRefreshListView PTRLVShopData;
    LinearLayout activityManagerChooseShop;
    TextView emptyText;
    ScrollView empty;
    HorizontalListView hlvChooseShop;
    TextView tvChooseComfirm;
    LinearLayout llChooseContainer;

    @Inject
    ManagerChooseShopPresenter mPresenter;
    /**
     * The list the adapter is built over and the selection is read from. onShopData refills this
     * same list in place and then notifies the adapter.
     */
    private final List<ManagerCompetitionShopModel> shops = new ArrayList<>();
    private ManagerShowGroupShopAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_choose_shop);
        ButterKnife.bind(this);
        ManagerChooseShopComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });        includeTitleTextView.setText("选择门店");
        includeSaveButton.setVisibility(View.GONE);
        tvOrderSearchDelete.setText("清除");
        tvChooseComfirm.setText("确定");
        adapter = new ManagerShowGroupShopAdapter(this, shops, -1);
        PTRLVShopData.setAdapter(adapter);
        PTRLVShopData.setEmptyView(empty);
        emptyText.setText("暂无门店");
        mPresenter.loadCompetitionShops(1);
    }

    @Override
    protected void registEventBus() {
        // Registers with the default EventBus so the @Subscribe onEvent below receives posted
        // events. unRegistEventBus undoes this.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegistEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only ChooseNotify is handled. The count is redone from isSelect on every notice, so 3 of
        // 5 shops ticked puts (3) on the confirm label.
        if (event == BaseEvents.CommonEvent.ChooseNotify) {
            int count = 0;
            for (ManagerCompetitionShopModel shop : shops) {
                count += shop.isSelect ? 1 : 0;
            }
            tvChooseComfirm.setText(String.format("确定(%d)", count));
        }
    }

    public void onClick(View v) {
        // The clear button only empties the search input.
        if (v.getId() == R.id.tv_orderSearchDelete) {
            etOrderSearchInput.setText("");
        } else if (v.getId() == R.id.tv_choose_comfirm) {
            StringBuilder ids = new StringBuilder();
            for (ManagerCompetitionShopModel shop : shops) {
                if (shop.isSelect) {
                    // Builds a comma-separated list of the selected shId values in list order,
                    // with no leading comma: shops 12 and 40 give "12,40".
                    ids.append(ids.length() == 0 ? "" : ",").append(shop.shId);
                }
            }
            // No selection shows a prompt and sends nothing.
            if (ids.length() == 0) {
                ToastUtils.showToast("请选择门店");
                return;
            }
            // The group id comes from the extra as read and is null if the caller omitted it.
            mPresenter.addShopGroup2(getIntent().getStringExtra("groupId"), ids.toString());
        }
    }

    @Override
    public void onShopData(List<ManagerCompetitionShopModel> list) {
        // Cleared first so a reload replaces the shops rather than appending to them. A null list
        // leaves it empty, which makes the list's empty view show.
        shops.clear();
        if (list != null) {
            shops.addAll(list);
        }
        adapter.notifyDataSetChanged();
        PTRLVShopData.onRefreshComplete();
    }

    @Override
    public void addShopGroup() {
        ToastUtils.showToast("已加入分组");
        // the group's pages reload their figures on their return
        EventBus.getDefault().post(BaseEvents.CommonEvent.SelectShop);
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
