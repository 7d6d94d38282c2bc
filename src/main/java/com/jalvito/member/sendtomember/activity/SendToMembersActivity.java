/*
 * Hosts STMFragment for browsing and picking members, and swaps in an STMSearchFragment while the
 * search field holds text. Both read the shared SelectedScreenModel from getModel, and the
 * selection comes from STMFragment. send() routes by SentType: coupons go to
 * SendToMemberCouponPresenter; other content goes to the registered ShareService unless it is a
 * commodity; otherwise each member's openId gets a chat message through IMessageService. After a
 * non-coupon send, an UpdateSuccess event is posted and a dialog reports the count, with a button
 * that closes the page. Count updates for the send button arrive as MemberEvent over EventBus.
 */
package com.jalvito.member.sendtomember.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.member.contract.sendtomember.SendToMemberContract;
import com.jalvito.member.di.component.sendtomember.SendToMemberComponent;
import com.jalvito.member.di.component.sendtomember.SendToMemberComponentImpl;
import com.jalvito.member.presenter.sendtomember.SendToMemberCouponPresenter;
import com.jalvito.member.sendtomember.fragment.STMFragment;
import com.jalvito.member.sendtomember.fragment.STMSearchFragment;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.service.ShareService;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.TipTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks members (a page list with filters and select-all, and a search over it) and sends them
 * what the caller handed in: a coupon through the coupon presenter, an activity through the
 * ShareService the caller registered, a commodity (or a notice, a publicity) as chat messages.
 * Extras: DATA_KEY (the thing to send), DATA_TYPE_KEY (Enums.SentType).
 */
public class SendToMembersActivity extends BaseActivity implements SendToMemberContract.View<ResultModel>,
        HasComponent<SendToMemberComponent>, View.OnClickListener, TextWatcher {
    FrameLayout fl_container;
    TextView right_button;
    EditText search_input_text;
    ImageView iv_delete;
    LinearLayout ll_search_container;
    TipTextView tv_tips;

    @Inject
    SendToMemberCouponPresenter mPresenter;

    private SendToMemberComponent component;
    /**
     * Shared filter state; the search keyword is written here before the search fragment loads.
     */
    private final SelectedScreenModel model = new SelectedScreenModel();
    private STMFragment memberFragment;
    private STMSearchFragment searchFragment;
    private Serializable data;
    private Enums.SentType sentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so that fragments restored there can already get it.
        // Injection follows binding, and the view is attached before anything calls the presenter.
        component = SendToMemberComponentImpl.newBuilder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_send_to_members);
        ButterKnife.bind(this);
        component.inject(this);
        mPresenter.attachView(this);
        data = getIntent().getSerializableExtra("DATA_KEY");
        sentType = (Enums.SentType) getIntent().getSerializableExtra("DATA_TYPE_KEY");
        right_button.setText("发送");
        search_input_text.addTextChangedListener(this);
        // After recreation, the fragment manager has already restored STMFragment, so it is looked
        // up by tag rather than added a second time.
        if (savedInstanceState != null) {
            memberFragment = (STMFragment) getSupportFragmentManager().findFragmentByTag("STMFragment");
        }
        if (memberFragment == null) {
            memberFragment = new STMFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, memberFragment, "STMFragment").commit();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Paired with attachView in onCreate.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public SendToMemberComponent getComponent() {
        return component;
    }

    public SelectedScreenModel getModel() {
        return model;
    }

    /**
     * Reads the selection from STMFragment, so onCreate must have run first.
     */
    public HashMap<Integer, MemberModel> getSelectedMemberMap() {
        return memberFragment.getSelectedMemberMap();
    }

    /** Members that the screen dialog found: sent to after a confirmation. */
    public void noticeDialog(List<MemberModel> members) {
        // For example, 4 members found ask for confirmation with that count and then go through
        // send().
        if (members == null || members.isEmpty()) {
            ToastUtils.showToast(this, "没有符合条件的会员");
            return;
        }
        new AlertDialog.Builder(this).setMessage(String.format("发送给筛选出的%d位会员？", members.size()))
                .setPositiveButton("发送", (dialog, which) -> send(members))
                .setNegativeButton("取消", null).show();
    }

    public void hideSearchFragment() {
        if (searchFragment != null) {
            // commitAllowingStateLoss lets the removal run even after the state has been saved.
            getSupportFragmentManager().beginTransaction().remove(searchFragment).show(memberFragment).commitAllowingStateLoss();
            searchFragment = null;
        }
        // The keyword is dropped from the shared model before the field is cleared.
        model.setSearch(null);
        // Clearing the field re-enters afterTextChanged with empty text, which returns early
        // because searchFragment is already null. The length check skips the clear when the field
        // is already empty.
        if (search_input_text.getText().length() > 0) search_input_text.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            hideSearchFragment();
        } else if (v.getId() == R.id.right_button) {
            send(memberFragment.getSelectedMemberList());
        }
    }

    private void send(List<MemberModel> members) {
        if (members == null || members.isEmpty()) {
            ToastUtils.showToast(this, "请选择会员");
            return;
        }
        // A coupon is sent this way only when the data really is a CouponModel. The presenter
        // reports back through sendMemberCouponResult, and no count dialog is shown here.
        if (sentType == Enums.SentType.SentTypeCoupon && data instanceof CouponModel) {
            mPresenter.sendCoupon((CouponModel) data, members);
            return;
        }
        List<String> openIds = new ArrayList<>();
        for (MemberModel member : members) {
            // Members without an openId are skipped, so the reported count can be lower than the
            // number picked: 5 picked with 2 lacking an openId reports 3.
            if (!TextUtils.isEmpty(member.openId)) openIds.add(member.openId);
        }
        ShareService share = null;
        try {
            // current() can throw ClassCastException; that case is treated as having no
            // ShareService.
            share = ShareService.current();
        } catch (ClassCastException e) {
            // the last registered host is of another kind: nobody asked for a share callback
        }
        // Commodity and points-commodity sends always use chat messages, even when a ShareService
        // exists.
        if (share != null && sentType != Enums.SentType.SentTypeCommodity && sentType != Enums.SentType.SentTypeIntegralCommodity) {
            share.sendMessage(null, null, openIds, null, null, this);
        } else {
            IMessageService service = new MessageModule().getServiceInterface();
            // Every recipient gets the same JSON of the data. The message kind depends on
            // SentType, with the commodity message used for any type not matched above.
            String json = JsonUtils.parserObjectToGson(data);
            for (String openId : openIds) {
                // Without a message service nothing is sent, but the event and the dialog below
                // still follow.
                if (service == null) break;
                if (sentType == Enums.SentType.SentTypeNoticeNews) {
                    service.sendP2PCustomMessageForNoticeNews(openId, json);
                } else if (sentType == Enums.SentType.SentTypePublicity) {
                    service.sendP2PCustomMessageForPublicity(openId, json);
                } else {
                    service.sendP2PCommodityMessage(openId, json);
                }
            }
        }
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject("SendToMembersActivity"));
        // The non-empty button label makes this the closing notice.
        noticeDialog("", String.format("已发送给%d位会员", openIds.size()), "我知道了");
    }

    /** A notice with one button; a notice that comes with its button label ends the sending, and the page closes. */
    @Override
    public void noticeDialog(String title, String message, String buttonName) {
        // A non-empty button label marks a final notice whose button closes the page; otherwise
        // the button reads 确定 and only dismisses the dialog. When a title is given, it is shown in
        // place of the message.
        boolean done = !TextUtils.isEmpty(buttonName);
        new AlertDialog.Builder(this).setMessage(TextUtils.isEmpty(title) ? message : title)
                .setPositiveButton(done ? buttonName : "确定", (dialog, which) -> {
                    if (done) finish();
                }).show();
    }

    @Override
    public void sendMemberCouponResult(ResultModel result) {
        // Only posts the refresh event.
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject("SendToMembersActivity"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.MemberEvent event) {
        // Events that carry a member are skipped here. Events without one carry the selection
        // count: 4 gives 发送(4), and 0 gives the plain label.
        if (event != null && event.getMember() == null) {
            right_button.setText(event.getCount() > 0 ? String.format("发送(%d)", event.getCount()) : "发送");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String kw = s.toString().trim();
        // An emptied field drops back to the member list.
        if (TextUtils.isEmpty(kw)) {
            if (searchFragment != null) hideSearchFragment();
            return;
        }
        model.setSearch(kw);
        // While the search page exists, each keyword change asks it for members again from 0. The
        // first keyword creates it and hides STMFragment rather than removing it, so that fragment
        // instance and its selection stay.
        if (searchFragment != null) {
            searchFragment.getMembers(0);
        } else {
            searchFragment = (STMSearchFragment) STMSearchFragment.getInstance();
            getSupportFragmentManager().beginTransaction().hide(memberFragment).add(R.id.fl_container, searchFragment).commit();
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
