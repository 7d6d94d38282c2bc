/*
 * Shows a staff record's data as a four-tab pager of child pages for today, yesterday, this week
 * and this month, with a sliding bar under the tabs. onCreateView binds the views and resolves the
 * record: it is built from the logged-in user when their top role code is "003", and otherwise
 * read from the arguments set by getInstance. onViewCreated then sets the title, builds the pages
 * and wires the clicks, and all three read that record. The bar's left margin comes from the
 * screen width and the pager's scroll position; onPause saves it and initView reuses it when the
 * view is rebuilt.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.OnlineAchiveActivity;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class GuideAchiveFragment extends BaseFragment {

    @BindView(R2.id.bt_guide_back)
    Button bt_guide_back;
    @BindView(R2.id.tv_guideachive_title)
    TextView tv_guideachive_title;
    @BindView(R2.id.tl_data_header)
    TabLayout tlDataHeader;
    @BindView(R2.id.tv_guide_onlineachive)
    TextView tv_guide_onlineachive;
    @BindView(R2.id.view_indicator)
    View viewIndicator;
    @BindView(R2.id.vp_container)
    ViewPager vpContainer;
    private Unbinder bind;
    /**
     * Built in initView and read by the adapter; it is null until then, which is why the adapter
     * checks it.
     */
    private List<GuideAchiveChildFragment> fragments;
    /**
     * The indicator's own layout params, kept so each scroll callback can change leftMargin and
     * apply the params again.
     */
    private FrameLayout.LayoutParams params;
    private int indicatorWidth;//指示器的宽度
    /**
     * Width of one tab slot: the screen width split into four equal parts, one per page in fixed
     * mode.
     */
    private int moveWidth;
    /**
     * Left margin saved when the fragment pauses; 0 means no position has been saved.
     */
    private int lastMove = 0;
    private MyPagerAdapter myPagerAdapter;
    private StaffInfoBean staffInfoBean;
    public UserInfo userInfo;
    public String mTopRole;


    /**
     * Stores the record under the key that getStaffInfoBean reads back, so both must use
     * "STAFF_INFO_BEAN"; the record must be Serializable to go into the Bundle.
     */
    public static GuideAchiveFragment getInstance(StaffInfoBean staffInfoBean) {
        GuideAchiveFragment guideAchiveFragment = new GuideAchiveFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("STAFF_INFO_BEAN", staffInfoBean);
        guideAchiveFragment.setArguments(bundle);

        return guideAchiveFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout params are not resolved against the
        // container.
        View inflate = inflater.inflate(R.layout.fragment_achievement_guide_4, null);
        bind = ButterKnife.bind(this, inflate);
        userInfo = UserInfo.getUserInfo();
        // mTopRole must be set before getStaffInfoBean runs, because that method branches on it.
        mTopRole = userInfo.getTopRoleCode();
        getStaffInfoBean();
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initTitle and initView both read staffInfoBean, so they can only run after onCreateView
        // has resolved it.
        initTitle();
        initView();
        initEvent();
    }

    private void initTitle() {
        // Users with any other role get the back button and the record's name; a user with role
        // "003" sees their own name.
        if (!TextUtils.equals(userInfo.getTopRoleCode(), "003")) {//不是导购
            bt_guide_back.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(staffInfoBean.getEmName())) {
                tv_guideachive_title.setText(staffInfoBean.getEmName());
            }
        } else {
            tv_guideachive_title.setText(UserInfo.getUserInfo().prsnlName);
        }
    }

    private void initView() {
        fragments = new ArrayList<>();
        // The type codes go in the same order as the adapter's titles, so the code at position n
        // matches the tab label at n.
        fragments.add(GuideAchiveChildFragment.newInstance("D", staffInfoBean));
        fragments.add(GuideAchiveChildFragment.newInstance("Y", staffInfoBean));
        fragments.add(GuideAchiveChildFragment.newInstance("W", staffInfoBean));
        fragments.add(GuideAchiveChildFragment.newInstance("M", staffInfoBean));

        //1、指示器左移位置的参数
        params = (FrameLayout.LayoutParams) viewIndicator.getLayoutParams();
        //2、按屏幕宽度算出每个tab的宽度
        moveWidth = getResources().getDisplayMetrics().widthPixels / 4;
        //3、指示器的宽度
        indicatorWidth = params.width;

        // Fixed mode with fill gravity gives each tab an equal share of the width, which is what
        // moveWidth assumes.
        tlDataHeader.setTabGravity(TabLayout.GRAVITY_FILL);
        tlDataHeader.setTabMode(TabLayout.MODE_FIXED);
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpContainer.setAdapter(myPagerAdapter);
        // setupWithViewPager takes the tab labels from getPageTitle and keeps the selected tab and
        // the current page in step.
        tlDataHeader.setupWithViewPager(vpContainer);

        //4、预加载页面数
        vpContainer.setOffscreenPageLimit(1);

        //5、一开始让他显示第一个pager
        vpContainer.setCurrentItem(0);

        //6、一开始让他显示处于第一个pager时候指示器应该左移的距离，
        params.leftMargin = lastMove != 0 ? lastMove : (moveWidth - indicatorWidth) / 2;
        // The indicator starts centred under the first tab, or at lastMove when set. lastMove is 0 on
        // first creation and otherwise holds the margin saved in onPause().
        viewIndicator.setLayoutParams(params);

        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Keeps the bar centred under whichever slot the scroll is passing. Example: on a
            // 1080px screen (moveWidth 270) with a 60px bar, position 1 at offset 0.5 gives 105 +
            // 1.5 × 270 = 510.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //开始移动指示器
                params.leftMargin = (moveWidth - indicatorWidth) / 2 + (int) ((position + positionOffset) * moveWidth);
                viewIndicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Enter and exit calls to the tracing agent wrap each callback body; the click
                // listeners follow the same pattern.
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initEvent() {
        tv_guide_onlineachive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Without a record nothing opens; the record is passed on under the same key it
                // arrived with.
                if (staffInfoBean != null) {
                    Intent intent = new Intent(getContext(), OnlineAchiveActivity.class);
                    intent.putExtra("STAFF_INFO_BEAN", staffInfoBean);
                    startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        bt_guide_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The back button closes the whole host activity rather than only this fragment.
                getActivity().finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * For role "003" the record is filled from the logged-in user's fields plus that role code;
     * every other role relies on getInstance having put a record in the arguments.
     */
    private void getStaffInfoBean() {
        if (TextUtils.equals(mTopRole, "003")) {//判断总代角色是导购
            staffInfoBean = new StaffInfoBean();
            staffInfoBean.setPrsnlCode(userInfo.prsnlCode);
            staffInfoBean.setPrsnlId(userInfo.prsnlId);
            staffInfoBean.setSysShCode(userInfo.sysShCode);
            staffInfoBean.setSysShId(userInfo.sysShId);
            staffInfoBean.setRoleCode("003");
            staffInfoBean.setEmName(userInfo.prsnlName);
        } else {//导购列表进入
            staffInfoBean = (StaffInfoBean) getArguments().getSerializable("STAFF_INFO_BEAN");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // params is set in initView, so this captures the margin left by the last scroll or by the
        // first placement.
        lastMove = params.leftMargin;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields; bind is replaced on each onCreateView, so each inflated view
        // gets one unbind.
        bind.unbind();
    }

    class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The order must match the type codes added in initView.
         */
        private String[] titles = {"今日", "昨日", "本周", "本月"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position outside the list yields null; getCount keeps the pager from asking for
            // such positions.
            if (fragments != null && fragments.size() > position) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * Left empty, so pages that leave the screen keep their fragment attached instead of being
         * detached by the base class.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the fixed array directly, so it relies on getCount never exceeding four.
            return titles[position];
        }
    }

}
