/*
 * Lists the manager's competition groups and starts the flows from them. onResume reloads page 0
 * each time. onCompetitionGroupData fills two parallel lists: the models in groups and their names
 * in the ArrayAdapter. A row tap opens ManagerGroupItemActivity with that group's id and name.
 * onClick asks for a name in a dialog and has the presenter create the group. The presenter's
 * addCompetitionGroup answer then opens the shop chooser for the new group.
 */
package com.jalvito.achievement.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.ManagerCompetitionGroupContract;
import com.jalvito.achievement.data.model.ManagerCompetitionGroupModel;
import com.jalvito.achievement.di.component.ManagerCompetitionGroupComponentImpl;
import com.jalvito.achievement.presenter.ManagerCompetitionGroupPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * The manager's competition groups; the add icon creates a group, a row opens its detail.
 */
public class ManagerCompetitionGroupActivity extends BaseActivity implements ManagerCompetitionGroupContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    PullToRefreshListView PTRLVGroupDatas;
    LinearLayout contentManagerCompetitionGroup;
    TextView emptyText;
    ScrollView empty;

    @Inject
    ManagerCompetitionGroupPresenter mPresenter;
    /**
     * Kept in the same order as the adapter's names, so an index into the adapter is also an index
     * here.
     */
    private final List<ManagerCompetitionGroupModel> groups = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_competition_group);
        ButterKnife.bind(this);
        ManagerCompetitionGroupComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });        includeTitleTextView.setText("竞争分组");

        // A modifiable ArrayList is needed because clear and add are later called on the adapter.
        // An adapter over a fixed-size list would reject those calls.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        PTRLVGroupDatas.setAdapter(adapter);
        PTRLVGroupDatas.setEmptyView(empty);
        emptyText.setText("还没有分组，点右上角新建");
        PTRLVGroupDatas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses id, not position. ArrayAdapter gives each item its index as id, while
                // position also counts any header rows the list adds, which would shift the
                // lookup.
                ManagerCompetitionGroupModel group = groups.get((int) id);
                // groupId is sent as text, because ManagerGroupItemActivity reads it with
                // getStringExtra.
                startActivity(new Intent(ManagerCompetitionGroupActivity.this, ManagerGroupItemActivity.class)
                        .putExtra("groupId", group.groupId + "").putExtra("groupName", group.groupName));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again each time the screen comes back to the front, not only at start.
        mPresenter.loadCompetitionGroups(0);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    public void onClick() {
        final EditText input = new EditText(this);
        input.setHint("分组名称");
        new AlertDialog.Builder(this).setTitle("新建分组").setView(input).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The name is trimmed. A blank name shows a prompt and no request is sent.
                        // The dialog closes either way.
                        String name = input.getText().toString().trim();
                        if (name.isEmpty()) {
                            ToastUtils.showToast("请输入分组名称");
                            return;
                        }
                        mPresenter.createCompetitionGroup(name);
                    }
                }).show();
    }

    @Override
    public void onCompetitionGroupData(List<ManagerCompetitionGroupModel> groupList) {
        // Both lists are cleared and refilled together so they stay aligned. A null answer leaves
        // them empty, so the empty view shows.
        groups.clear();
        adapter.clear();
        if (groupList != null) {
            groups.addAll(groupList);
            for (ManagerCompetitionGroupModel group : groupList) {
                adapter.add(group.groupName);
            }
        }
        PTRLVGroupDatas.onRefreshComplete();
    }

    /** A new group: on to choosing its shops. */
    @Override
    public void addCompetitionGroup(Integer count, String orgName) {
        // The count argument is sent as the groupId extra, as text, and the chooser passes it on
        // when adding shops.
        startActivity(new Intent(this, ManagerChooseShopActivity.class).putExtra("groupId", count + "").putExtra("groupName", orgName));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
