package com.jalvito.achievement.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.ManagerShopDataFragmentContract;
import com.jalvito.achievement.data.model.ManagerExtraGroupModel;
import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.achievement.di.component.ManagerShopDataFragmentComponent;
import com.jalvito.achievement.di.component.ManagerShopDataFragmentComponentImpl;
import com.jalvito.achievement.fragment.ManagerShopDataFragment;
import com.jalvito.achievement.presenter.ManagerTopAgentPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.CustomLinearLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

/**
 * Sales compared by organisation or group, year on year and week on week (extras "shId", "shName",
 * "isRoot"), a page a period; the save button switches the organisation.
 */
public class ManagerShopDataActivity extends BaseActivity implements HasComponent<ManagerShopDataFragmentComponent>, ManagerShopDataFragmentContract.View2<ResultModel> {
    Button includeBackButton;
    TextView tvTitleTextView;
    TextView tvEndTime;
    TabLayout tlDataHeader;
    View viewIndicator;
    ViewPager vpContainer;
    CustomLinearLayout activityManagerShopData;
    Button includeSaveButton;

    @Inject
    ManagerTopAgentPresenter mPresenter;
    private ManagerShopDataFragmentComponent component;
    private final List<ManagerOrginzationModel> agents = new ArrayList<>();
    private final List<ManagerExtraGroupModel> groups = new ArrayList<>();

    @Override
    public ManagerShopDataFragmentComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = ManagerShopDataFragmentComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_shop_data);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });        tvTitleTextView.setText(getIntent().getStringExtra("shName"));
        tvEndTime.setText("截止 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
        includeSaveButton.setText("切换");
        includeSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickOrganization();
            }
        });
        String shId = getIntent().getStringExtra("shId");
        setPages(new String[]{"今日", "昨日", "本周", "本月"}, new Fragment[]{ManagerShopDataFragment.newInstance("D", null, shId),
                ManagerShopDataFragment.newInstance("Y", null, shId), ManagerShopDataFragment.newInstance("W", null, shId),
                ManagerShopDataFragment.newInstance("M", null, shId)});
        mPresenter.loadTopAgents(true, shId);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /** The organisations and groups the manager can compare; a pick posts a DetailEvent to the pages. */
    @Override
    public void onTopAgent(List<ManagerOrginzationModel> agentList, List<ManagerOrginzationModel> orgList, List<ManagerExtraGroupModel> eGList) {
        agents.clear();
        if (agentList != null) {
            agents.addAll(agentList);
        }
        if (orgList != null) {
            agents.addAll(orgList);
        }
        groups.clear();
        if (eGList != null) {
            groups.addAll(eGList);
        }
        includeSaveButton.setText("切换");
    }

    private void pickOrganization() {
        final List<String> names = new ArrayList<>();
        for (ManagerOrginzationModel agent : agents) {
            names.add(agent.distributorName);
        }
        for (ManagerExtraGroupModel group : groups) {
            names.add(group.groupName);
        }
        new AlertDialog.Builder(this).setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvTitleTextView.setText(names.get(which));
                if (which < agents.size()) {
                    EventBus.getDefault().post(new BaseEvents.DetailEvent(null, null, agents.get(which).distributorId + "", null, false, true, 0));
                } else {
                    EventBus.getDefault().post(new BaseEvents.DetailEvent(groups.get(which - agents.size()).groupId + "", null, null, null, false, true, 0));
                }
            }
        }).show();
    }

    /** The pages with their tab titles; views of pages stay while the activity lives. */
    private void setPages(final String[] titles, final Fragment[] pages) {
        vpContainer.setOffscreenPageLimit(pages.length);
        vpContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tlDataHeader.setupWithViewPager(vpContainer);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
