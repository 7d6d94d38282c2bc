/*
 * Lists members loaded by the search presenter in a paged list that loads more rows when the user
 * pulls up at the bottom. The presenter loads pages for the activity's screen model and returns
 * them through getMembersResult, which replaces or extends the adapter's data. After the first
 * load request the adapter is given the activity's selected-member map. This fragment has no
 * select-all, dialogs or EventBus wiring. The presenter link is made in onCreateView and dropped
 * in onDestroyView.
 */
package com.jalvito.member.sendtomember.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.member.R;
import com.jalvito.member.contract.sendtomember.STMSearchContract;
import com.jalvito.member.di.component.sendtomember.SendToMemberComponent;
import com.jalvito.member.presenter.sendtomember.SearchMemberPresenter;
import com.jalvito.member.sendtomember.activity.SendToMembersActivity;
import com.jalvito.member.sendtomember.adapter.STMSearchAdapter;

import javax.inject.Inject;

@NBSInstrumented
public class STMSearchFragment extends BaseFragment implements View.OnClickListener, STMSearchContract.View<ResultModel> {

    @BindView(2131493298)
    LinearLayout ll_stmsearch_container;
    @BindView(2131493408)
    PullToRefreshListView pull_refresh_list;
    @BindView(2131492895)
    ImageView activity_background_imag;
    @BindView(2131492896)
    TextView activity_background_text;
    @BindView(2131492894)
    LinearLayout activity_background;

    private ListView listView;
    private String Is48 = "48";

    private STMSearchAdapter adapter;
    private String mTopRole;
    private UserInfo userInfo;
    Unbinder unbinder;

    private SendToMembersActivity activity;
    private SelectedScreenModel model;

    @Inject
    SearchMemberPresenter mSTMSearchPresenter;

    /**
     * Updated from each result; the initial 100 keeps the end check false before any result
     * arrives.
     */
    int page = 1;//当前页
    int sumPage= 100;//总页数

    private String search;

    /**
     * Plain factory with no arguments; state comes from the host activity in onCreate and
     * initData.
     */
    public static Fragment getInstance() {
        STMSearchFragment fragment = new STMSearchFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before onCreateView checks the presenter; the cast requires a
        // SendToMembersActivity host.
        getComponent(SendToMemberComponent.class).inject(this);
        activity = (SendToMembersActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_stmsearch,null);
        unbinder = ButterKnife.bind(this,view);
        // attachView runs only when injection supplied a presenter; onDestroyView detaches under
        // the same check.
        if (mSTMSearchPresenter != null) {
            mSTMSearchPresenter.attachView(this);
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = UserInfo.getUserInfo();
        mTopRole = userInfo.getTopRoleCode();

        initView();
        initData();
        initEvent();
    }

    /**
     * Uses the same empty view and pull-from-end setup as the main member list, but this adapter
     * takes no listener.
     */
    private void initView() {
        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        activity_background_text.setText("没有查找到会员");
        pull_refresh_list.setEmptyView(activity_background);
        pull_refresh_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView = pull_refresh_list.getRefreshableView();
        adapter = new STMSearchAdapter(getContext());
        listView.setAdapter(adapter);
    }

    /**
     * The first page (mode 0) is requested before the adapter receives the activity's
     * selected-member map. With no activity, model stays null and getMembers loads nothing.
     */
    private void initData() {
        if(activity!=null)
            model = activity.getModel();
        getMembers(0);

        if(adapter!=null && activity!=null)
            adapter.setSelectedMemberMap(activity.getSelectedMemberMap());
    }

    /**
     * Pull-up only closes the refresh state, reporting whether the last known page is final; the
     * load-next-page listener requests further pages with mode 2.
     */
    private void initEvent() {
        pull_refresh_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pull_refresh_list.onRefreshComplete(page >= sumPage);
            }
        });
        pull_refresh_list.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {

            @Override
            public void onLoadNextPage() {
                getMembers(2);
            }
        }, 20);
    }

    /**
     * Requires both presenter and screen model; without a model no request is made, so the adapter
     * stays empty and the list shows its empty view.
     */
    public void getMembers(int pageMode) {
        if (mSTMSearchPresenter != null && model != null) {
            mSTMSearchPresenter.loadMembers(pageMode, model);
        }
    }

    /**
     * Unbinds views and detaches the presenter; this fragment holds no dialogs or event
     * subscriptions to release.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mSTMSearchPresenter != null) {
            mSTMSearchPresenter.detachView();
        }
    }

    @OnClick({2131493298})
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.ll_stmsearch_container) {

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void getMembersResult(ResultModel resultModel, int currentPage, int totalPage) {
        // Page 1 replaces the data and later pages append; page 4 of 4 passes true to tell the
        // list it has reached the end.
        page = currentPage;
        sumPage = totalPage;
        pull_refresh_list.onRefreshComplete(page >= sumPage);
        if(page==1) {
            adapter.setDatas(resultModel.getData());
        }else {
            adapter.addDatas(resultModel.getData());
        }
    }
}
