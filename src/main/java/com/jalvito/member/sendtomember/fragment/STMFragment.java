/*
 * Shows a paged list of members that the user can pick from, loading more rows when the user pulls
 * up at the bottom. The injected presenter fetches pages and, shortly after start, the full member
 * list. It calls back into getMembersResult and getAllMembersResult, which feed the adapter. The
 * all-check label both shows and drives the select-all state. A screen dialog leads into a member
 * dialog whose choice goes to the activity. Member events on EventBus either store a count or add
 * a member. Views, the presenter link and the EventBus registration are set up in onCreateView and
 * released in onDestroyView.
 */
package com.jalvito.member.sendtomember.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.sendtomember.dialog.SelectedMemberDialog;
import com.jalvito.commonreslib.sendtomember.dialog.SelectedScreenDialog;
import com.jalvito.data.model.ResultModel;
import com.jalvito.member.R;
import com.jalvito.member.contract.sendtomember.STMContract;
import com.jalvito.member.di.component.sendtomember.SendToMemberComponent;
import com.jalvito.member.presenter.sendtomember.SendToMemberPresenter;
import com.jalvito.member.sendtomember.STMAdapterListener;
import com.jalvito.member.sendtomember.activity.SendToMembersActivity;
import com.jalvito.member.sendtomember.adapter.STMAdapter;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class STMFragment extends BaseFragment implements View.OnClickListener, STMContract.View<ResultModel>, STMAdapterListener {

    @BindView(2131493770)
    TextView tv_stm_screen;
    @BindView(2131493408)
    PullToRefreshListView pull_refresh_list;
    @BindView(2131492895)
    ImageView activity_background_imag;
    @BindView(2131492896)
    TextView activity_background_text;
    @BindView(2131492894)
    LinearLayout activity_background;
    @BindView(2131493638)
    TextView tv_allcheck;
    @BindView(2131493297)
    LinearLayout ll_stm_container;

    private ListView listView;
    private String Is48 = "48";

    private STMAdapter adapter;
    private String mTopRole;
    private UserInfo userInfo;
    Unbinder unbinder;
    private SelectedMemberDialog selectedMemberDialog;
    private SelectedScreenDialog selectedScreenDialog;
    HashMap<Integer, MemberModel> hashMap;
    private SendToMembersActivity activity;
    private SelectedScreenModel model;

    @Inject
    SendToMemberPresenter mSTMPresenter;

    /**
     * page and sumPage hold the last page number and page count the presenter reported; the
     * starting 100 keeps the "last page" check (1 >= 100) false until the first result arrives.
     */
    int page = 1;//当前页
    int sumPage= 100;//总页数

    /**
     * Stays null until getAllMembersResult runs; while it is null, an all-check tap requests the
     * full list instead of toggling.
     */
    private List<MemberModel> memberModelAllList;//所有会员数据

    /**
     * Last count carried by a member event that has no member attached.
     */
    private int selectedMemberCount = 0;


    /**
     * Injection must run here, before onCreateView checks mSTMPresenter; the host is cast to
     * SendToMembersActivity, so any other host activity throws ClassCastException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(SendToMemberComponent.class).inject(this);
        activity = (SendToMembersActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_stm,null);
        unbinder = ButterKnife.bind(this,view);
        // attachView runs only when injection supplied a presenter; onDestroyView calls detachView
        // under the same check.
        if (mSTMPresenter != null) {
            mSTMPresenter.attachView(this);
        }

        // Registered once per created view and unregistered in onDestroyView, because EventBus
        // throws if the same subscriber registers again while still registered.
        EventBus eventBus= EventBus.getDefault();
        eventBus.register(this);
        return view;
    }


    /**
     * The init steps run in this order because initView creates the adapter that initData's loads
     * and initEvent's listeners feed.
     */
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
     * Sets the "no members found" empty view and allows pulling only from the list end; the
     * adapter receives this fragment as its STMAdapterListener.
     */
    private void initView() {
        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        activity_background_text.setText("没有查找到会员");
        pull_refresh_list.setEmptyView(activity_background);
        pull_refresh_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView = pull_refresh_list.getRefreshableView();
        adapter = new STMAdapter(getContext(), this);
        listView.setAdapter(adapter);
    }

    /**
     * Nothing loads when the activity supplies no screen model. Otherwise the first page is
     * requested at once with page mode 0. If the full list is not held yet, loadAllMembers is
     * posted 100 ms later.
     */
    private void initData() {
        if(activity!=null)
            model = activity.getModel();
        if(model!=null) {
            getMembers(0);

            // 取出所有会员数据, 主要用在全选, 取消全选上
            if (memberModelAllList == null) {
                // new Handler() binds to the looper of the calling thread, which is the main
                // thread here because onViewCreated runs on it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSTMPresenter.loadAllMembers(model);
                    }
                }, 100);
            }
        }
    }

    /**
     * Pull-up only ends the refresh state, passing whether the last reported page is the final
     * one; the load-next-page listener requests further pages with page mode 2.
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
     * Sends the page mode and current screen model to the presenter, whose results return through
     * getMembersResult; does nothing before injection has set the presenter.
     */
    public void getMembers(int pageMode) {
        if (mSTMPresenter != null) {
            mSTMPresenter.loadMembers(pageMode, model);
        }
    }

    /**
     * 获取已选中的会员集合
     * @return 已选中会员集合
     */
    public List<MemberModel> getSelectedMemberList() {
        // Null before initView has created the adapter.
        return adapter != null ? adapter.getSelectedMemberList() : null;
    }

    /**
     * Null before the adapter exists; otherwise the adapter's selection keyed by Integer.
     */
    public HashMap<Integer, MemberModel> getSelectedMemberMap() {
        return adapter != null ? adapter.getSelectedMemberMap() : null;
    }

    public int getSelectedMemberCount() {
        // Returns 0 rather than failing when there is no adapter yet.
        return adapter != null ? adapter.getSelectedMemberCount() : 0;
    }

    /**
     * 展示适用人群发送消息
     */
    private void showSelectedDialog(){
        // The screen dialog is built from the model's talk value, so without a model nothing
        // opens.
        if(model==null)
            return;
        // Each dialog is created once and reused. Picking a screen opens the member dialog with
        // that screen model and its talk value. Back only hides a dialog, so it can be shown again
        // later.
        if(selectedScreenDialog==null) {
            selectedScreenDialog  = new SelectedScreenDialog(this.getContext(),model.getTalk(),new SelectedScreenDialog.SelectedScreenDialogListener() {

                @Override
                public void onSelected(SelectedScreenModel screenModel) {
                    selectedMemberDialog.show();
                    selectedMemberDialog.setScreenModel(screenModel,screenModel.getTalk());
                }

                @Override
                public void onBackButton() {
                    selectedScreenDialog.hide();
                }
            });
        }
        selectedScreenDialog.show();
        // The member dialog is built in this same call, before the screen dialog can report a
        // choice, so the screen dialog's onSelected finds it non-null.
        if(selectedMemberDialog==null) {
            selectedMemberDialog = new SelectedMemberDialog(this.getContext(), new SelectedMemberDialog.SelectedMemberDialogListener() {
                @Override
                public void onSelected(List<MemberModel> memberModels) {
                    if(activity != null) {
                        // Chosen members go to the activity's noticeDialog; nothing happens when
                        // the activity reference is null.
                        activity.noticeDialog(memberModels);
                    }
                }

                @Override
                public void onBackButton() {
                    selectedMemberDialog.hide();
                }
            });
        }
    }

    /**
     * Unbinding throws if it has already happened. The fragment leaves EventBus so that no handler
     * touches cleared views. Both dialogs, built with this fragment's context, are cancelled, and
     * the presenter is detached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if(selectedScreenDialog!=null)
            selectedScreenDialog.cancel();
        if(selectedMemberDialog!=null)
            selectedMemberDialog.cancel();
        if (mSTMPresenter != null) {
            mSTMPresenter.detachView();
        }
    }

    /**
     * The all-check label's text is its state: "全选" selects all and flips the text to "全不选"; "全不选"
     * clears all and flips it back. Any other text is ignored. Before the full list has arrived, a
     * tap only requests it again and shows a loading toast.
     */
    @OnClick({2131493638,2131493770})
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if(id== R.id.tv_allcheck) {
            String allCheckText = tv_allcheck.getText().toString();

            if (memberModelAllList == null) {
                mSTMPresenter.loadAllMembers(model);
                ToastUtils.showToast("正在加载所有会员数据...");
            } else {
                if (TextUtils.equals("全选", allCheckText)) {
                    adapter.setAllChecked(true);
                    tv_allcheck.setText("全不选");
                } else if (TextUtils.equals("全不选", allCheckText)) {
                    adapter.setAllChecked(false);
                    tv_allcheck.setText("全选");
                }
            }

        }else if(id== R.id.tv_stm_screen) {
            // The first tap builds both dialogs; later taps only reshow the screen dialog.
            if (selectedScreenDialog == null)
                showSelectedDialog();
            else
                selectedScreenDialog.show();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showEmpty() {

    }

    //列表获取会员分页数据
    @Override
    public void getMembersResult(ResultModel resultModel, int curretPage, int totalPage) {
        // Stores the reported page and total, then tells the list whether it is done: page 3 of 3
        // passes true, page 2 of 3 passes false. Page 1 replaces the adapter data and any later
        // page is appended.
        page = curretPage;
        sumPage = totalPage;
        pull_refresh_list.onRefreshComplete(page >= sumPage);
        if(page==1) {
            adapter.setDatas(resultModel.getData());
        }else {
            adapter.addDatas(resultModel.getData());
        }
    }

    //获取全部数据会员
    @Override
    public void getAllMembersResult(List<MemberModel> memberModelAllList) {
        // A null result is stored as an empty list, so memberModelAllList stops being null and
        // later all-check taps toggle instead of reloading; the adapter gets no all-members data
        // in that case.
        if (memberModelAllList != null) {
            this.memberModelAllList = memberModelAllList;
            adapter.setAllMemberDatas(memberModelAllList);
        } else {
            this.memberModelAllList = new ArrayList<>();
        }
    }

    //STMAdapterListener
    @Override
    public void onSelectedMemberCount(int memberCount) {

    }

    @Override
    public void setCheckedText(String text) {
        // Null or empty text leaves the label unchanged.
        if (!TextUtils.isEmpty(text)) {
            tv_allcheck.setText(text);
        }
    }

    /**
     * Delivered on the main thread. An event without a member carries only a count, which is
     * stored. An event with a member hides the activity's search fragment and adds the member to
     * the adapter, but only when both activity and adapter exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.MemberEvent event) {
        if(event != null) {
            MemberModel memberModel = event.getMember();
            if (memberModel == null) {
                selectedMemberCount = event.getCount();
            } else {
                if (activity != null && adapter != null) {
                    activity.hideSearchFragment();
                    adapter.addMember(memberModel);
                }
            }
        }
    }

}
