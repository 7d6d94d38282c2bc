/*
 * Shows one BirthdayFlag category of birthday entries in a pull-to-refresh list and loads its
 * pages through an injected presenter. onCreateView binds the views, injects the presenter and
 * attaches itself, and initView sets up the adapter and listeners. onVisible then loads data the
 * first time the fragment is both created and visible to the user. The presenter replies through
 * onBirthdayListResult and dismissLoading. setIsRemind launches an SMS or a phone call and marks a
 * reminder as pending, and on the next onResume the user confirms whether it succeeded; a success
 * is reported back through the presenter. onDestroyView detaches the presenter and releases the
 * bound views.
 */
package com.jalvito.birthday.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.birthday.R;
import com.jalvito.birthday.R2;
import com.jalvito.birthday.adapter.BirthdayListAdapter;
import com.jalvito.birthday.contract.BirthdayListContract;
import com.jalvito.birthday.di.component.BirthdayListComponent;
import com.jalvito.birthday.enums.BirthdayFlag;
import com.jalvito.birthday.injection.BirthdayListPresenter;
import com.jalvito.commondatalib.model.birthday.BirthdayListBean;
import com.jalvito.commonreslib.dialog.PhoneTipsDialog;
import com.jalvito.commonreslib.util.PhoneHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class BirthdayListFragment extends BaseFragment implements BirthdayListContract.View<ResultModel> {

    private Unbinder unbinder;
    @Inject
    BirthdayListPresenter mBirthdayListPresenter;
    @BindView(R2.id.list_message_frmt)
    PullToRefreshListView list_message_frmt;
    @BindView(R2.id.text_Upmnum_btn)
    TextView text_Upmnum_btn;
    @BindView(R2.id.text_message_null)
    TextView text_message_null;

    private BirthdayListAdapter mAdapter;
    /**
     * Set in onCreateView once views exist. onVisible will not request data before this.
     */
    private boolean isPrepared = false;
    /**
     * Set after the first successful result. From then on, becoming visible again does not trigger
     * another automatic load.
     */
    public boolean mHasLoadedOnce = false;
    private boolean isVisible;
    private List<BirthdayListBean> recommendList;
    /**
     * IsRemind, typee and bean hold a reminder the user started. They survive the trip to the SMS
     * or dialer screen, and typee -1 means no reminder is pending.
     */
    private boolean IsRemind = false;
    private int typee = -1;
    private BirthdayListBean bean;
    private Context Messageact;
    private BirthdayFlag bfFlag;
    /**
     * True once the last page has arrived. dismissLoading passes it to the list to stop further
     * next-page requests.
     */
    private boolean noMorePage;

    /**
     * Page 1 replaces the list and later pages are appended, so recommendList must already exist
     * from an earlier page-1 result. With sumPage 3, receiving page 3 sets noMorePage true and
     * page 2 leaves it false. A failed or data-less result changes nothing here.
     */
    @Override
    public void onBirthdayListResult(ResultModel result, int page, int perPage) {
        if (result.isSuccess() && result.getData() != null) {
            mHasLoadedOnce = true;
            noMorePage = page >= result.getSumPage();
            if (page == 1) {
                recommendList = result.getData();
            } else {
                recommendList.addAll(result.getData());
            }
            mAdapter.setCustomList(recommendList);

            LogUtils.d("TAG", "===getCount===========>" + mAdapter.getCount());
            LogUtils.d("TAG", "===recommendList===========>" + recommendList.size());
        }
    }

    /**
     * The flag is stored under BIRTHDAYFLAG.name(). initView reads it back with the same key, so
     * the two must stay the same.
     */
    public static Fragment newInstance(BirthdayFlag bfFlag) {
        BirthdayListFragment messageListFragment = new BirthdayListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BirthdayFlag.BIRTHDAYFLAG.name(), bfFlag);
        messageListFragment.setArguments(bundle);
        return messageListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.message_fragment, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Injection must come before attachView because mBirthdayListPresenter is null until then.
        getComponent(BirthdayListComponent.class).inject(this);
        mBirthdayListPresenter.attachView(this);
        // isPrepared is set before initView and onVisible. This covers the case where
        // setUserVisibleHint(true) arrived before the view existed and its load was skipped.
        isPrepared = true;
        initView();
        onVisible();
        return rootView;
    }

    private void initView() {
        // BOTH enables pull-down and pull-up gestures. Pull-up only closes the indicator, because
        // paging goes through the next-page listener.
        list_message_frmt.setMode(PullToRefreshBase.Mode.BOTH);
        bfFlag = (BirthdayFlag) getArguments().getSerializable(BirthdayFlag.BIRTHDAYFLAG.name());
        Messageact = getActivity();
        mAdapter = new BirthdayListAdapter(Messageact, bfFlag, this,null);
        // Fields outlive onDestroyView. When the view is recreated after a successful load, the
        // cached list is shown again without a new request.
        if (mHasLoadedOnce && recommendList != null) {
            mAdapter.setCustomList(recommendList);
        }
        list_message_frmt.setAdapter(mAdapter);
        list_message_frmt.setEmptyView(text_message_null);

        // The tip button is only made visible for bfQuality and bfOrder. For other flags its
        // visibility stays whatever the layout gives it.
        if (bfFlag == BirthdayFlag.bfQuality) {
            text_Upmnum_btn.setVisibility(View.VISIBLE);
            text_Upmnum_btn.setText(R.string.birthday_tip_quality_text);
        } else if (bfFlag == BirthdayFlag.bfOrder) {
            text_Upmnum_btn.setVisibility(View.VISIBLE);
            text_Upmnum_btn.setText(R.string.birthday_tip_order_text);
        }


        text_Upmnum_btn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Each handler is wrapped in a matching enter/exit pair of NBSEventTraceEngine
                // calls. An early return between them would leave the pair unbalanced.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (bfFlag == BirthdayFlag.bfQuality){
                    String str_tip = getString(R.string.birthday_dialog_tip_quality_text);
                    String str_title = getString(R.string.birthday_tip_title_text);
                    String str_info = getString(R.string.i_know);
                    // bfQuality only shows an informational dialog whose single button does
                    // nothing beyond tracing. bfOrder instead opens BirthdayReceiveActivity
                    // flagged as bfUpmnum.
                    PhoneTipsDialog.create(getActivity(), str_tip ,str_title, str_info, "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }).show();
                } else if (bfFlag == BirthdayFlag.bfOrder){
                    Intent intent = new Intent(getActivity(),BirthdayReceiveActivity.class);
                    intent.putExtra(BirthdayFlag.BIRTHDAYFLAG.name(),BirthdayFlag.bfUpmnum);
                    startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        list_message_frmt.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always asks the presenter with argument 1. Initial loads pass 0 and
                // next-page loads pass 2.
                getBirthdayDatas(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up fetches nothing and immediately ends the gesture's indicator.
                list_message_frmt.onRefreshComplete(true);
            }
        });
        list_message_frmt.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // Next-page requests come from this listener, configured with 20, rather than from
                // the pull-up gesture.
                getBirthdayDatas(2);
            }
        }, 20);

        list_message_frmt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSEventTraceEngine.onItemClickEnter(view, i, this);
                // Position 0 is skipped and the rest are shifted by one, so list row i maps to
                // adapter item i-1. For example, tapping row 1 opens the first bean.
                if (i > 0) {
                    BirthdayListBean tempBrithdayListBean = (BirthdayListBean) mAdapter.getItem(i-1);
                    startActivity(new Intent(getActivity(), CsPresentListActivity.class)
                            .putExtra(BirthdayFlag.BIRTHDAYFLAG.name(),bfFlag)
                            .putExtra("BirthdayListBean",tempBrithdayListBean));
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        // Only bfUpmnum and bfReceive request data as soon as the view is built. Other flags wait
        // for onVisible.
        if (bfFlag == BirthdayFlag.bfUpmnum || bfFlag == BirthdayFlag.bfReceive) {
            getBirthdayDatas(0);
        }
    }

    private void getBirthdayDatas(int isFirst) {
        mBirthdayListPresenter.loadBirthdayList(isFirst, bfFlag);
    }

    /**
     * Can be called before onCreateView. In that case onVisible returns early on isPrepared, and
     * the load happens from onCreateView instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    private void onVisible() {
        // Loads only when the view exists, the page is visible and nothing has loaded yet.
        // Refreshes and paging go through the list listeners instead.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        getBirthdayDatas(0);
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showEmpty() {

    }

    public void setMessageDatas(BirthdayListBean bean, int flag) {
        // Sends the customer's csId and the reminder type to the presenter. The answer arrives in
        // onQuerybdRemindResult with the same flag.
        mBirthdayListPresenter.queryBirthdayRemind(bean.csId, flag);
    }

    /**
     * 提醒方式：2、发送短信  3、拨打电话
     */
    public void setIsRemind(int type, BirthdayListBean model) {
        // The type and bean are recorded before leaving for the SMS or dialer screen so that
        // onResume can ask about them. Any type other than 2 or 3 still marks a reminder as
        // pending but launches nothing.
        typee = type;
        bean = model;
        IsRemind = true;
        if (type == 2) {
            new MemberModule().getServiceInterface().openSendSmsActivity(getActivity(), model.mobileNum, model.nickName, "birthday");
        }else if (type == 3){
            PhoneHelper.call(getActivity(), model.mobileNum);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before showing the dialog so that later resumes do not ask again.
        if (IsRemind){
            IsRemind = false;
            String tips = "本次通话是否成功?";
            // The phone-call question is the default, and only type 2 switches to the SMS
            // question.
            if (typee == 2){
                tips = "短信是否发送成功?";
            }
            PhoneTipsDialog.create(getActivity(), tips, "温馨提示", "失败", "成功", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Only the success button reports the reminder, passing typee as 2 or 3. Both
                    // buttons then clear the pending type and bean.
                    if (R.id.success == view.getId()) {
                        setMessageDatas(bean,typee);
                    }

                    typee = -1;
                    bean = null;
                    NBSEventTraceEngine.onClickEventExit();
                }
            }).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before the views are unbound, so it stops calling back into
        // this fragment once the view is gone.
        mBirthdayListPresenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void dismissLoading() {
        closeDialog();
        // Ends the pull-to-refresh indicator along with the loading dialog; the list asks for the next
        // page at its end while pages are left.
        list_message_frmt.onRefreshComplete(noMorePage);
    }

    @Override
    public void onQuerybdRemindResult(ResultModel result, int flag) {
        // A success toast appears only for flag 5. Reminders reported from this fragment use 2 or
        // 3, so they succeed silently, while any failure shows the server message.
        if (result.isSuccess()) {
            if (flag == 5){
                ToastUtils.showToast("提醒成功");
            }
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }
}
