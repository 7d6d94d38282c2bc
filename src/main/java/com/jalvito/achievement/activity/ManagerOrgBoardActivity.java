package com.jalvito.achievement.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvito.achievement.contract.ManagerShopDataFragmentContract;
import com.jalvito.achievement.data.model.ManagerExtraGroupModel;
import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.achievement.presenter.ManagerTopAgentPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.widget.CustomLinearLayout;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A manager's board of one organisation (extras "shId", "shName"): its name and the time of the
 * figures on top; the save button switches to another organisation or group that the manager can
 * compare.
 */
abstract class ManagerOrgBoardActivity extends BaseActivity implements ManagerShopDataFragmentContract.View2<ResultModel> {
    Button includeBackButton;
    TextView tvTitleTextView;
    TextView tvEndTime;
    View viewIndicator;
    CustomLinearLayout activityManagerShopData;
    Button includeSaveButton;

    @Inject
    ManagerTopAgentPresenter mPresenter;
    private final List<ManagerOrginzationModel> agents = new ArrayList<>();
    private final List<ManagerExtraGroupModel> groups = new ArrayList<>();
    /** The organisation (shId) or group (groupId) picked last, which pages made after the pick show too. */
    protected String shId;
    protected String groupId;

    /** The back button, the name and the time on top, and the save button's switch (the views are bound). */
    protected void initHeader() {
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleTextView.setText(getIntent().getStringExtra("shName"));
        tvEndTime.setText("截止 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
        includeSaveButton.setText("切换");
        includeSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickOrganization();
            }
        });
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
                shId = which < agents.size() ? agents.get(which).distributorId + "" : null;
                groupId = which < agents.size() ? null : groups.get(which - agents.size()).groupId + "";
                EventBus.getDefault().post(new BaseEvents.DetailEvent(groupId, null, shId, null, false, true, 0));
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
