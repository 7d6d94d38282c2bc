/*
 * Shows store performance as four swipeable tabs, each a StoreAchieveChildFragment keyed "D", "Y",
 * "W" or "M" under the titles today, yesterday, this week and this month. onCreate reads the user
 * and role code, onCreateView binds views and resolves which store to show, and onViewCreated
 * builds the pager. A thin indicator under the tabs slides by its left margin as the pager
 * scrolls, and onPause records that offset so the next initView restores it.
 */
package com.jalvito.achievement.fragment;

import android.app.Activity;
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
import com.jalvito.achievement.data.model.NewAchievementModel;
import com.jalvito.achievement.data.model.TargetAchievementModel;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店业绩
 */

public class StoreAchievementFragment extends BaseFragment {


    @BindView(R2.id.include_back_button)
    Button includeBackButton;

    @BindView(R2.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R2.id.tv_store_update)
    TextView tvStoreUpdate;

    @BindView(R2.id.tl_data_header)
    TabLayout tlDataHeader;

    @BindView(R2.id.view_indicator)
    View viewIndicator;

    @BindView(R2.id.vp_container)
    ViewPager vpContainer;

    @BindView(R2.id.progress_container)
    FrameLayout progressContainer;

    private MyPagerAdapter myPagerAdapter;


    private List<Fragment> mList;

    List<TargetAchievementModel> target;

    /**
     * Values 65537, 65538 and 65539, since 1<<16 is 65536.
     */
    public static  final int SELLING_RATIO  = (1<<16) + 1;
    public static  final int ADD_MEMBER     = (1<<16) + 2;
    public static  final int OLD_MEMBER     = (1<<16) + 3;

    private Unbinder unbinder;

    private NewAchievementModel mNewAchievementModel;

    /**
     * Width of one tab slot in pixels: a quarter of the screen width, because the four fixed tabs
     * fill the width.
     */
    private int moveWidth;

    private int indicatorWidth;

    private Activity activity;


    public String mTopRole;

    public UserInfo userInfo;

    private String distributorName;  // 分销商名称

    private String dtype;

    String currentDtype="D";

    /**
     * Zero on first creation, so the indicator starts centred under the first tab.
     */
    private  int lastMove = 0 ;

    private FrameLayout.LayoutParams params;

    private StaffInfoBean staffInfoBean;

    private List<NewAchievementModel> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTopRole must be set here because getStaffInfoBean compares it during onCreateView.
        userInfo = UserInfo.getUserInfo();
        mTopRole = userInfo.getTopRoleCode();
        activity = getActivity();
        if (activity != null) {

        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_achievement_new, null);
        unbinder = ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind because it writes to includeBackButton and tvStoreName.
        getStaffInfoBean();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("","----------->onResume");
    }

    private  void getStaffInfoBean() {


        // For role code "002" the store comes from the signed-in user and the back button is
        // hidden; any other role takes the store from the arguments and can go back.
        if (TextUtils.equals(mTopRole, "002")) {
            includeBackButton.setVisibility(View.GONE);
            staffInfoBean = new StaffInfoBean();
            staffInfoBean.setSysShCode(userInfo.sysShCode);
            staffInfoBean.setSysShId(userInfo.sysShId);
            staffInfoBean.setSysShName(userInfo.sysShName);
            tvStoreName.setText(UserInfo.getUserInfo().sysShName);
        } else {
            includeBackButton.setVisibility(View.VISIBLE);
            Bundle bundle  =getArguments();
            if(bundle != null){
                staffInfoBean = (StaffInfoBean)bundle.getSerializable("STAFF_INFO_BEAN");
                distributorName = bundle.getString("distributorName");
                // A missing name becomes an empty string, so the title shows blank and
                // setSysShName never receives null.
                if(distributorName ==null){
                    distributorName = "";
                }

                tvStoreName.setText(distributorName);
                staffInfoBean.setSysShName(distributorName);
            }
        }

    }

    private void initView() {

        mList = new ArrayList<>();
        // Every child gets the same staffInfoBean; only the period letter differs, and it pairs
        // with the title at the same index in MyPagerAdapter.
        mList.add(StoreAchieveChildFragment.newInstance("D",staffInfoBean));
        mList.add(StoreAchieveChildFragment.newInstance("Y",staffInfoBean));
        mList.add(StoreAchieveChildFragment.newInstance("W",staffInfoBean));
        mList.add(StoreAchieveChildFragment.newInstance("M",staffInfoBean));

         params = (FrameLayout.LayoutParams) viewIndicator.getLayoutParams();
        // Example: a 1080-pixel-wide screen gives moveWidth 270; with a 60-pixel indicator the
        // centring margin is (270 - 60) / 2 = 105.
        moveWidth =  getResources().getDisplayMetrics().widthPixels / 4;
        indicatorWidth = params.width;


        tlDataHeader.setTabGravity(TabLayout.GRAVITY_FILL);
        tlDataHeader.setTabMode(TabLayout.MODE_FIXED);
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpContainer.setAdapter(myPagerAdapter);
        tlDataHeader.setupWithViewPager(vpContainer);
        vpContainer.setOffscreenPageLimit(1);
        vpContainer.setCurrentItem(0);
        // Centres the indicator in the first slot and shifts it by lastMove from a previous pause;
        // with the numbers above and lastMove 540 the margin is 645.
        params.leftMargin = (moveWidth-indicatorWidth)/2+lastMove;
        viewIndicator.setLayoutParams(params);


        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Follows the swipe continuously: position 1 with offset 0.5 gives 105 + 1.5 * 270
                // = 510, halfway between the second and third slots.
                params.leftMargin = (moveWidth-indicatorWidth)/2+ (int) ((position + positionOffset)*moveWidth);
                viewIndicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Enter and exit calls bracket the handler for the tracing library; selecting a
                // page does nothing else.
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        includeBackButton.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Back closes the whole host activity rather than popping this fragment.
                getActivity().finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Stores the indicator offset beyond the centring margin, which initView adds on its next run.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Example: resting on the third tab the margin is 105 + 2 * 270 = 645, so lastMove becomes
        // 540.
        lastMove = params.leftMargin - (moveWidth-indicatorWidth)/2;
    }

    /**
     * Pager adapter over mList, taking its count and items from the list and its titles from a
     * fixed four-entry array.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private String[] titles = {"今日", "昨日", "本周", "本月"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }



        @Override
        public Fragment getItem(int position) {
            // An absent or empty list yields no fragment; getCount reports 0 when the list is
            // null.
            if (mList == null || mList.size() == 0) {
                return null;
            }
            return mList.get(position);
        }



        @Override
        public int getCount() {
            if (mList == null) {
                return 0;
            }
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly, so at most four pages can have a title.
            return titles[position];
        }


        /**
         * Empty body without calling super, so pages that fall out of range are not detached by
         * the base adapter.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

}
