/*
 * Shows each shop's target for the current month and saves edits to them. The month text is fixed
 * once, when the activity is created, in the yyyy-MM pattern, and that same value goes to the
 * adapter and to every load. Loads start in onCreate and onClick and answer through getShopTarget,
 * which refills the rows in place. An edit reaches setShopTargetInAct and is saved by the
 * presenter. setShopTarget then updates that row's target and ratio locally and posts an event.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.ManagerTargerAdapter;
import com.jalvito.achievement.contract.ManagerTargetContract;
import com.jalvito.achievement.data.model.ManagerShopTargetModel;
import com.jalvito.achievement.di.component.ManagerTargetComponentImpl;
import com.jalvito.achievement.presenter.ManagerTargetPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

/**
 * The shops' month targets: each row's target can be edited (ManagerTargerAdapter calls
 * setShopTargetInAct).
 */
public class ManagerTargetDataActivity extends BaseActivity implements ManagerTargetContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    PullToRefreshListView PTRLVShopDatas;
    LinearLayout activityManagerTargetData;
    TextView emptyText;
    ScrollView empty;

    @Inject
    ManagerTargetPresenter mPresenter;
    /**
     * Handed to the adapter once, so getShopTarget and setShopTarget change it in place.
     */
    private final List<ManagerShopTargetModel> rows = new ArrayList<>();
    private ManagerTargerAdapter adapter;
    /**
     * Fixed at construction, so a screen left open across a month boundary keeps loading and
     * showing the month it opened in.
     */
    private final String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_target_data);
        ButterKnife.bind(this);
        ManagerTargetComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });        includeTitleImageview.setVisibility(View.GONE);
        adapter = new ManagerTargerAdapter(this, rows, month);
        adapter.setTime(month);
        PTRLVShopDatas.setAdapter(adapter);
        PTRLVShopDatas.setEmptyView(empty);
        emptyText.setText("暂无门店目标");
        mPresenter.loadShopTarget(0, month);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /** A tap on the title reloads the targets. */
    public void onClick() {
        // Uses the same fixed month as onCreate, so a reload never moves to another month.
        mPresenter.loadShopTarget(0, month);
    }

    /** Saves the target a row's edit gave. */
    public void setShopTargetInAct(String shCode, String target, String dtype, int position) {
        // The row position travels with the save so the reply can find the row.
        mPresenter.saveShopTarget(shCode, target, dtype, position);
    }

    @Override
    public void getShopTarget(List<ManagerShopTargetModel> list) {
        // A null list counts as no rows, and onRefreshComplete runs in either case so the
        // indicator always stops.
        rows.clear();
        if (list != null) {
            rows.addAll(list);
        }
        adapter.notifyDataSetChanged();
        PTRLVShopDatas.onRefreshComplete();
    }

    @Override
    public void setShopTarget(int targetType, String target) {
        ToastUtils.showToast("目标已保存");
        // targetType is used as a row index and is range-checked, so an out-of-range value skips
        // only the local update; the toast and the event still happen.
        if (targetType >= 0 && targetType < rows.size()) {
            ManagerShopTargetModel row = rows.get(targetType);
            row.target = Double.parseDouble(target);
            // The ratio is the amount over the new target. For example, amount 3000 and target
            // 12000 give 0.25. A zero target gives 0 rather than an infinite or NaN ratio from
            // dividing doubles.
            row.p = row.target == 0 ? 0 : row.amount / row.target;
            adapter.notifyDataSetChanged();
        }
        // the manager board reloads its month target on its return
        EventBus.getDefault().post(BaseEvents.CommonEvent.TargetNotify);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
