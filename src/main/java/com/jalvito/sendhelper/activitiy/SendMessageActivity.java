/*
 * Lists the staff member's past mass-message batches and opens the editor for new ones. onCreate
 * injects and attaches the presenter, registers on EventBus, asks for a WeChat token and loads the
 * first page for the current staff id. After that, the list's next-page listener requests more,
 * and an UpdateSuccess event posted by SendMessageEditActivity triggers a reload. Results come
 * back to onNoteListResult, which keeps the shared batches list in the order the adapter expects,
 * and to onWxtokenResult, which hands the token to the adapter.
 */
package com.jalvito.sendhelper.activitiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.message.MassTextingModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.sendhelper.adapter.SendMessageAdapter;
import com.jalvito.sendhelper.component.SendMessageComponentImpl;
import com.jalvito.sendhelper.contract.SendMessageContract;
import com.jalvito.sendhelper.presenter.SendMessagePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The send helper: the staff member's mass SMS and WeChat batches, newest first, 20 a page, and
 * the two buttons that write a new WeChat or SMS batch.
 */
public class SendMessageActivity extends BaseActivity implements SendMessageContract.View<ResultModel>,
        SendMessageAdapter.SendMessageAdapterListener {
    PullToRefreshListView pullRefreshList;
    LinearLayout ll_weixin_container;
    LinearLayout ll_duanxin_container;
    TextView include_title_textView;

    @Inject
    SendMessagePresenter mSendMessagePresenter;

    /**
     * Given the whole batches list again after every page.
     */
    private SendMessageAdapter adapter;
    /**
     * Holds all pages loaded so far, oldest batch first.
     */
    private final List<MassTextingModel> batches = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendhelper_activity_send_message);
        ButterKnife.bind(this);
        SendMessageComponentImpl.builder().module(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mSendMessagePresenter.attachView(this);
        include_title_textView.setText("群发助手");
        adapter = new SendMessageAdapter(this);
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        // Type 2 asks the presenter for the next page.
        pullRefreshList.setOnLoadNextPageListener(() -> mSendMessagePresenter.loadNoteList(2, emId()), 20);
        // Registration is undone in onDestroy; without that, events would still reach a destroyed
        // screen.
        EventBus.getDefault().register(this);
        mSendMessagePresenter.loadWxToken();
        // Type 0 is the first load.
        mSendMessagePresenter.loadNoteList(0, emId());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mSendMessagePresenter.detachView();
        super.onDestroy();
    }

    /**
     * The staff id as text, as loadNoteList takes it.
     */
    private static String emId() {
        return UserInfo.getUserInfo().prsnlId + "";
    }

    public void onClick(View view) {
        // Any view other than the WeChat container opens the SMS editor.
        String type = view.getId() == R.id.ll_weixin_container ? SendMessageEditActivity.TYPE_WX : SendMessageEditActivity.TYPE_SMS;
        startActivity(new Intent(this, SendMessageEditActivity.class).putExtra(SendMessageEditActivity.TYPE_KEY, type));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only the UpdateSuccess event tagged "SendMessageEditActivity", as sent() in the editor
        // posts it, reloads the list from page 1 with type 1.
        if (event == BaseEvents.CommonEvent.UpdateSuccess && "SendMessageEditActivity".equals(event.getObject())) {
            mSendMessagePresenter.loadNoteList(1, emId());
        }
    }

    @Override
    public void onNoteListResult(ResultModel result, int page, int pageCount) {
        // A page-1 answer replaces everything held.
        if (page == 1) batches.clear();
        if (result.getData() != null) {
            // the adapter shows its list from the end: older pages go in front
            List<MassTextingModel> older = new ArrayList<>(result.getData());
            java.util.Collections.reverse(older);
            // For example, page 1 [c,b,a] (newest first) is held as [a,b,c]; page 2 [z,y] reversed
            // and put in front gives [y,z,a,b,c].
            batches.addAll(0, older);
        }
        // Tells the list whether the last page is reached; page 3 of a sumPage of 3 gives true.
        pullRefreshList.onRefreshComplete(page >= result.getSumPage());
        adapter.setDatas(batches);
    }

    @Override
    public void onWxtokenResult(String token) {
        // Rows are redrawn so they can use the new token.
        adapter.setWxToken(token);
        adapter.notifyDataSetChanged();
    }

    /** A batch tapped: a new batch of the same kind. */
    @Override
    public void onClickView(int batchId, String type) {
        // Only a type of exactly "WX" opens the WeChat editor; any other type opens the SMS one.
        startActivity(new Intent(this, SendMessageEditActivity.class)
                .putExtra(SendMessageEditActivity.TYPE_KEY, "WX".equals(type) ? SendMessageEditActivity.TYPE_WX : SendMessageEditActivity.TYPE_SMS));
    }

    @Override
    public void onClickImage(String imgeUrl) {
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
