/*
 * Hosts a three-page order screen: a swipeable pager holding a reserve page, an indent page and a
 * statistics page, kept in step with a radio group and a title bar whose buttons change with the
 * page. Once its view exists, it attaches to the injected presenter, builds the pages, asks the
 * presenter for filter options and hooks up listeners. Filter options arrive through
 * getOrderScreenParamsResult and are cached, so the filter dialog can be built on demand and
 * reused. Choices confirmed in that dialog go to the reserve page, and the reserve page calls back
 * through OnButtonListener to open search or the filter dialog here.
 */
package com.jalvito.replenish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.replenish.MeetHelper;
import com.jalvito.commondatalib.model.replenish.OrderScreenBean;
import com.jalvito.commondatalib.model.replenish.OrderScreenModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.replenish.R;
import com.jalvito.replenish.activity.OrderGoodActivity;
import com.jalvito.replenish.activity.PurchasActivity;
import com.jalvito.replenish.component.OrderGoodComponent;
import com.jalvito.replenish.contract.OrderMainContact;
import com.jalvito.replenish.dialog.OrderScreenDialog;
import com.jalvito.replenish.presenter.OrderMainPresenter;
import com.jalvito.tools.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description 订单主页面
 */
@NBSInstrumented
public class OrderMainFragment extends BaseFragment implements View.OnClickListener, OrderMainContact.View<ResultModel>, OrderScreenDialog.ScreenListener, ReserveFragment.OnButtonListener {

    @BindView(R.id.common_text_search)
    TextView common_text_search;
    @BindView(R.id.common_img_search)
    ImageView common_img_search;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.vp_viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.rb_reserver)
    RadioButton rb_reserver;
    @BindView(R.id.rb_indent)
    RadioButton rb_indent;
    @BindView(R.id.rb_statis)
    RadioButton rb_statis;
    @BindView(R.id.rg_order_ordertype)
    RadioGroup rg_order_ordertype;
    @BindView(R.id.tv_ordermain_shaixuan)
    TextView tv_ordermain_shaixuan;
    @BindView(R.id.tv_ordermain_zhuye)
    TextView tv_ordermain_zhuye;
    @BindView(R.id.tv_ordermain_bianji)
    TextView tv_ordermain_bianji;
    @BindView(R.id.tv_ordermain_titlename)
    TextView tv_ordermain_titlename;
    @BindView(R.id.tv_back_button)
    TextView tv_back_button;
    /**
     * Backing list for the pager adapter; its order fixes the page indexes (0 reserve, 1 indent, 2
     * statistics) that the listeners below compare against.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Inject
    OrderMainPresenter mPresenter;
    private ReserveFragment reserveFragment;
    private IndentFragment indentFragment2;
    private StatisFragment statisFragment;
    private MyFragmentPagerAdapter fragmentAdapter;
    /**
     * Stays null until the presenter first returns filter options; showScreenDialog uses this null
     * to decide whether to fetch or to show.
     */
    private OrderScreenModel orderScreenModel;
    private OrderScreenDialog dialog2;
    /**
     * The host cast to OrderGoodActivity; search and the purchase screen are reached through it.
     */
    private OrderGoodActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if this fragment is placed in any other activity, so
        // it may only be hosted by OrderGoodActivity.
        activity = (OrderGoodActivity) getActivity();
        getComponent(OrderGoodComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent, so the layout's own root layout parameters are not
        // applied against a container.
        View view = View.inflate(getContext(), R.layout.fragment_ordermain, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Order matters: the pager and its pages must exist before initEvent attaches listeners to
        // it.
        initTitleView();
        initView();
        initData();
        initEvent();
    }

    private void initTitleView() {
        tv_ordermain_titlename.setText(MeetHelper.getSingleMeet().getMeet().getMeetingplaceName());
    }

    private void initView() {
        addFragments();
    }

    private void initData() {
        // Passing false prefetches the filter options without opening the dialog when they arrive.
        mPresenter.loadOrderScreenParams(false);
    }

    private void addFragments() {
        // Existing page instances are reused when the view is recreated, so each page keeps its
        // state. The list is cleared before refilling so the pages are not added twice.
        reserveFragment = reserveFragment != null ? reserveFragment : ReserveFragment.getInstance();
        if (reserveFragment != null) {
            // The reserve page is the only one given this fragment as its button listener.
            reserveFragment.setListener(this);
        }
        indentFragment2 = indentFragment2 != null ? indentFragment2 : IndentFragment.getInstance();
        statisFragment = statisFragment != null ? statisFragment : StatisFragment.getInstance();
        fragments.clear();
        fragments.add(reserveFragment);
        fragments.add(indentFragment2);
        fragments.add(statisFragment);
        // Pages are attached to this fragment's child manager, so they live and die with this
        // fragment.
        fragmentAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        // With three pages the limit is 2, so all pages stay alive off screen and none is rebuilt
        // when swiping.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.setCanScroll(true);
    }

    private void initEvent() {
        rg_order_ordertype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Maps the checked button to a page index. Any id other than the first two,
                // including -1 from a cleared group, falls through to page 2.
                int what_page = 0;
                if (checkedId == R.id.rb_reserver) {
                    what_page = 0;
                } else if (checkedId == R.id.rb_indent) {
                    what_page = 1;
                } else {
                    what_page = 2;
                }
                // Example: checking rb_indent gives page 1, which hides search_layout,
                // tv_ordermain_zhuye and tv_ordermain_shaixuan and shows tv_ordermain_bianji; the
                // other two pages never show tv_ordermain_bianji.
                search_layout.setVisibility(what_page == 0 ? View.VISIBLE : View.GONE);
                tv_ordermain_zhuye.setVisibility(what_page == 0 ? View.VISIBLE : View.GONE);
                tv_ordermain_bianji.setVisibility(what_page == 1 ? View.VISIBLE : View.GONE);
                tv_ordermain_shaixuan.setVisibility(what_page == 0 ? View.VISIBLE : View.GONE);
                viewpager.setCurrentItem(what_page);
            }
        });

        // Mirrors the radio listener in the other direction, so a swipe updates the title bar and
        // the checked button. Checking an already checked button, or selecting the page already
        // shown, does not fire the listeners again, so the two stay in step without looping.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The tracing enter and exit calls bracket the handler body; new code belongs
                // between them.
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                search_layout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                tv_ordermain_zhuye.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                tv_ordermain_bianji.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                tv_ordermain_shaixuan.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                if (position == 0) {
                    rg_order_ordertype.check(R.id.rb_reserver);
                } else if (position == 1) {
                    rg_order_ordertype.check(R.id.rb_indent);
                } else if (position == 2) {
                    rg_order_ordertype.check(R.id.rb_statis);
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        common_text_search.setOnClickListener(this);
        common_img_search.setOnClickListener(this);
        tv_ordermain_shaixuan.setOnClickListener(this);
        tv_ordermain_bianji.setOnClickListener(this);
        tv_ordermain_zhuye.setOnClickListener(this);
        tv_back_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Ids are compared rather than view references. Both search views lead to the same
        // handler, which tells them apart by id.
        if (view.getId() == common_text_search.getId() || view.getId() == common_img_search.getId()) {
            showSearchFrament(view.getId());
        } else if (view.getId() == tv_ordermain_shaixuan.getId()) {
            showScreenDialog();
        } else if (view.getId() == tv_ordermain_bianji.getId()) {
            // The button's current label is the only record of edit mode. Each click flips the
            // label and sends the new mode to the indent page.
            boolean isEdit = false;
            if (TextUtils.equals(tv_ordermain_bianji.getText().toString(), "编辑")) {
                tv_ordermain_bianji.setText("完成");
                isEdit = true;
            } else {
                tv_ordermain_bianji.setText("编辑");
                isEdit = false;
            }
            if (indentFragment2 != null) {
                indentFragment2.setEdit(isEdit);
            }
        } else if (view.getId() == tv_ordermain_zhuye.getId()) {
            if (activity != null) {
                // Opening PurchasActivity only needs the context; the host check just skips the
                // start when no host was captured.
                startActivity(new Intent(getContext(), PurchasActivity.class));
            }

        } else if (view.getId() == tv_back_button.getId()) {
            // getActivity returns null when the fragment is detached, so this click assumes an
            // attached fragment.
            getActivity().finish();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * isSearch is true only for the image button and false for the text field. search_layout is
     * hidden here until showSearchButton shows it again.
     */
    public void showSearchFrament(int id) {
        boolean isSearch = id == R.id.common_img_search;
        if (activity != null) {
            activity.showSearchFragment(isSearch);
        }
        search_layout.setVisibility(View.GONE);
    }

    /**
     * Two-step path: with no cached options, it asks the presenter to load with true, and the
     * result callback calls back in here. The dialog is created once from the model held at that
     * moment and then only shown again.
     */
    public void showScreenDialog() {
        if (orderScreenModel == null) {
            mPresenter.loadOrderScreenParams(true);
        } else {
            if (dialog2 == null) {
                dialog2 = new OrderScreenDialog(getContext(), orderScreenModel, this);
            }
            dialog2.show();
        }
    }

    public void showSearchButton() {
        search_layout.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter is detached so it stops calling back into views that are gone. The dialog is
     * dismissed and dropped so the next show builds it against the new view's context.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (dialog2 != null) {
            dialog2.dismiss();
            dialog2 = null;
        }
    }


    /**
     * FragmentPagerAdapter asks getItem only when its manager has no fragment for a position yet,
     * so after that the instances in fragments are the ones shown.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    /**
     * A null bean is ignored; only the reserve page receives the chosen filter.
     */
    @Override
    public void onClickSure(OrderScreenBean bean) {
        if (bean != null) {
            if (reserveFragment != null) {
                reserveFragment.setOrderScreenBean(bean);
            }
        }
    }

    @Override
    public void getOrderScreenParamsResult(OrderScreenModel model, boolean isShowDialog) {
        orderScreenModel = model;
        if (isShowDialog) {
            showScreenDialog();
        }
    }

    @Override
    public void showContent(ResultModel content) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Called by the reserve page; viewid must be one of the two search view ids for
     * showSearchFrament to tell search from non-search.
     */
    @Override
    public void onClickQtr(int viewid) {
        showSearchFrament(viewid);
    }

    @Override
    public void onClickScreen() {
        showScreenDialog();
    }
}
