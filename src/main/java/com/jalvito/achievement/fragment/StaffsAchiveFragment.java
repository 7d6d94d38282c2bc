/*
 * Fragment that shows one period (day, week or month) of staff target rankings for a shop in a
 * non-refreshable list. The period and the staff info come from the arguments set in newInstance
 * and are read in initView during onCreateView. onViewCreated then asks the presenter for the
 * ranking using the shop code and the hosting activity's selected time. The presenter answers
 * through onTargeTrankResult, which fills the adapter; its other callbacks do nothing here.
 */
package com.jalvito.achievement.fragment;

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
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.StaffsAchiveActivity;
import com.jalvito.achievement.adapter.StaffsTabsAdapter;
import com.jalvito.achievement.contract.StaffsAchiveContract;
import com.jalvito.achievement.data.model.StaffsTargetModel;
import com.jalvito.achievement.di.component.StaffsAchiveComponent;
import com.jalvito.achievement.presenter.StaffsAchivePresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.data.model.ResultModel;

import java.util.List;

import javax.inject.Inject;

/**
  * 员工业绩目标界面(日、周、月)
  */
public class StaffsAchiveFragment extends BaseFragment implements StaffsAchiveContract.View <ResultModel> {
    /**
     * Argument key for the period; its value is passed to both the adapter and the presenter.
     */
    public static final String TARGET_TYPE = "TARGET_TYPE";
    public static final int TARGET_TYPE_DAY = 301;//日
    public static final int TARGET_TYPE_WEEK = 302;//周
    public static final int TARGET_TYPE_MONTH = 303;//月
    @Inject
    StaffsAchivePresenter mStaffsAchivePresenter;
    @BindView(R2.id.pull_sa_listview) PullToRefreshListView pull_sa_listview;
    @BindView(R2.id.activity_background_imag) ImageView activity_background_imag;
    @BindView(R2.id.activity_background_text) TextView activity_background_text;
    @BindView(R2.id.activity_background) LinearLayout activity_background;//背景
    private Unbinder unbinder;
    private ListView listView;
    private StaffsTabsAdapter adapter;
    private StaffsAchiveActivity activity;
    /**
     * The default is replaced in initView by the argument. Bundle.getInt returns 0 if the key is
     * absent.
     */
    private int targetType  = TARGET_TYPE_DAY;
    private StaffInfoBean staffInfoBean;
    /**
     * Arguments are stored under TARGET_TYPE and "STAFF_INFO_BEAN", the keys initView reads.
     */
    public static Fragment newInstance(int type, StaffInfoBean staffInfoBean) {
        Fragment fragment = new StaffsAchiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TARGET_TYPE, type);
        bundle.putSerializable("STAFF_INFO_BEAN",staffInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The activity is cast here, so the host must be a StaffsAchiveActivity. getActivity
            // is non-null here because onCreate runs after attach.
            activity = (StaffsAchiveActivity) getActivity();
            getComponent(StaffsAchiveComponent.class).inject(this);
        }
        /**
         * The presenter is attached before the views are bound; onDestroyView detaches it.
         */
        @Override public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            // attached with the view, as onDestroyView detaches it
            mStaffsAchivePresenter.attachView(this);
            View view = inflater.inflate(R.layout.fragment_staffachive, null);
            unbinder = ButterKnife.bind(this, view);
            initView();
            return view;
        }
        @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Loads each time a view is created. initView has already run in onCreateView, so
            // staffInfoBean and targetType are set.
            getDatas();
        }
        @Override public void onDestroyView() {
            super.onDestroyView();
            mStaffsAchivePresenter.detachView();
            unbinder.unbind();
        }
        private void initView() {
            targetType = getArguments().getInt(TARGET_TYPE);
            staffInfoBean= (StaffInfoBean) getArguments().getSerializable("STAFF_INFO_BEAN");
            activity_background_imag.setImageResource(R.drawable.empty_nodata);
            activity_background_text.setText("本店暂无员工");
            // The layout shown instead of the list while the adapter has no rows.
            pull_sa_listview.setEmptyView(activity_background);
            // Pull-to-refresh is off, so data is fetched only when the view is created.
            pull_sa_listview.setMode(PullToRefreshBase.Mode.DISABLED);
            listView = pull_sa_listview.getRefreshableView();
            adapter = new StaffsTabsAdapter(activity, targetType,staffInfoBean);
            listView.setAdapter(adapter);
        }
        public void getDatas() {
            // Appending "" turns the shop code into a String. The selected time comes from the
            // activity field at call time.
            mStaffsAchivePresenter.loadStaffTargetRank(staffInfoBean.getSysShCode()+"", activity.mSelectTime, targetType);
        }
        @Override public void showContent(ResultModel data) {
        }
        @Override public void showEmpty() {
        }
        /**
         * A null or empty result returns early without touching the adapter, so any rows already
         * shown stay.
         */
        @Override public void onTargeTrankResult(List<StaffsTargetModel> list) {
            if (list == null || list.size() == 0)
                return;
            adapter.setDatas(list);
            // The adapter is notified after setDatas so the list redraws with the new rows.
            adapter.notifyDataSetChanged();
        }
        @Override public void onEmTargetValResult(ResultModel result, int targetType) {
        }
    }
