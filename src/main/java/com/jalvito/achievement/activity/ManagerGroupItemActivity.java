/*
 * Shows one competition group through four tabbed ManagerGroupItemFragment pages, one per period
 * code, all for the groupId from the intent. onResume reloads the group's shop count through the
 * presenter. The group row opens ManagerShowGroupShopActivity. The delete icon asks the presenter
 * to delete the group, after which deleteGroup closes the screen. The component is built before
 * super.onCreate, injects this activity and is exposed through getComponent.
 */
package com.jalvito.achievement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.ManagerGroupItemFragmentContract;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.di.component.ManagerGroupItemFragmentComponent;
import com.jalvito.achievement.di.component.ManagerGroupItemFragmentComponentImpl;
import com.jalvito.achievement.fragment.ManagerGroupItemFragment;
import com.jalvito.achievement.presenter.ManagerGroupShopPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.CustomLinearLayout;
import java.util.List;
import javax.inject.Inject;

/**
 * A competition group (extras "groupId", "groupName"): its indicators by period, a page each;
 * the group row opens its shops, the delete icon deletes the group.
 */
public class ManagerGroupItemActivity extends BaseActivity implements HasComponent<ManagerGroupItemFragmentComponent>, ManagerGroupItemFragmentContract.View2<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    TabLayout tlDataHeader;
    View viewIndicator;
    ViewPager vpContainer;
    CustomLinearLayout activityManagerGroupItem;
    TextView tvGroupName;
    TextView tvGroupCnt;
    LinearLayout llCompetitionGroup;
    TextView tvTitleCompetition;

    @Inject
    ManagerGroupShopPresenter mPresenter;
    private ManagerGroupItemFragmentComponent component;
    /**
     * Read once in onCreate and used for the pages, the count reload, the delete and the shops
     * screen.
     */
    private String groupId;

    @Override
    public ManagerGroupItemFragmentComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built and injected before super.onCreate. mPresenter must exist before attachView, and
        // pages restored during super.onCreate may ask getComponent for the component.
        component = ManagerGroupItemFragmentComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_group_item);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });        includeTitleTextView.setText("分组详情");

        // Must be read before the pages are made, because each page receives it in newInstance.
        groupId = getIntent().getStringExtra("groupId");
        tvGroupName.setText(getIntent().getStringExtra("groupName"));
        tvTitleCompetition.setText("查看门店 >");
        // Titles and pages match by index: D, Y, W, M in that order.
        TabPages.show(this, vpContainer, tlDataHeader, new String[]{"今日", "昨日", "本周", "本月"}, new Fragment[]{ManagerGroupItemFragment.newInstance("D", groupId),
                ManagerGroupItemFragment.newInstance("Y", groupId), ManagerGroupItemFragment.newInstance("W", groupId),
                ManagerGroupItemFragment.newInstance("M", groupId)});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the count is fetched again after coming back from the shops
        // screen.
        mPresenter.loadGroupShop(groupId);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.include_title_imageview) {
            // The delete is sent at once, with no confirmation. The screen closes only when
            // deleteGroup is called back.
            mPresenter.deleteGroup2(groupId);
        } else if (v.getId() == R.id.ll_competition_group) {
            startActivity(new Intent(this, ManagerShowGroupShopActivity.class).putExtra("groupId", groupId));
        }
    }

    @Override
    public void onGroupShop(List<ManagerCompetitionShopModel> shopModelList) {
        // A null list counts as 0. For example, 5 shops show 5 followed by the unit text.
        tvGroupCnt.setText(String.format("%d家门店", shopModelList == null ? 0 : shopModelList.size()));
    }

    @Override
    public void deleteGroup() {
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
