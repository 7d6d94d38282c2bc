/*
 * Lists preset problem phrases grouped into tabs. The presenter loads the groups, and
 * onProblemTabsResult builds one ProblemFragment page per group, keyed by its groupCode, with each
 * tab titled by the group name. The component is created before anything else and exposed through
 * getComponent. The presenter is attached after injection and detached in onDestroy. With no
 * groups, the empty text shows and the pager has no pages.
 */
package com.jalvito.checkstore.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.component.ProblemComponent;
import com.jalvito.checkstore.component.ProblemComponentImpl;
import com.jalvito.checkstore.contract.ProblemContract;
import com.jalvito.checkstore.fragment.ProblemFragment;
import com.jalvito.checkstore.presenter.ProblemPresenter;
import com.jalvito.commondatalib.model.checkstore.ProblemSingleModel;
import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 常见问题: the preset problem phrases, one tab per group; the tapped phrase is posted (EventBus
 * ProblemEvent and StatusEvent) by ProblemFragment, which then closes this page.
 */
public class ProblemActivity extends BaseActivity implements ProblemContract.View<ResultModel>, HasComponent<ProblemComponent> {
    TextView include_back_textview;
    TextView include_title_textView;
    TextView tv_problem_empty;
    TabLayout tab_problem_tabs;
    ViewPager vp_problem_viewpager;

    ProblemPresenter mProblemPresenter;

    private ProblemComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which may recreate saved fragments, so getComponent already
        // returns it if they ask during that call.
        component = ProblemComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_problem);
        ButterKnife.bind(this);
        // inject fills mProblemPresenter, so it must come before attachView.
        component.inject(this);
        mProblemPresenter.attachView(this);
        include_title_textView.setText("常见问题");
        include_back_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mProblemPresenter.loadProblemTabs();
    }

    @Override
    public ProblemComponent getComponent() {
        return component;
    }

    @Override
    public void onProblemTabsResult(final List<GensmsGropBean> groups) {
        // A null result is treated as no groups.
        final List<GensmsGropBean> tabs = groups == null ? new ArrayList<GensmsGropBean>() : groups;
        tv_problem_empty.setVisibility(tabs.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is set on every result; FragmentPagerAdapter first looks for a fragment
        // already held for a position and calls getItem only when there is none.
        vp_problem_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page fragment is given only its group's code.
                return ProblemFragment.newInstance(tabs.get(position).groupCode);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).name;
            }
        });
        // Tabs are built from the adapter's page titles, so this must follow setAdapter.
        tab_problem_tabs.setupWithViewPager(vp_problem_viewpager);
    }

    @Override
    public void onProblemSingletabResult(List<ProblemSingleModel> problemSingleModels) {
        // the phrases of a group go to its ProblemFragment
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so no result reaches a destroyed page.
        mProblemPresenter.detachView();
        super.onDestroy();
    }
}
