/*
 * Wires an injected presenter to a pull-to-refresh list. onCreate builds the component, attaches
 * the view, reads the group from the intent and asks the presenter for that group's staff in
 * charge by link id and group type. The presenter answers through selectLinkByEmResult, which
 * refills the adapter. An EventBus subscription reloads the list when a principal is set or a
 * member contact is saved. onDestroy unregisters and detaches, so neither the bus nor the
 * presenter calls back afterwards. The assign button is shown only for role "002" and passes the
 * same group on.
 */
package com.jalvito.contact.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.contact.adapter.ContactDetailAdapter;
import com.jalvito.contact.contract.ContactDetailContract;
import com.jalvito.contact.di.ContactDetailComponentImpl;
import com.jalvito.contact.fragment.ContactMIFragment;
import com.jalvito.contact.presenter.ContactDetailPresenter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import javax.inject.Inject;

/**
 * The staff members in charge of one group of a contact plan, with how many members each has in
 * it; a row opens the members one by one. A store manager assigns them with the button.
 * Extra ContactGroupModel.MODEL_NAME: the group.
 */
public class ContactDetailActivity extends BaseActivity implements ContactDetailContract.View<ResultModel> {
    PullToRefreshListView pull_contactdetail;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;

    @Inject
    ContactDetailPresenter mContactDetailPresenter;

    private ContactGroupModel group;
    private ContactDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity_detail);
        ButterKnife.bind(this);
        // Injection must run before attachView, because it is what sets mContactDetailPresenter.
        ContactDetailComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mContactDetailPresenter.attachView(this);
        // The extra is required, because load reads group.linkId and group.groupType.
        group = (ContactGroupModel) getIntent().getSerializableExtra(ContactGroupModel.MODEL_NAME);
        activity_background_text.setText("还没有负责人");
        adapter = new ContactDetailAdapter(this);
        adapter.setContactGroupModel(group);
        pull_contactdetail.getRefreshableView().setAdapter(adapter);
        // The empty view, with its no-principal text, shows while the adapter has no rows.
        pull_contactdetail.setEmptyView(activity_background);
        View setPrincipal = findViewById(R.id.contact_set_principal);
        // Only users whose top role is "002" see the assign button.
        setPrincipal.setVisibility(UserInfo.checkTopRole("002") ? View.VISIBLE : View.GONE);
        setPrincipal.setOnClickListener(v -> startActivity(new Intent(this, SetContactActivity.class)
                .putExtra(ContactGroupModel.MODEL_NAME, group)));
        // Registered after the group and adapter are set, so an event can reload at once.
        EventBus.getDefault().register(this);
        load();
    }

    @Override
    protected void onDestroy() {
        // Unregistering and detaching here keep the bus and the presenter from calling into a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        mContactDetailPresenter.detachView();
        super.onDestroy();
    }

    private void load() {
        mContactDetailPresenter.selectLinkByEm(group.linkId, group.groupType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // a new staff member in charge, or a member contacted (ContactMIFragment's saved record)
        if (event == BaseEvents.CommonEvent.UpdateSuccess && (SetContactActivity.ACTIVITY_NAME.equals(event.getObject())
                || ContactMIFragment.ACTIVITY_NAME.equals(event.getObject()))) {
            // Reloads the whole list from the presenter rather than changing a single row.
            load();
        }
    }

    @Override
    public void selectLinkByEmResult(List<ContactPrincipalModel> contactPrincipalModels) {
        // Replaces all rows and redraws. An empty list brings back the empty view.
        adapter.setDatas(contactPrincipalModels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
