/*
 * Fragment that shows a pull-to-refresh list of member bill rows for one of three data sets,
 * chosen by the isFrom argument. onCreate injects the presenter, and onCreateView attaches it,
 * binds the views and reads the arguments. onVisible loads page 0 only once both the view exists
 * and the user can see the fragment. The presenter answers through onHuiXiaoData, onNewMember or
 * onOldMember. Each of these keeps the model, sends its count to the hosting activity when visible
 * and fills the adapter. Tapping a row opens either a bill detail screen or a consume-record
 * screen, depending on the row's cnt.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.BillDataDeatilActivity;
import com.jalvito.achievement.activity.MemberConsumeRecordActivity;
import com.jalvito.achievement.activity.SellingRatioActivity;
import com.jalvito.achievement.adapter.SellingRatioAdapter;
import com.jalvito.achievement.contract.SellingRatioContract;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.achievement.data.model.BillMemberModel;
import com.jalvito.achievement.data.model.HuiXiaoModel;
import com.jalvito.achievement.data.model.NewMemberModel;
import com.jalvito.achievement.data.model.OldMemberModel;
import com.jalvito.achievement.di.component.SellingRatioFragmentComponent;
import com.jalvito.achievement.presenter.SellingRatioPresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.data.model.ResultModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
  * 售罄率界面
  */
public class SellingRatioFragment extends BaseFragment implements SellingRatioContract.View <ResultModel> {
    /**
     * Injected in onCreate; onCreateView calls attachView on it, so injection must have happened
     * first.
     */
    @Inject
    SellingRatioPresenter sellingRatioPresenter;
    private Unbinder unbinder;
    @BindView(R2.id.PTRLV_orderDetail) PullToRefreshListView PTRLVOrderDetail;
    @BindView(R2.id.empty_image) ImageView emptyImage;
    @BindView(R2.id.empty_text) TextView emptyText;
    @BindView(R2.id.empty) ScrollView empty;
    /**
     * Set true in onCreateView and not reset in onDestroyView; together with isVisible and
     * mHasLoadedOnce it gates onVisible.
     */
    private boolean isPrepared;
    /**
     * Mirrors the user-visible hint. It also decides whether a result callback pushes its count to
     * the activity at once.
     */
    private boolean isVisible;
    /**是否已经加载过一次*/
    public boolean mHasLoadedOnce;
    /**
     * Set by casting getActivity() in onCreateView, so the fragment must be hosted by
     * SellingRatioActivity or that cast throws ClassCastException.
     */
    private SellingRatioActivity activity;
    /**
     * Read from the arguments; it is passed unchanged to every presenter load, to showEmpty's
     * count update and to both detail screens.
     */
    public String dataType;
    /**
     * Sent as the "isFrom" extra when opening BillDataDeatilActivity from a row click.
     */
    public static final String SELLINGRATION = "SELLINGRATION";
    /**
     * The keys "dataType", "isFrom" and "staffInfoBean" must match the ones onCreateView reads
     * back.
     */
    public static SellingRatioFragment newInstance(String dataType, int isFrom, StaffInfoBean staffInfoBean) {
        SellingRatioFragment fragment = new SellingRatioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putInt("isFrom", isFrom);
        bundle.putSerializable("staffInfoBean", staffInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getComponent(SellingRatioFragmentComponent.class).inject(this);
        }
        private ListView listView;
        private BillDataModel billDataModel;
        private List<BillDataIndividualModel> billDataIndividualModels;
        private int selectPosition;
        /**
         * Rows currently in the adapter; replaced by each result callback and indexed by the item
         * click handler.
         */
        private List<BillMemberModel> list;
        private SellingRatioAdapter adapter;
        private HuiXiaoModel huiXiaoModel;
        private NewMemberModel newMemberModel;
        private OldMemberModel oldMemberModel;
        /**
         * Selects the loader: 65537 calls loadHuiXiaoData, 65538 loadNewMemberData and 65539
         * loadOldMemberData. Any other value loads nothing and sends no count.
         */
        private int isFrom;
        private StaffInfoBean staffInfoBean;
        /**
         * Order matters here. The arguments are read and isPrepared is set before onVisible, which
         * uses staffInfoBean and dataType to request data.
         */
        @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // attached with the view, as onDestroyView detaches it
            sellingRatioPresenter.attachView(this);
            View view = inflater.inflate(R.layout.fragment_selling_ratio, null);
            unbinder = ButterKnife.bind(this, view);
            dataType = getArguments().getString("dataType");
            isFrom = getArguments().getInt("isFrom");
            staffInfoBean = (StaffInfoBean) getArguments().getSerializable("staffInfoBean");
            activity = (SellingRatioActivity) getActivity();
            isPrepared = true;
            // If the fragment is already visible, this requests page 0 now; otherwise the request
            // waits for setUserVisibleHint(true).
            onVisible();
            initView();
            return view;
        }
        private void initView() {
            emptyText.setText("暂无数据");
            // Both pull directions are enabled, but only pull-down reloads; pull-up just ends the
            // refresh.
            PTRLVOrderDetail.setMode(PullToRefreshBase.Mode.BOTH);
            listView = PTRLVOrderDetail.getRefreshableView();
            adapter = new SellingRatioAdapter(activity);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Trace enter and exit calls bracket the whole handler body.
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    // The code reads list.get(position - 1), treating position 1 as the first row;
                    // for example, position 3 reads list.get(2). A row with cnt exactly 1 opens
                    // the bill detail screen.
                    if (list.get(position - 1).cnt == 1){
                        startActivity(new Intent(activity, BillDataDeatilActivity.class)
                            .putExtra("shopCode",staffInfoBean.getSysShCode())
                            .putExtra("dataType", dataType)
                            .putExtra("mobileNum", list.get(position - 1).mobileNum)
                            .putExtra("isFrom", SELLINGRATION)); }
                    else if (list.get(position-1).cnt > 1  || list.get(position-1).cnt == 0) {
                        Intent intent = new Intent(activity, MemberConsumeRecordActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("shopCode", staffInfoBean.getSysShCode());
                        bundle.putString("dataType", dataType);
                        bundle.putString("mobileNum", list.get(position-1).mobileNum);
                        // cnt is passed as text, so 3 becomes "3".
                        bundle.putString("cnt", list.get(position-1).cnt + "");
                        // val is formatted to two decimals in the default locale; for example,
                        // 12.5 becomes "12.50".
                        bundle.putString("val", String.format("%.2f", list.get(position-1).val));
                        bundle.putString("nickName", list.get(position-1).nickName);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
            PTRLVOrderDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                // Pull-down asks for page 1 of the same data set, while the first load in
                // onVisible asks for page 0.
                @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    if (isFrom == 65537)
                        getData1(1);
                    else if (isFrom == 65538)
                        getData2(1);
                    else if (isFrom == 65539)
                        getData3(1);
                }
                @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // No paging is done on pull-up; this only closes the progress view and the
                    // refresh indicator.
                    dismissLoading();
                }
            });
        }
        /**
         * Each loader passes the page, the staff's shop code and dataType to the presenter.
         * Results come back asynchronously through the callbacks below.
         */
        private void getData3(int page) {
            sellingRatioPresenter.loadOldMemberData(page,staffInfoBean.getSysShCode(),dataType);
        }
        private void getData2(int page) {
            sellingRatioPresenter.loadNewMemberData(page,staffInfoBean.getSysShCode(),dataType);
        }
        private void getData1(int page) {
            sellingRatioPresenter.loadHuiXiaoData(page,staffInfoBean.getSysShCode(),dataType);
        }
        /**
        * 回销单数
        */
        public HuiXiaoModel getHuiXiaoSize(){
            return huiXiaoModel;
        }
        /**
        * 新增会员数
        */
        public NewMemberModel getNewMemberSize(){
            return newMemberModel;
        }
        /**
        * 老会员复购数
        */
        public OldMemberModel getOldMemberSize(){
            return oldMemberModel;
        }
        /**
         * Sends a null count to the activity for the current data set, then makes the empty
         * ScrollView the list's empty view.
         */
        @Override public void showEmpty() {
            if(isFrom == 65537)
                activity.setHuiXiaoCount(null);
            else if(isFrom == 65538)
                activity.setNewMemberCount(null,dataType);
            else if(isFrom == 65539)
                activity.setOldMemberCount(null);
            listView.setEmptyView(empty);
        }
        @Override public void showContent(ResultModel data) {
        }
        /**
         * mHasLoadedOnce is set first so that later visibility changes do not reload. The count
         * goes to the activity only while visible; otherwise it stays available through
         * getHuiXiaoSize. A null list is kept as an empty one; an empty list clears the adapter
         * and shows the empty view.
         */
        @Override public void onHuiXiaoData(HuiXiaoModel huiXiaoModel,List<BillMemberModel>list_bill) {
            this.mHasLoadedOnce = true;
            this.huiXiaoModel = huiXiaoModel;
            if (isVisible){
                activity.setHuiXiaoCount(this.huiXiaoModel);
            }
            this.list = list_bill != null ? list_bill : new ArrayList<BillMemberModel>();
            adapter.setList(list);
            if (list.size() == 0)
                showEmpty();
        }
        /**
         * Same flow as onHuiXiaoData, except that the activity's count update also receives
         * dataType.
         */
        @Override public void onNewMember(NewMemberModel newMemberModel,List<BillMemberModel>list_bill) {
            this.mHasLoadedOnce = true;
            this.newMemberModel = newMemberModel;
            if (isVisible){
                activity.setNewMemberCount(this.newMemberModel,dataType);
            }
            this.list = list_bill != null ? list_bill : new ArrayList<BillMemberModel>();
            adapter.setList(list);
            if (list.size() == 0)
                showEmpty();
        }
        /**
         * Same flow as onHuiXiaoData, for the model fetched with loadOldMemberData.
         */
        @Override public void onOldMember(OldMemberModel oldMemberModel,List<BillMemberModel>list_bill) {
            this.mHasLoadedOnce = true;
            this.oldMemberModel = oldMemberModel;
            if (isVisible){
                activity.setOldMemberCount(this.oldMemberModel);
            }
            this.list = list_bill != null ? list_bill : new ArrayList<BillMemberModel>();
            adapter.setList(list);
            if (list.size() == 0)
                showEmpty();
        }
        @Override public void showLoading() {
            showProgressFragment(R.id.progress_container);
        }
        /**
         * The message is ignored; both overloads show the same progress fragment.
         */
        @Override public void showLoading(String loadingMessage) {
            showProgressFragment(R.id.progress_container);
        }
        /**
         * Also closes the pull-to-refresh indicator, which is why pull-up calls it to end the
         * gesture.
         */
        @Override public void dismissLoading() {
            closeProgressFragment();
            PTRLVOrderDetail.onRefreshComplete2();
        }
        /**
         * May run before onCreateView. isPrepared is then still false, so onVisible returns and
         * the load happens in onCreateView instead.
         */
        @Override public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (this.getUserVisibleHint()) {
                isVisible = true;
                onVisible();
            } else
                isVisible = false;
        }
        private void onVisible() {
            // Loads at most once per created view. It needs a created view, user visibility and no
            // earlier result. mHasLoadedOnce is set only in the result callbacks, so a request
            // that never answers is retried on the next visibility change.
            if (!isPrepared || !isVisible || mHasLoadedOnce) {
                return;
            }
            if (isFrom == 65537)
                getData1(0);
            else if (isFrom == 65538)
                getData2(0);
            else if (isFrom == 65539)
                getData3(0);
        }
        /**
         * Resetting mHasLoadedOnce lets a recreated view load again once visible. Views are
         * unbound before the presenter is detached.
         */
        @Override public void onDestroyView() {
            super.onDestroyView();
            unbinder.unbind();
            sellingRatioPresenter.detachView();
            mHasLoadedOnce = false;
        }
    }
