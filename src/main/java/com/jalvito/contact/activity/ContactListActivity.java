/*
 * Lists the shop's contact plans and lets the user open one or add one. onCreate injects the
 * presenter and attaches this view, then wires the list, the click handlers and the event bus, and
 * finally asks the presenter for the plans. The list load and the add call both come back through
 * show, which refills plans and the adapter together. Tapping a row sends that plan as JSON to
 * ContactOptionActivity. An UpdateSuccess event from that screen triggers a reload.
 */
package com.jalvito.contact.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.contract.ContactModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.contact.contract.ContactListContract;
import com.jalvito.contact.di.ContactListComponentImpl;
import com.jalvito.contact.presenter.ContactListPresenter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.tools.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Smart contact: the shop's contact plans with their member counts; a plan opens its groups, the
 * button adds a plan with the words it is about.
 */
public class ContactListActivity extends BaseActivity implements ContactListContract.View<ResultModel> {
    /**
     * Intent extra key under which a plan travels as JSON; ContactOptionActivity reads the plan
     * back with the same key.
     */
    static final String PLAN_KEY = "ContactModel";

    PullToRefreshListView pull_contactlist;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;

    @Inject
    ContactListPresenter mContactListPresenter;

    /**
     * Kept in the same order as the adapter's strings, so a row position maps straight to its
     * plan; show rebuilds both together.
     */
    private final List<ContactModel> plans = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity_list);
        ButterKnife.bind(this);
        ContactListComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        // The view is attached here, before getLinkList runs at the end of onCreate, so the result
        // has a view to reach.
        mContactListPresenter.attachView(this);
        activity_background_text.setText("暂无联系计划");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        pull_contactlist.getRefreshableView().setAdapter(adapter);
        // While the adapter holds no rows, the empty view shows the no-plans text set above.
        pull_contactlist.setEmptyView(activity_background);
        // The click position includes the list's header views, so the header count is subtracted:
        // with one header, tapping the first plan gives position 1 and index 0.
        pull_contactlist.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, ContactOptionActivity.class).putExtra(PLAN_KEY, JsonUtils.parserObjectToGson(plans.get(position - pull_contactlist.getRefreshableView().getHeaderViewsCount())))));
        findViewById(R.id.contact_add_plan).setOnClickListener(v -> askPlan());
        EventBus.getDefault().register(this);
        mContactListPresenter.getLinkList();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops onEvent from calling the presenter after detachView.
        EventBus.getDefault().unregister(this);
        mContactListPresenter.detachView();
        super.onDestroy();
    }

    private void askPlan() {
        EditText input = new EditText(this);
        input.setHint("联系内容");
        new AlertDialog.Builder(this).setTitle("新建联系计划").setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The input is trimmed, so text of only spaces counts as empty and shows an
                    // error instead of creating a plan.
                    String content = input.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        showError(new Throwable("请输入联系内容"));
                    } else {
                        // The shop id is passed as a string; the presenter's reply arrives in
                        // addLinkResult with the list to show.
                        mContactListPresenter.addLink(UserInfo.getUserInfo().sysShId + "", content);
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    /** A plan deleted or given members elsewhere: the counts change. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only updates tagged by ContactOptionActivity reload the list; it posts them after
        // members are added or the plan is deleted, and other UpdateSuccess events are ignored.
        if (event == BaseEvents.CommonEvent.UpdateSuccess && ContactOptionActivity.ACTIVITY_NAME.equals(event.getObject())) {
            mContactListPresenter.getLinkList();
        }
    }

    private void show(List<ContactModel> list) {
        plans.clear();
        // A null list leaves plans empty, so the empty view shows.
        if (list != null) plans.addAll(list);
        adapter.clear();
        for (ContactModel plan : plans) {
            // Each row has the content on one line, then the creator, the date and the member
            // count, with null parts as empty text: content "Visit", emName and createTime null
            // and csCnt 3 give "Visit" and then "创建于，3位会员".
            adapter.add(String.format("%s\n%s创建于%s，%d位会员", plan.content, plan.emName == null ? "" : plan.emName,
                    plan.createTime == null ? "" : plan.createTime, plan.csCnt));
        }
    }

    @Override
    public void addLinkResult(List<ContactModel> contactTypeModels) {
        show(contactTypeModels);
    }

    @Override
    public void getLinkListResult(List<ContactModel> contactTypeModels) {
        show(contactTypeModels);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
