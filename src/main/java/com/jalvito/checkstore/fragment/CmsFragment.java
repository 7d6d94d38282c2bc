/*
 * Lists the user's shops and lets them open one or search. onCreate injects the presenter through
 * CmsComponent and attaches this view, initData asks it for the shop list, and onShopListResult
 * stores the result and hands it to the adapter. Tapping a row builds a StaffInfoBean from that
 * shop's code and name and starts AboutStoreActivity. Tapping the search bar gives the stored list
 * to the host CheckMyStoreAct and hides the bar until showSearchButton is called. The host must be
 * CheckMyStoreAct, since both onCreate and onClick cast to it.
 */
package com.jalvito.checkstore.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.activity.AboutStoreActivity;
import com.jalvito.checkstore.activity.CheckMyStoreAct;
import com.jalvito.checkstore.adapter.CmsAdapter;
import com.jalvito.checkstore.component.CmsComponent;
import com.jalvito.checkstore.contract.CmsContract;
import com.jalvito.checkstore.presenter.CmsPresenter;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.data.model.ResultModel;

import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class CmsFragment extends BaseFragment implements View.OnClickListener, CmsContract.View<ResultModel> {

    private Unbinder unbinder;
    private ListView mListView;
    private Context context;

    @BindView(R.id.title_back_button)
    Button title_back_button;//左侧返回按钮
    @BindView(R.id.title_back_text)
    TextView title_back_text;
    @BindView(R.id.title_textView)
    TextView title_textView;
    @BindView(R.id.title_right_button)
    Button title_right_button;
    @BindView(R.id.title_right_img)
    ImageView title_right_img;
    @BindView(R.id.common_text_search)
    TextView common_text_search;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.pull_cms_list)
    PullToRefreshListView pull_cms_list;
    @BindView(R.id.activity_background_imag)
    ImageView activity_background_imag;
    @BindView(R.id.activity_background_text)
    TextView activity_background_text;
    @BindView(R.id.activity_background)
    LinearLayout activity_background;
    @BindView(R.id.ll_search_container)
    LinearLayout ll_search_container;

    @Inject
    CmsPresenter mCmsPresenter;
    private CmsAdapter adapter;
    private CheckMyStoreAct activity;

    /**
     * Latest shop list from the presenter; null until onShopListResult runs, so a search tapped
     * before loading hands null to the host.
     */
    private List<ShipinShopModel> list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Throws ClassCastException if the fragment is attached to any other activity.
        activity = (CheckMyStoreAct) getContext();
        // Injection must happen before attachView, or the presenter field would still be null.
        getComponent(CmsComponent.class).inject(this);
        if (mCmsPresenter != null) {
            mCmsPresenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cms_fragment, null);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and the presenter detached together, pairing with attachView in
        // onCreate.
        unbinder.unbind();
        mCmsPresenter.detachView();
    }

    private void initView() {
        TitleBarBuilder.create(getActivity())
                .setBackButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        getActivity().finish();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                }).setTitle("我的门店");

        //设置默认值
        activity_background_text.setText("无数据");
        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        pull_cms_list.setEmptyView(activity_background);
        // Pull gestures are turned off, so the list is loaded once from initData and never
        // refreshed by dragging.
        pull_cms_list.setMode(PullToRefreshBase.Mode.DISABLED);

        // Rows and clicks are handled on the inner ListView that the pull-to-refresh wrapper
        // holds.
        mListView = pull_cms_list.getRefreshableView();
        adapter = new CmsAdapter(context);
        mListView.setAdapter(adapter);
    }

    private void initData() {

        mCmsPresenter.loadShopList(null, null);
    }

    private void initEvent() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSEventTraceEngine.onItemClickEnter(view, i, this);
                // The position is shifted down by one before lookup, so a tap reported at position
                // 1 reads adapter item 0.
                ShipinShopModel model = (ShipinShopModel) adapter.getItem(i - 1);
                if (model != null) {
                    StaffInfoBean staffInfoBean = new StaffInfoBean();
                    staffInfoBean.setSysShCode(model.getShopCode());
                    staffInfoBean.setSysShName(model.getShopName());
                    // The keyboard is closed before the next activity starts.
                    closeKeyBoard();
                    Intent intent = new Intent(context, AboutStoreActivity.class);
                    intent.putExtra("STAFF_INFO_BEAN", staffInfoBean);
                    context.startActivity(intent);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    /**
     * Butter Knife's binding forwards clicks from both annotated views here, so the id check only
     * admits those two.
     */
    @Override
    @OnClick({R.id.common_text_search, R.id.ll_search_container})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int resIds = v.getId();
        if (resIds == R.id.ll_search_container || resIds == R.id.common_text_search) {
            //点击跳转到搜索页面
            ((CheckMyStoreAct) getActivity()).showSearchFragment(list);
            search_layout.setVisibility(View.GONE);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void showContent(ResultModel resultModel) {

    }

    @Override
    public void showEmpty() {

    }

    public void showSearchButton() {
        search_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShopListResult(List<ShipinShopModel> list) {
        this.list = list;
        adapter.setData(list);
    }
}
