/*
 * Shows one group of canned reply messages in a list inside MessageActivity, and loads them lazily
 * from MessageListPresenter the first time the page is both laid out and visible. newInstance
 * stores the QR flag and group code as arguments. initView reads them, builds the adapter and
 * hooks item clicks, and onVisible starts the presenter request, whose outcome arrives through the
 * LceView callbacks. showContent marks the data as loaded, so later visibility changes do not
 * fetch again. A tapped item is either posted on EventBus and the activity closed (QR mode), or
 * appended to the activity's message box.
 */
package com.jalvito.message.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.message.R;
import com.jalvito.message.R2;
import com.jalvito.message.di.component.MessageComponent;
import com.jalvito.message.reply.MessageListPresenter;
import com.jalvito.message.ui.adapter.MessageAdapter;
import com.jalvito.mvp2.LceView;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 构建回复信息Fragment
 *
 */
public class MessageFragment extends BaseFragment implements LceView<ResultModel> {


    @BindView(R2.id.list_message_frmt)
    PullToRefreshListView list_message_frmt;

    /**
     * Set in onViewCreated. Until then list_message_frmt and mAdapter do not exist, so onVisible
     * must not load.
     */
    private boolean isPrepared = false;
    /**
     * 标志位，标志数据是否已经加载过。
     */
    public boolean mHasLoadedOnce = false;
    /**
     * 当前Fragment是否处于可见状态标志，防止因ViewPager的缓存机制而导致回调函数的触发
     */
    private boolean isVisible;
    /**
     * Last list from showContent. Item clicks index into it, and a recreated view shows it again
     * instead of reloading.
     */
    private List<MessageBean> recommendList;
    private MessageAdapter mAdapter;
    private Unbinder unbinder;
    @Inject
    MessageListPresenter mMRFragmenPresenter;

    private static final String QR_KEY = "isQR";
    private static final String GROUP_NAE_KEY = "groupCode";
    private boolean mIsQR;
    private String groupCode;

    private MessageActivity Messageact;

    /**
     * @param isQR 是否做二维码的信息
     * @param cnName 分组代码
     */
    public static Fragment newInstance(boolean isQR, String cnName) {
        // initView reads these values back through getArguments(), so the fragment needs arguments
        // set this way before its view is created.
        Fragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(QR_KEY, isQR);
        bundle.putString(GROUP_NAE_KEY,cnName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView because it is what assigns mMRFragmenPresenter;
        // the view stays attached until onDestroy.
        getComponent(MessageComponent.class).inject(this);
        mMRFragmenPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        initView();
        // Covers a visible hint that arrived before the view existed. For example, ViewPager marks
        // the page visible while isPrepared is false, so nothing loads; this call then finds both
        // flags true and loads.
        onVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls list_message_frmt, so a response arriving afterwards stops at the null check in
        // showContent.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMRFragmenPresenter.detachView();
    }

    private void initView() {
        list_message_frmt.setMode(PullToRefreshBase.Mode.DISABLED);
        groupCode = getArguments().getString(GROUP_NAE_KEY);
        mIsQR = getArguments().getBoolean(QR_KEY);
        // The cast requires the host to be MessageActivity; item clicks later call its finish()
        // and use its edit_add_message field.
        Messageact = (MessageActivity)getActivity();
        mAdapter = new MessageAdapter(Messageact);
        // When the view is recreated after data has arrived, the stored list is shown again with
        // no request, because onVisible skips loading once mHasLoadedOnce is true.
        if (mHasLoadedOnce) mAdapter.setCustomList(recommendList);
        list_message_frmt.setAdapter(mAdapter);
        list_message_frmt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // position is one ahead of the list index, so position 1 reads recommendList
                // element 0. In QR mode the content is posted on EventBus and the activity
                // closes. Otherwise the text is appended to the activity's edit box.
                if (mIsQR ){ //做二维码的回复
                    EventBus.getDefault().post(BaseEvents.CommonEvent.Message.setObject(recommendList.get(position-1).content));
                    Messageact.finish();
                }else{//做短信的回复
                    Messageact.edit_add_message.append(recommendList.get(position - 1).content);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    private void getMessageDatas() {
        String userCode = "" + UserInfo.getUserInfo().sysShId;
        // The second argument is passed as null; groupCode and the QR flag select what the
        // presenter returns through showContent or showError.
        mMRFragmenPresenter.loadMessages( mIsQR,null,groupCode);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//setUserVisibleHint()用于类似viewpager这种显示，被显示出来的方法
        super.setUserVisibleHint(isVisibleToUser);
        // Loading also needs isPrepared, so a hint that arrives before onViewCreated only records
        // visibility.
        if (getUserVisibleHint()) {//等同于 isVisibleToUser
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    private void onVisible() {
        // Example: the hint is true, the view is ready and nothing has loaded yet, so a request
        // goes out; after showContent sets mHasLoadedOnce, swiping back to the page sends nothing.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            getMessageDatas();
        }
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void showLoading(String msg) {
        showDialog(msg);
    }

    @Override
    public void dismissLoading() {
        closeDialog();
    }

    @Override
    public void showContent(ResultModel resultModel) {
        // Set before the null check, so the data counts as loaded even if the view is gone;
        // recommendList is then kept for the next initView.
        mHasLoadedOnce = true;
        recommendList = resultModel.getData();
        mAdapter.setCustomList(recommendList);
        if (list_message_frmt == null) return;
        // An empty result hides the list entirely instead of showing an empty list.
        if(mAdapter.getCount() == 0){
            list_message_frmt.setVisibility(View.GONE);
        } else {
            list_message_frmt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(Throwable errorMsg) {
        // Only a toast is shown. mHasLoadedOnce stays false, so the next visible hint tries the
        // load again.
        ToastUtils.showToast(getContext(), errorMsg.getMessage());
    }

    @Override
    public void showEmpty() {
    }

}
