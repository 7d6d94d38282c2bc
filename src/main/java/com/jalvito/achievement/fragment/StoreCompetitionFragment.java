/*
 * Shows one store's competition group for a period code: the group's member shops in a header and
 * rows from ShopGroupModel entries in a list. Loading is lazy: onCreateView and setUserVisibleHint
 * both call onVisible, which asks the presenter for shop groups only once the view exists, the
 * page is visible and nothing has loaded yet. The reply, getShopGroupDatas, stores groupId, fills
 * the adapter and requests the group's shops; their reply, onGroup, writes the header and enables
 * its click. onDestroyView resets the flags so a new view loads again.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.ManagerSaleRankActivity;
import com.jalvito.achievement.activity.ShowGroupShopActivity;
import com.jalvito.achievement.activity.StoreCompetitionActivity;
import com.jalvito.achievement.adapter.StoreCompetitionAdapter;
import com.jalvito.achievement.contract.StoreCompetitionContract;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.data.model.ShopGroupDataModel;
import com.jalvito.achievement.data.model.ShopGroupModel;
import com.jalvito.achievement.di.component.StoreCompetitionComponent;
import com.jalvito.achievement.presenter.StoreCompetitionPresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.data.model.ResultModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 门店绩效比赛
 */
@NBSInstrumented
public class StoreCompetitionFragment extends BaseFragment implements AdapterView.OnItemClickListener, StoreCompetitionContract.View<ResultModel> {
    @BindView(R2.id.tv_group_name)          TextView tvGroupName;
    @BindView(R2.id.tv_cnt)                 TextView tvCnt;
    @BindView(R2.id.ll_competition)         LinearLayout llCompetition;
    @BindView(R2.id.view1)                  View view1;
    @BindView(R2.id.textView2)              TextView textView2;
    @BindView(R2.id.ll_label)               LinearLayout llLabel;
    @BindView(R2.id.lv_competition)         ListView listView;
    @BindView(R2.id.view)                   View view;
    @BindView(R2.id.empty_image)            ImageView emptyImage;
    @BindView(R2.id.empty_text)             TextView emptyText;
    @BindView(R2.id.empty)                  ScrollView empty;
    Unbinder unbinder;
    /**
     * Period code from the arguments, used both for loading and for the rank page's dtype extra.
     */
    private String currentDtype;
    private String shId;
    /**
     * isPrepared means the view exists, isVisible mirrors the user-visible hint, and
     * mHasLoadedOnce means a group result has arrived; onVisible needs the first two true and the
     * last false.
     */
    private boolean isPrepared;
    private boolean isVisible;
    public boolean mHasLoadedOnce;
    private StoreCompetitionActivity activity;

    private StoreCompetitionAdapter adapter;
    private ShopGroupDataModel shopGroupDataModel;
    private List<ShopGroupModel> shop;
    private List<ManagerCompetitionShopModel> groupShopList;
    /**
     * Group id from the last shop-group result, sent to the presenter and to started activities as
     * a decimal string.
     */
    private int groupId;
    private StaffInfoBean staffInfoBean;

    @Inject
    StoreCompetitionPresenter storeCompetitionPresenter;

    /**
     * shId is stored with putSerializable but read with getString, which works because the value
     * is a String.
     */
    public static StoreCompetitionFragment newInstance(String title,String shId) {
        StoreCompetitionFragment fragment = new StoreCompetitionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("currentDtype", title);
        bundle.putSerializable("shId", shId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so the presenter exists before onCreateView attaches to
        // it.
        getComponent(StoreCompetitionComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attached with the view, as onDestroyView detaches it
        storeCompetitionPresenter.attachView(this);
        View view = inflater.inflate(R.layout.store_competition_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must be non-null here, so the fragment should be created through
        // newInstance.
        currentDtype = getArguments().getString("currentDtype");
        shId = getArguments().getString("shId");
        activity = (StoreCompetitionActivity) getActivity();
        // Marks the view ready and then tries a load, covering the case where
        // setUserVisibleHint(true) came before the view existed.
        isPrepared = true;
        onVisible();
        initView();
        return view;
    }

    private void initView() {
        emptyText.setText("经理未给本门店设置竞逐分组");
        adapter = new StoreCompetitionAdapter(getContext(),shop);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }

    //查看分组门店列表
    public void click() {
        //如果门店不多于1个
        if (groupShopList == null || groupShopList.size() <= 1) {
            return;
        }
        // Only groups of two or more shops get a header click, which opens the group's shop list
        // by groupId.
        llCompetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(activity, ShowGroupShopActivity.class);
                intent.putExtra("groupId", groupId + "");
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Intent intent = new Intent(activity, ManagerSaleRankActivity.class);
        // The tapped row's valType and type become the dataName and order extras, sent along with
        // the period code and group id.
        String dataName = ((ShopGroupModel) adapter.getItem(position)).valType;
        String order = ((ShopGroupModel) adapter.getItem(position)).type;
        intent.putExtra("dataName", dataName);
        intent.putExtra("dtype", currentDtype);
        intent.putExtra("order", order);
        intent.putExtra("groupId", groupId + "");
        startActivity(intent);
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    public void showContent(ResultModel model) {

    }

    @Override
    public void showLoading() {
        showProgressFragment(R.id.progress_container);
    }

    @Override
    public void dismissLoading() {
        closeProgressFragment();
        // Also hides the bound view with id view once loading ends.
        view.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // The list switches to the empty scroll view, and the group header, divider and label row
        // are hidden.
        listView.setEmptyView(empty);
        llCompetition.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        llLabel.setVisibility(View.GONE);
    }

    @Override
    public void getShopGroupDatas(ShopGroupDataModel model) {
        // Set even when the model is null, so a null result is not retried until the view is
        // recreated.
        mHasLoadedOnce = true;
        if (model != null) {
            empty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            llCompetition.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            llLabel.setVisibility(View.VISIBLE);
            groupId = model.groupId;
            shop = model.shop;
            // Chains the second request; the group's shops arrive later in onGroup.
            getCompetition();

            // Clearing before refilling keeps rows from an earlier result from lingering; an empty
            // shop list leaves the adapter empty.
            adapter.getList().clear();
            if (shop != null&&shop.size() != 0) {
                adapter.addList(shop);
            }
        }
    }

    @Override
    public void onGroup(List<ManagerCompetitionShopModel> groupsModel) {
        StringBuilder sb = new StringBuilder();
        if (groupsModel != null) {
            groupShopList = groupsModel;
            // With exactly two shops both names are joined by 、, giving for example "A、B" and
            // "(2家)".
            if (groupShopList.size() > 1&&groupShopList.size() < 3) {
                for (int i = 0; i < 2; i++) {
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append("、");
                    }
                    sb.append(groupShopList.get(i).shName);
                }
                tvGroupName.setText(sb);
                tvCnt.setText(String.format("(%d家)", groupsModel.size()));
            } else if (groupShopList.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append("、");
                    }
                    sb.append(groupShopList.get(i).shName);
                }
                sb.append("...");
                tvGroupName.setText(sb);
                tvCnt.setText(String.format("(%d家)", groupsModel.size()));
            }
            // click() itself ignores groups of one shop or fewer.
            click();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        storeCompetitionPresenter.detachView();
        // Resetting both flags makes the next created view load its data again once visible.
        isPrepared = false;
        mHasLoadedOnce = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView; onVisible then returns early because
        // isPrepared is still false.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;

        }
    }

    private void onVisible() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // Type is always 0 from here, and shId is the store id taken from the arguments.
        getData(0, currentDtype);
    }


    private void getData(int type, String dtype) {

        storeCompetitionPresenter.loadShopGroups(type, dtype, shId);

    }

    private void getCompetition() {
        // groupId + "" turns the int into its decimal string for the presenter.
        storeCompetitionPresenter.loadManagerCompetition(groupId + "");
    }

}
