/*
 * Shows one contact plan and the actions on it. onCreate parses the plan from the JSON extra and
 * asks the presenter whether the plan has members. isSetContactResult then either shows the empty
 * panel, where chooseMembers runs the screen dialog and then the member dialog, or loads the
 * groups through loadGroups. Adding members or deleting the plan posts UpdateSuccess under
 * ACTIVITY_NAME for ContactListActivity; a record saved in ContactMIFragment reloads the groups
 * here. Check mode swaps the title bars and sends the checked groups' members to the SMS editor.
 */
package com.jalvito.contact.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.sendtomember.dialog.SelectedMemberDialog;
import com.jalvito.commonreslib.sendtomember.dialog.SelectedScreenDialog;
import com.jalvito.contact.adapter.ContactOptionAdapter;
import com.jalvito.contact.contract.ContactOptionContract;
import com.jalvito.contact.di.ContactOptionComponentImpl;
import com.jalvito.contact.fragment.ContactMIFragment;
import com.jalvito.contact.presenter.ContactOptionPresenter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.sendhelper.activitiy.ReceiverActivity;
import com.jalvito.sendhelper.activitiy.SendMessageEditActivity;
import com.jalvito.tools.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import javax.inject.Inject;

/**
 * One contact plan: before it has members, the members are chosen through the screen dialogs;
 * then its groups (not contacted yet, willing, next time, refused, unreachable) with their
 * counts. A group opens its staff in charge (store manager) or its members one by one (guide);
 * in check mode the checked groups get a mass SMS. The store manager can delete the plan.
 * Extra "ContactModel": the plan as JSON.
 */
public class ContactOptionActivity extends BaseActivity implements ContactOptionContract.View<ResultModel>,
        View.OnClickListener, ContactOptionAdapter.OnItemListerer {
    /**
     * Tag on the UpdateSuccess events this screen posts; ContactListActivity compares against it
     * to decide whether to reload.
     */
    public static final String ACTIVITY_NAME = "ContactOptionActivity";

    PullToRefreshListView pull_contactoption;
    TextView tv_cp_empty_screen;
    LinearLayout ll_cp_empty_container;
    RelativeLayout rl_title1_container;
    Button bt_title2_cancel;
    TextView tv_title2_name;
    Button bt_title2_ok;
    RelativeLayout rl_title2_container;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;

    @Inject
    ContactOptionPresenter mContactOptionPresenter;

    private ContactModel plan;
    private ContactOptionAdapter adapter;
    /**
     * Both dialogs are built on first use in chooseMembers and reused after that; onDestroy
     * cancels whichever exists.
     */
    private SelectedScreenDialog screenDialog;
    private SelectedMemberDialog memberDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity_option);
        ButterKnife.bind(this);
        ContactOptionComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mContactOptionPresenter.attachView(this);
        // When parsing yields null an empty model is used instead, so later reads of plan.linkId
        // do not hit a null plan.
        plan = JsonUtils.parserGsonToObject(getIntent().getStringExtra(ContactListActivity.PLAN_KEY), ContactModel.class);
        if (plan == null) plan = new ContactModel();
        adapter = new ContactOptionAdapter(this, this);
        pull_contactoption.getRefreshableView().setAdapter(adapter);
        activity_background_text.setText("暂无分组");
        // The same checkTopRole("002") test decides in onItem whether a tapped group opens
        // ContactDetailActivity or ContactMIActivity.
        boolean manager = UserInfo.checkTopRole("002");
        View delete = findViewById(R.id.contact_delete_plan);
        delete.setVisibility(manager ? View.VISIBLE : View.GONE);
        // Deleting needs a confirmation; on success onDeleteLinkResult notifies the list screen
        // and closes this one.
        delete.setOnClickListener(v -> new AlertDialog.Builder(this).setMessage("删除这个联系计划？")
                .setPositiveButton("删除", (dialog, which) -> mContactOptionPresenter.deleteLink(plan.linkId))
                .setNegativeButton("取消", null).show());
        findViewById(R.id.contact_mass_sms).setOnClickListener(v -> setCheckMode(true));
        // Starts the load chain: the answer arrives in isSetContactResult, which loads the groups
        // only when the plan already has members.
        mContactOptionPresenter.isSetContact(plan.linkId);
        EventBus.getDefault().register(this);
    }

    /** A member contacted (ContactMIFragment's saved record) moves to another group: the counts load again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only records tagged by ContactMIFragment reload the counts; UpdateSuccess events with
        // other tags are ignored.
        if (event == BaseEvents.CommonEvent.UpdateSuccess && ContactMIFragment.ACTIVITY_NAME.equals(event.getObject())) {
            loadGroups();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (screenDialog != null) screenDialog.cancel();
        if (memberDialog != null) memberDialog.cancel();
        mContactOptionPresenter.detachView();
        super.onDestroy();
    }

    /**
     * It ends by calling onItem() so the selected count in the second title bar is refreshed
     * whenever the mode changes.
     */
    private void setCheckMode(boolean check) {
        adapter.setShowCheck(check);
        rl_title1_container.setVisibility(check ? View.GONE : View.VISIBLE);
        rl_title2_container.setVisibility(check ? View.VISIBLE : View.GONE);
        onItem();
    }

    private void loadGroups() {
        // Under checkTopRole("003") the user's own prsnlId filters the groups; otherwise 0 is
        // passed.
        mContactOptionPresenter.linkByGroup(plan.linkId, UserInfo.checkTopRole("003") ? UserInfo.getUserInfo().prsnlId : 0);
    }

    /** The members of a plan are chosen with the screen dialog and confirmed in the member dialog. */
    private void chooseMembers() {
        if (memberDialog == null) {
            memberDialog = new SelectedMemberDialog(this, new SelectedMemberDialog.SelectedMemberDialogListener() {
                @Override
                public void onSelected(List<MemberModel> memberModels) {
                    // The dialog is hidden rather than cancelled so it can be shown again; a null
                    // or empty choice adds nothing.
                    memberDialog.hide();
                    if (memberModels != null && !memberModels.isEmpty()) {
                        // On success onAddLinkDtlResult notifies listeners and repeats
                        // isSetContact, which now finds members and loads the groups.
                        mContactOptionPresenter.addLinkDetail(plan.linkId, memberModels);
                    }
                }

                @Override
                public void onBackButton() {
                    memberDialog.hide();
                }
            });
        }
        if (screenDialog == null) {
            screenDialog = new SelectedScreenDialog(this, null, new SelectedScreenDialog.SelectedScreenDialogListener() {
                @Override
                public void onSelected(SelectedScreenModel screenModel) {
                    screenDialog.hide();
                    // The member dialog is created before the screen dialog, so it exists whenever
                    // this callback runs; the chosen screen and its talk are passed to it after it
                    // is shown.
                    memberDialog.show();
                    memberDialog.setScreenModel(screenModel, screenModel.getTalk());
                }

                @Override
                public void onBackButton() {
                    screenDialog.hide();
                }
            });
        }
        screenDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cp_empty_screen) {
            chooseMembers();
        } else if (id == R.id.bt_title2_cancel) {
            setCheckMode(false);
        } else if (id == R.id.bt_title2_ok) {
            // A null list counts as nothing selected: an error shows and check mode stays on.
            List<MemberModel> members = adapter.getSelectedMemberList();
            if (members == null) {
                showError(new Throwable("请选择分组"));
                return;
            }
            // The members go to the SMS editor as JSON under ReceiverActivity's selection key, and
            // check mode ends right after the editor is started.
            startActivity(new Intent(this, SendMessageEditActivity.class)
                    .putExtra(SendMessageEditActivity.TYPE_KEY, SendMessageEditActivity.TYPE_SMS)
                    .putExtra(ReceiverActivity.SELECTED_KEY, JsonUtils.parserObjectToGson(members)));
            setCheckMode(false);
        }
    }

    /** A group tapped: its staff in charge for a store manager, its members one by one for a guide. */
    @Override
    public void onItem(ContactGroupModel group) {
        // The plan id is copied into the group so the next screen gets it with the group extra.
        group.linkId = plan.linkId;
        if (UserInfo.checkTopRole("002")) {
            startActivity(new Intent(this, ContactDetailActivity.class).putExtra(ContactGroupModel.MODEL_NAME, group));
        } else {
            // The contact is marked as the user's own before ContactMIActivity opens, and this
            // path passes no principal extra.
            group.isMyselfContact = true;
            startActivity(new Intent(this, ContactMIActivity.class).putExtra(ContactGroupModel.MODEL_NAME, group));
        }
    }

    @Override
    public void onItem() {
        // Called by the adapter and by setCheckMode; the number shown comes from
        // adapter.getMemberCount.
        tv_title2_name.setText(String.format("已选%d人", adapter.getMemberCount()));
    }

    @Override
    public void selectLinkByEmResult(List<ContactPrincipalModel> contactPrincipalModels, ContactGroupModel groupModel) {
    }

    @Override
    public void onLinkByGroupResult(List<ContactGroupModel> groupModels) {
        adapter.setDatas(groupModels);
        // The empty background is toggled here by hand: a null or empty list shows it.
        activity_background.setVisibility(groupModels == null || groupModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddLinkDtlResult(ResultModel resultModel) {
        // Posted before isSetContact so that ContactListActivity reloads its member counts.
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ACTIVITY_NAME));
        mContactOptionPresenter.isSetContact(plan.linkId);
    }

    @Override
    public void onGetContactEmResult(List<ContactPrincipalModel> msg) {
    }

    /** No members in the plan yet: they are chosen first. */
    @Override
    public void isSetContactResult(ContactPrincipalModel contactPrincipalModel) {
        // A null result is treated like a plan with zero members.
        boolean empty = contactPrincipalModel == null || contactPrincipalModel.cnt == 0;
        ll_cp_empty_container.setVisibility(empty ? View.VISIBLE : View.GONE);
        pull_contactoption.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) loadGroups();
    }

    @Override
    public void onDeleteLinkResult(ResultModel resultModel) {
        // Posted before finish so that ContactListActivity reloads and the deleted plan leaves its
        // list.
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ACTIVITY_NAME));
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
