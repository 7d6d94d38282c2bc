/*
 * Lists the suggested problem entries for one group code. When an entry is tapped, it posts the
 * entry's content over EventBus and closes the host activity. newInstance stores the group code in
 * the arguments; onCreateView reads it back, injects and attaches the presenter, and binds the
 * views. onViewCreated installs the adapter and the click listener, then asks the presenter to
 * load entries for that code. When onProblemSingletabResult is called, it caches the list for
 * click handling and passes it to the adapter.
 */
package com.jalvito.checkstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.R2;
import com.jalvito.checkstore.activity.ProblemActivity;
import com.jalvito.checkstore.adapter.ProblemAdapter;
import com.jalvito.checkstore.component.ProblemComponent;
import com.jalvito.checkstore.contract.ProblemContract;
import com.jalvito.checkstore.presenter.ProblemPresenter;
import com.jalvito.commondatalib.model.checkstore.ProblemSingleModel;
import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProblemFragment extends BaseFragment implements ProblemContract.View<ResultModel> {

    private ProblemActivity activity;
    private Unbinder unbinder;
    @BindView(R2.id.pull_fragment_pro_listview)
    PullToRefreshListView pull_fragment_pro_listview;
    @BindView(R2.id.tv_fragment_pro_empty)
    TextView tv_fragment_pro_empty;
    @Inject
    ProblemPresenter mProblemPresenter;
    private ProblemAdapter mAdapter;
    /*
    *  标签的类别
    */
    private String groupCode = null;
    /*
    *   缓存返回的推荐消息的数据
    */
    private List<ProblemSingleModel> recommendList;


    /**
     * The framework needs a public no-argument constructor to recreate the fragment; the group
     * code comes from the arguments instead.
     */
    public ProblemFragment() {

    }

    public static ProblemFragment newInstance(String groupCode) {
        ProblemFragment fragment = new ProblemFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreateView; arguments survive recreation, which a
        // constructor parameter would not.
        bundle.putString("groupCode", groupCode);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a ProblemActivity, or this cast throws.
        activity = (ProblemActivity) getActivity();
        groupCode = getArguments().getString("groupCode");
        View view = View.inflate(activity, R.layout.fragment_problem, null);
        // Injection has to come before attachView, which dereferences the presenter without a null
        // check.
        getComponent(ProblemComponent.class).inject(this);
        mProblemPresenter.attachView(this);
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mAdapter = new ProblemAdapter(activity);
        pull_fragment_pro_listview.setAdapter(mAdapter);
        // The empty text view is shown while the adapter holds no rows.
        pull_fragment_pro_listview.setEmptyView(tv_fragment_pro_empty);
        pull_fragment_pro_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps before any result has arrived, or after an empty result, are ignored.
                if (recommendList == null || recommendList.size() == 0) return;
                // The position is shifted down by one to index the cached list, so position 1
                // reads element 0.
                int index = position - 1;
                ProblemSingleModel recommendBean = recommendList.get(index);
                String content = recommendBean.content;
                // Entries with empty content do nothing: no event is posted and the activity stays
                // open.
                if (!TextUtils.isEmpty(content)) {
                    // Both events carry the tapped content and are posted before the host activity
                    // is finished.
                    EventBus.getDefault().post(BaseEvents.CommonEvent.ProblemEvent.setObject(content));
                    EventBus.getDefault().post(new BaseEvents.StatusEvent(content, 10, true));
                    activity.finish();
                }

            }
        });
    }

    private void initData() {
        getMessageDatas();
    }

    private void initEvent() {

    }

    private void getMessageDatas() {
        // The load is requested each time the view is created, so a recreated view asks again.
        mProblemPresenter.loadProblemSingle(groupCode);
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showEmpty() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both view fields; the presenter is detached afterwards.
        unbinder.unbind();
        mProblemPresenter.detachView();
    }


    @Override
    public void onProblemTabsResult(List<GensmsGropBean> groupBeanList) {
    }

    @Override
    public void onProblemSingletabResult(List<ProblemSingleModel> recommendBeanList) {
        // Cached for the click handler, which indexes it by row position.
        recommendList = recommendBeanList;
        mAdapter.setCustomList(recommendBeanList);
    }
}
