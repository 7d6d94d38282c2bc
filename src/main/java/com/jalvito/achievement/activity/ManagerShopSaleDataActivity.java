package com.jalvito.achievement.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.ManagerShopDataFragmentContract;
import com.jalvito.achievement.data.model.ManagerExtraGroupModel;
import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.achievement.di.component.ManagerShopSaleDataFragmentComponent;
import com.jalvito.achievement.di.component.ManagerShopSaleDataFragmentComponentImpl;
import com.jalvito.achievement.fragment.ManagerShopSaleDataFragment;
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
 * Shop sales analysis, sortable (extras "shId", "shName", "fragmentType" D or M, "isRoot"): the radio
 * group switches the period; the save button switches the organisation.
 */
public class ManagerShopSaleDataActivity extends BaseActivity implements HasComponent<ManagerShopSaleDataFragmentComponent>, ManagerShopDataFragmentContract.View2<ResultModel> {
    Button includeBackButton;
    TextView tvTitleTextView;
    TextView tvEndTime;
    View viewIndicator;
    FrameLayout vpContainer;
    CustomLinearLayout activityManagerShopData;
    RadioButton rbToday;
    RadioButton rbYesterday;
    RadioButton rbSevenday;
    RadioButton rbMonth;
    RadioGroup rgAnalyzeStatus;
    Button includeSaveButton;

    @Inject
    ManagerTopAgentPresenter mPresenter;
    private ManagerShopSaleDataFragmentComponent component;
    private final List<ManagerOrginzationModel> agents = new ArrayList<>();
    private final List<ManagerExtraGroupModel> groups = new ArrayList<>();
    private String shId;

    @Override
    public ManagerShopSaleDataFragmentComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = ManagerShopSaleDataFragmentComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_shop_sale_data);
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
        rbToday.setText("今日");
        rbYesterday.setText("昨日");
        rbSevenday.setText("七日");
        rbMonth.setText("本月");
        shId = getIntent().getStringExtra("shId");
        rgAnalyzeStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String dtype = checkedId == R.id.rb_yesterday ? "Y" : checkedId == R.id.rb_sevenday ? "W" : checkedId == R.id.rb_month ? "M" : "D";
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.vp_container, ManagerShopSaleDataFragment.newInstance(dtype, null, shId)).commit();
            }
        });
        rgAnalyzeStatus.check("M".equals(getIntent().getStringExtra("fragmentType")) ? R.id.rb_month : R.id.rb_today);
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

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
