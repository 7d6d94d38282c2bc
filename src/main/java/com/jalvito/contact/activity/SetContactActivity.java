/*
 * Lets the user choose shop staff to take charge of a plan. onCreate loads the shop's staff for
 * role code "003" into the adapter. The confirm button sends the adapter's selection along with
 * the group's plan id. On success an UpdateSuccess event tagged ACTIVITY_NAME is posted and the
 * screen closes.
 */
package com.jalvito.contact.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.contact.adapter.SetContactAdapter;
import com.jalvito.contact.contract.SetContactContract;
import com.jalvito.contact.di.SetContactComponentImpl;
import com.jalvito.contact.presenter.SetContactPresenter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Puts guides of the shop in charge of a contact plan: the shop's guides, each tapped in or out,
 * then confirmed. Extra ContactGroupModel.MODEL_NAME: a group of the plan.
 */
public class SetContactActivity extends BaseActivity implements SetContactContract.View<ResultModel> {
    /**
     * Tag on the UpdateSuccess event posted in onEmByMemberResult, so listeners can tell which
     * screen made the change.
     */
    public static final String ACTIVITY_NAME = "SetContactActivity";

    PullToRefreshListView pull_setcontact;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;

    @Inject
    SetContactPresenter mSetContactPresenter;

    private ContactGroupModel group;
    private SetContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity_set);
        ButterKnife.bind(this);
        SetContactComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mSetContactPresenter.attachView(this);
        // Read once here; only its linkId is used, when confirm is pressed.
        group = (ContactGroupModel) getIntent().getSerializableExtra(ContactGroupModel.MODEL_NAME);
        activity_background_text.setText("暂无导购");
        adapter = new SetContactAdapter(this);
        pull_setcontact.getRefreshableView().setAdapter(adapter);
        // While the adapter is empty the no-guides text shows in place of the list.
        pull_setcontact.setEmptyView(activity_background);
        findViewById(R.id.contact_set_ok).setOnClickListener(v -> {
            // An empty selection shows an error and nothing is sent.
            if (adapter.getSelectEm().isEmpty()) {
                showError(new Throwable("请选择负责人"));
            } else {
                mSetContactPresenter.addEmByMember(group.linkId, adapter.getSelectEm());
            }
        });
        // The shop id goes as a string together with the role code, and the answer fills the
        // adapter in onStaffsResult.
        mSetContactPresenter.loadStaffs(UserInfo.getUserInfo().sysShId + "", "003");
    }

    @Override
    protected void onDestroy() {
        mSetContactPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onStaffsResult(List<ShopStaffModel> shopStaffModels) {
        adapter.setDatas(shopStaffModels);
    }

    @Override
    public void onEmByMemberResult(ResultModel resultModel) {
        // Posted before finish so listening screens can reload while this one closes.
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
