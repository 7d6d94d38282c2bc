/*
 * A dialog for picking members to send to. It pages through customers matching a screening model
 * into a pull-to-refresh list, tracks checked rows in a map keyed by csId, and hands the chosen
 * members to a listener. setScreenModel starts both the paged list query and a separate fetch of
 * every matching member, which the select-all toggle uses. That call must follow onCreate, which
 * binds the views and creates the API objects. pageIndex and pageCount steer paging across
 * loadPage, onMembersLoaded and finishRefresh, while the full fetch runs on an io thread and is
 * unsubscribed on cancel.
 */
package com.jalvito.commonreslib.sendtomember.dialog;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commondatalib.api.CustomerApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.R2;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 选择发送对象
 */
@NBSInstrumented
public class SelectedMemberDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R2.id.include_back_button)
    Button include_back_button;
    @BindView(R2.id.include_title_textView)
    public TextView includeTitleTextView;
    @BindView(R2.id.right_button)
    TextView rightButton;

    @BindView(R2.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    private ListView listView;
    private MyAdapter adapter;

    @BindView(R2.id.ll_all_check)
    LinearLayout ll_all_check;
    @BindView(R2.id.tv_allcheck)
    TextView tv_allcheck;

    @BindView(R2.id.empty)
    ScrollView empty;
    @BindView(R2.id.empty_image)
    ImageView emptyImage;
    @BindView(R2.id.empty_text)
    TextView emptyText;

    /**
     * Total reported by the server for the current query; zero blocks confirmation and keeps the
     * "全不选" label from being set in getView.
     */
    private int totalCount;//总人数
    //页码
    private int pageIndex = 1;
    /**
     * Number of pages the server reports; loadPage seeds it with 100 for page 0 or 1 so the first
     * request is not skipped, then onMembersLoaded overwrites it with getSumPage.
     */
    private int pageCount;
    /**
     * Rows shown in the list, accumulated page by page and cleared only when page 1 arrives.
     */
    private List<MemberModel> members = new ArrayList<>();
    //所有会员
    private volatile List<MemberModel> allMembers = new ArrayList<>();
    //选中的会员
    public Map<Integer, MemberModel> selectedMembers = new HashMap<>();
    private UserInfo userInfo;
    private View contentView;
    private Context context;
    private String roleCode;
    private SelectedMemberDialogListener listener;
    //额外参数
    private SelectedScreenModel screenModel = null;
    /**
     * When equal to "48" it is copied into the screen model as the talk filter before every query.
     */
    private String talkType = null;
    private MemberApi memberRepository;
    /**
     * Holds the full-member fetch so cancel can unsubscribe it; it is nulled there.
     */
    private CompositeSubscription subscriptions;

    /**
     * The listener is required: confirm, the back button and the back key all call it without a
     * null check.
     */
    public SelectedMemberDialog(Context context, SelectedMemberDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * onSelected receives a new list copied from the selection map's values, in the map's
     * iteration order.
     */
    public interface SelectedMemberDialogListener {
        /**
         * @param dataArr 点击确定按钮，返回选中的会员
         */
        void onSelected(List<MemberModel> dataArr);

        void onBackButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(context, R.layout.dialog_select_member, null);

        setContentView(contentView);
        // Binding must follow setContentView, since the lookups search the inflated layout.
        ButterKnife.bind(this);
        // The repository and subscription container created here are used by setupWindow, so
        // setScreenModel must not run before onCreate.
        memberRepository = new MemberApi((Application) getContext().getApplicationContext());
        subscriptions = new CompositeSubscription();

        userInfo = UserInfo.getUserInfo();
        // roleCode is read once; a value of "003" later adds userInfo.prsnlId as the emId of every
        // query.
        roleCode = userInfo.getTopRoleCode();

        initListView();
        initListeners();

    }

    /**
     * A null model is replaced with an empty one so later setters never hit null; the selection is
     * cleared, page 0 is requested with the progress dialog, and the full member fetch starts
     * alongside it.
     */
    public void setScreenModel(SelectedScreenModel mScreenModel, String mTalkType) {
        talkType = mTalkType;
        if (mScreenModel != null) {
            screenModel = mScreenModel;
        } else {
            screenModel = new SelectedScreenModel();
        }
        selectedMembers.clear();
        loadPage(0);
        setupWindow();
    }

    private void initListView() {
        // Only pulling from the end is enabled, which is why the pull-down handler below is empty.
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView = pullRefreshList.getRefreshableView();

        emptyImage.setImageResource(R.drawable.empty_nodata);//设置无数据显示
        emptyText.setText("暂无数据！");

        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A manual pull-up only ends the refresh state; actual paging is driven by the
                // next-page listener below.
                finishRefresh(2);
            }
        });
        pullRefreshList.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {

            @Override
            public void onLoadNextPage() {
                // A page value above 1 leaves pageIndex and pageCount untouched, so this continues
                // from the next unloaded page.
                loadPage(2);
            }
        }, 20);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
    }

    private void initListeners() {
        rightButton.setOnClickListener(this);
        include_back_button.setOnClickListener(this);
        tv_allcheck.setOnClickListener(this);
        includeTitleTextView.setClickable(true);//防止点击穿透
        includeTitleTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every return path calls onClickEventExit so each trace enter has a matching exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.right_button) {
            // Confirming needs a non-empty selection and a non-zero server total; otherwise a
            // toast asks the user to choose.
            if (selectedMembers.size() == 0 || totalCount == 0) {
                ToastUtils.showToast(context, "请选择会员");
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            listener.onSelected(new ArrayList<>(selectedMembers.values()));
        } else if (id == R.id.tv_allcheck) {
            if (members == null || members.size() == 0) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // Select-all depends on the separately fetched full list; if it is still empty and the
            // last fetch has ended, the fetch is restarted, and either way the user is told data
            // is loading.
            if (allMembers == null || allMembers.size() == 0) {
                if (requestFinished) {
                    setupWindow();
                }
                ToastUtils.showToast("正在加载所有会员数据...");
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // The label doubles as state: "全选" selects every member of allMembers, any other text
            // clears the selection; getView also resets this label on each redraw.
            if (tv_allcheck.getText().toString().trim().equals("全选")) {
                tv_allcheck.setText("全不选");
                for (MemberModel memberModel : allMembers) {
                    selectedMembers.put(memberModel.csId, memberModel);
                }
            } else {
                tv_allcheck.setText("全选");
                selectedMembers.clear();
            }
            adapter.notifyDataSetChanged();
        } else if (id == R.id.include_back_button) {
            listener.onBackButton();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * loadFinished is set when a page request returns; requestFinished is written from the io
     * thread by the full fetch and read on the UI thread, hence volatile.
     */
    private boolean loadFinished = false;
    private volatile boolean requestFinished = false;

    /**
     * page works as a mode as well as a number: 0 is the first load with a progress dialog, 1 also
     * restarts paging, larger values append the next page. Example: with a sumPage of 3, three
     * loads leave pageIndex at 4, so the next call only finishes the refresh.
     */
    private void loadPage(final int page) {
        if (page <= 1) {
            pageIndex = 1;
            pageCount = 100;
        }
        if (pageIndex > pageCount) {
            finishRefresh(page);
        } else {
            if (page == 0) {
                showProgressDialog();
                loadFinished = false;
            }
            if (screenModel == null) {
                return;
            }

            // The screen model is updated in place with the talk type, the dId from
            // userInfo.sysShId and, for role "003", the emId; setupWindow applies the same values.
            if (TextUtils.equals("48", talkType)) {
                screenModel.setTalk("48");
            }
            screenModel.setdId(userInfo.sysShId + "");
            if (roleCode.equals("003")) {
                screenModel.setEmId(userInfo.prsnlId + "");
            }
            // Requests page pageIndex with 20 rows; the success and failure callbacks both call
            // finishRefresh so the progress dialog or pull state is ended either way.
            CustomerApi.queryCustomersByScreen(null, null, screenModel, pageIndex, 20, new APICallback() {
                @Override
                public void onSuccess(ResultModel resultModel) {
                    loadFinished = true;
                    finishRefresh(page);
                    if (resultModel.isSuccess()) {
                        onMembersLoaded(resultModel);
                    }
                    // The empty view is attached only after a response leaves the list empty, so
                    // it does not show before the first load returns.
                    if (adapter.getCount() == 0) {
                        pullRefreshList.setEmptyView(empty);
                    }
                }

                @Override
                public void onFailure(APIError error) {
                    loadFinished = true;
                    finishRefresh(page);
                }
            });
        }
    }

    /**
     * pageIndex advances and pageCount is refreshed even when the data list is null, so such a
     * page still counts as loaded.
     */
    private void onMembersLoaded(ResultModel resultModel) {
        totalCount = resultModel.getTotal();
        if (totalCount == 0) {
            // With a zero total the confirm label is reset to show 0, since no row binds to
            // refresh it when the list is empty.
            rightButton.setText(String.format("确定(%d)", totalCount));
        }
        List<MemberModel> memberModels = resultModel.getData();
        if (resultModel.getData() != null) {
            // Page 1 replaces earlier rows so a reload through setScreenModel does not append
            // duplicates.
            if (pageIndex == 1) {
                members.clear();
            }
            members.addAll(memberModels);
            adapter.notifyDataSetChanged();
        }
        pageIndex++;
        pageCount = resultModel.getSumPage();
    }

    /**
     * Page 0 owns the progress dialog; other pages end the pull-to-refresh state, passing whether
     * every page is loaded (pageIndex past pageCount).
     */
    private void finishRefresh(int page) {
        if (page == 0) {
            dismissProgressDialog();
        } else {
            pullRefreshList.onRefreshComplete(pageIndex > pageCount);
        }
    }

    /**
     * Fills the filter fields on screenModel and starts the full member fetch; it relies on
     * setScreenModel having set screenModel, and resets requestFinished so select-all will not
     * restart a fetch still running.
     */
    public void setupWindow() {
        requestFinished = false;

        if (TextUtils.equals("48", talkType)) {
            screenModel.setTalk("48");
        }
        screenModel.setdId(userInfo.sysShId + "");
        if (roleCode.equals("003")) {
            screenModel.setEmId(userInfo.prsnlId + "");
        }

        loadAllMembers(screenModel);
    }

    /**
     * Subscription and observation both use the io thread, so allMembers and requestFinished are
     * written off the UI thread and no views are touched here; doOnTerminate marks the request
     * finished after success or error, which lets select-all retry.
     */
    private void loadAllMembers(SelectedScreenModel screenModel) {
        Subscription subscription =
                memberRepository.searchMemberIds(screenModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                requestFinished = false;
                            }
                        })
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                requestFinished = true;
                            }
                        })
                        .subscribe(new ResultSubscriber<com.jalvito.data.model.ResultModel<MemberModel>>() {
                            @Override
                            public void onSuccess(com.jalvito.data.model.ResultModel<MemberModel> result) {
                                if (result.isSuccess()) {
                                    // Replaces the whole list with the result data, which may be
                                    // null; the select-all handler checks for null and empty.
                                    allMembers = result.getData();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                e.printStackTrace();
                            }
                        });
        subscriptions.add(subscription);
    }

    /**
     * Renders members by position; getItem and getItemId return placeholders, so rows are
     * identified only through members and csId.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return members != null ? members.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MyAdapter.ViewHolder holder;
            // A new row gets a ViewHolder stored in its tag, while a recycled row reuses the one
            // already there.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_selected_guide, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final MemberModel member = members.get(position);

            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(member.headUrl), holder.iconImage, ImageLoaderHelper.getDefaultMan74Options());
            holder.nameText.setText(member.getUserName());

            // checked is captured at bind time; the click toggles from that value and
            // notifyDataSetChanged rebinds the visible rows, so the captured value is current
            // before the next click.
            final boolean checked = selectedMembers.containsKey(member.csId);
            holder.memberCheck.setImageResource(checked ? R.drawable.icon_checked : R.drawable.unchecked_role_icon);
            convertView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (checked) {
                                selectedMembers.remove(member.csId);
                            } else {
                                selectedMembers.put(member.csId, member);
                            }
                            notifyDataSetChanged();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }
            );

            // The confirm count and select-all label are refreshed on every row bind. Example:
            // totalCount 45 with 45 selected shows "确定(45)" and "全不选"; once the selection is
            // emptied the label returns to "全选".
            rightButton.setText(String.format("确定(%d)", selectedMembers.size()));
            if (selectedMembers.size() == totalCount && totalCount != 0) {
                tv_allcheck.setText("全不选");
            }
            if (selectedMembers.size() == 0) {
                tv_allcheck.setText("全选");
            }
            return convertView;
        }

        public class ViewHolder {
            @BindView(R2.id.member_check)
            ImageView memberCheck;
            @BindView(R2.id.icon_image)
            CircleImageView iconImage;
            @BindView(R2.id.name_text)
            TextView nameText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键交给监听处理，不关闭对话框
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            listener.onBackButton();
            // Returning without calling super keeps the dialog's default back-key handling from
            // starting.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void cancel() {
        super.cancel();
        if (subscriptions != null) {
            subscriptions.clear();
            subscriptions = null;
        }
    }
}
