/*
 * Shows a three-page swipeable introduction. The pages are inflated once in onCreate, sized from a
 * screen-height scale, and handed to WelcomePagerAdapter. Each page has its own Handler that
 * reveals the page's items one at a time, 500 ms apart, and the sequence restarts from step 0
 * whenever that page is selected. Two page listeners run together: one starts the reveals, the
 * other keeps the RadioGroup in step and, in guide mode, closes the screen when the user drags
 * past either end. The last page's button either closes the screen or routes to login or
 * MainActivity, depending on stored login state.
 */
package com.jalvito.challenge.module.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.campusapp.router.annotation.RouterMap;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challenge.R;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.servicelib.module.LoginModule;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;

/**
 * The router annotation maps a route string to this activity, so it can be opened by route as well
 * as by explicit intent.
 */
@RouterMap("activity://entrance/welcome")
public class WelcomeActivity extends BaseActivity {
    /**
     * 用户使用说明-其他界面（我的）带过来的进入本activity,则自动进入该activity
     */
    private boolean isMeUserguideWelcome = false;
    /**
     * Stays true unless the last scroll state was a drag (1). Reaching idle while it is false
     * means the drag never settled onto another page.
     */
    private boolean misScrolled = true;//判断第一页和最后一页下滑或者左滑动时候的状态
    private ViewPager viewPager;
    private ArrayList<View> views;
    private RadioGroup radioGroup;
    private View mView1, mView2, mView3;
    private View two_tv1, two_tv2, two_tv3, two_tv4;
    private View three_tv1, three_tv2, three_tv3;
    private View four_tv1, four_tv2, four_tv3;
    private Button enter_challenge;
    int width;// 屏幕像素宽度
    int height;// 屏幕像素高度
    /**
     * Ratio of ScreenHelper.viewHeight to the 1334-pixel design height. Every margin and height
     * set in the initView methods is multiplied by it.
     */
    private float scale;
    private WelcomePagerAdapter adapter;
    /**
     * Each page has its own Handler. A restart calls removeCallbacksAndMessages(null) on it, which
     * cancels only that page's pending steps and leaves the other pages' sequences running.
     */
    private final Handler animation1Handler = new Handler();
    private final Handler animation2Handler = new Handler();
    private final Handler animation3Handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is absent, the default false selects the login-flow behaviour rather than
        // guide mode.
        isMeUserguideWelcome =getIntent().getBooleanExtra("ismeuserguidewelcome",false);
        LogUtils.d("isMeUserguideWelcome1",""+isMeUserguideWelcome);
        setContentView(R.layout.activity_welcome);
        WindowManager wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        // Order matters: initViews finds radioGroup for setListener, and initDatas fills views
        // before setAdapter hands them to the adapter.
        initViews();
        initDatas();
        setAdapter();
        setListener();
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.activity_welcome_viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.activity_welcome_radioGroup);
        // The first dot is checked by hand because no onPageSelected call arrives for the initial
        // page. This assumes the group has at least one child.
        RadioButton mRadioButton = (RadioButton) radioGroup.getChildAt(0);
        mRadioButton.setChecked(true);
    }

    private void initDatas() {
        views = new ArrayList<>();
        // 查看屏幕分辨率，做适配
        scale = ScreenHelper.viewHeight / 1334f;//1334为效果图高度
        LogUtils.i(TAG, "------------>scale=" + scale);
        initView1();
        initView2();
        initView3();
        // Page 0's reveal must start here because the page listeners are only attached afterwards,
        // in setAdapter and setListener.
        startAnimation1(0);
    }

    /**
     * viewpager1初始化
     */
    private void initView1() {
        mView1 = inflater.inflate(R.layout.activity_welcome_viewpager_two, null);
        views.add(mView1);
        two_tv1 = mView1.findViewById(R.id.viewPagerTwo_tv1);
        two_tv2 = mView1.findViewById(R.id.viewPagerTwo_tv2);
        two_tv3 = mView1.findViewById(R.id.viewPagerTwo_tv3);
        two_tv4 = mView1.findViewById(R.id.viewPagerTwo_tv4);
        // The order is reversed so the bottom margin grows from tv4 to tv1, putting tv1 highest on
        // screen.
        View[] tvs = {two_tv4, two_tv3, two_tv2, two_tv1};
        float top = 316 * scale; // 首个item底部与父布局底部的间距
        float heght = 59 * scale;  // item高度，也是item之间的间距
        LogUtils.i(TAG, "------------>top=" + top);
        LogUtils.i(TAG, "------------>heght=" + heght);
        for (int i = 0; i < tvs.length; i++) {
            View view = tvs[i];
            view.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // At scale 1, top is 316 and heght is 59, so the bottom margins are tv4 316, tv3 375,
            // tv2 434 and tv1 493. The int cast truncates any fraction.
            params.bottomMargin = (int) ((0 + i) * heght + top);
            LogUtils.i(TAG, "------------>params.topMargin=" + params.topMargin);
            params.height = (int) heght;
            view.setLayoutParams(params);
        }
    }


    /**
     * Reveals the four items on the first page in order, tv1 first. Step 0 cancels this Handler's
     * pending posts and hides all four. Each posted step then shows one item and schedules the
     * next step.
     */
    private void startAnimation1(final int step) {
        if (step == 0) {
            animation1Handler.removeCallbacksAndMessages(null);
            two_tv1.setVisibility(View.INVISIBLE);
            two_tv2.setVisibility(View.INVISIBLE);
            two_tv3.setVisibility(View.INVISIBLE);
            two_tv4.setVisibility(View.INVISIBLE);
        }

        // Steps 0 to 3 each post a runnable. The call with step 4 posts nothing, which ends the
        // chain. The items therefore appear at about 500, 1000, 1500 and 2000 ms.
        if (step <= 3) {
            animation1Handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (step) {
                        case 0:
                            two_tv1.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            two_tv2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            two_tv3.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            two_tv4.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    // The next step is scheduled only after this one runs, so the reveals are
                    // spaced 500 ms apart rather than all being queued at once.
                    startAnimation1(step + 1);
                }
            }, 500);
        }

    }

    /**
     * viewpager2初始化
     */
    private void initView2() {
        mView2 = inflater.inflate(R.layout.activity_welcome_viewpager_three, null);
        views.add(mView2);

        three_tv1 = mView2.findViewById(R.id.viewPagerThree_tv1);
        three_tv2 = mView2.findViewById(R.id.viewPagerThree_tv2);
        three_tv3 = mView2.findViewById(R.id.viewPagerThree_tv3);

        View[] tvs = {three_tv1, three_tv2, three_tv3};
        float top = 349 * scale; // 首个item顶部与上一个控件的间距
        float heght = 56 * scale;  // item高度
        float intervalHeight = 9 * scale;
        for (int i = 0; i < tvs.length; i++) {
            View view = tvs[i];
            view.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // At scale 1, each item is 56 high with a gap of 9, giving top margins of 349, 414 and
            // 479.
            params.topMargin = (int) ((heght + intervalHeight) * (0 + i) + top);
            LogUtils.i(TAG, "------------>params.topMargin=" + params.topMargin);
            params.height = (int) heght;
            view.setLayoutParams(params);
        }
    }


    /**
     * Same reveal chain as startAnimation1, but over three items on the second page, so it stops
     * after step 2.
     */
    private void startAnimation2(final int step) {
        if (step == 0) {
            animation2Handler.removeCallbacksAndMessages(null);
            three_tv1.setVisibility(View.INVISIBLE);
            three_tv2.setVisibility(View.INVISIBLE);
            three_tv3.setVisibility(View.INVISIBLE);
        }

        if (step <= 2) {
            animation2Handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (step) {
                        case 0:
                            three_tv1.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            three_tv2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            three_tv3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    startAnimation2(step + 1);
                }
            }, 500);
        }

    }

    /**
     * viewpager3初始化
     */
    private void initView3() {
        mView3 = inflater.inflate(R.layout.activity_welcome_viewpager_four, null);
        views.add(mView3);

        four_tv1 = mView3.findViewById(R.id.viewPagerFour_one);
        four_tv2 = mView3.findViewById(R.id.viewPagerFour_two);
        four_tv3 = mView3.findViewById(R.id.viewPagerFour_three);

        View[] tvs = {four_tv1, four_tv2, four_tv3};
        float top = 349 * scale; // 首个item顶部与上一个控件的间距

        for (int i = 0; i < tvs.length; i++) {
            View view = tvs[i];
            view.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // All three items get the same top margin and keep their layout height; only their
            // reveal timing tells them apart.
            params.topMargin = (int) top;
            view.setLayoutParams(params);
        }

        //拿到进入按钮控件并设置监听
        enter_challenge = (Button) mView3.findViewById(R.id.enter_challenge);

        //若为我的引导图，则不具备直接进入主页的功能
        if (isMeUserguideWelcome) {
            // In guide mode the button closes the screen instead of entering the app, and its
            // label is changed to match.
            enter_challenge.setText("关闭");
        }
        enter_challenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                //若为我的引导图，则不具备直接进入主页的功能
                if (isMeUserguideWelcome) {
                    // Guide mode only closes this screen, so the user returns to whatever screen
                    // opened it.
                    finish();
                    NBSEventTraceEngine.onClickEventExit();
                } else {
                    //若为登陆时的欢迎图，则可直接进入主页
                    String username = UserInfo.getUserName();
                    // Both a stored username and a stored login token are needed to go straight to
                    // MainActivity. If either is empty, the login screen opens instead.
                    if (TextUtils.isEmpty(username) || !UserInfo.checkLogined()) {
                        // The login UI interface and the intent it returns are used without null
                        // checks here.
                        startActivity(new LoginModule().getUiInterface()
                                .createLoginActivityIntent(WelcomeActivity.this));
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    }
                    // Both paths finish this activity, so Back from the next screen does not
                    // return to the introduction.
                    finish();
                    NBSEventTraceEngine.onClickEventExit();
                }
            }
        });
    }


    /**
     * Same reveal chain for the three items on the last page, stopping after step 2.
     */
    private void startAnimation3(final int step) {
        if (step == 0) {
            animation3Handler.removeCallbacksAndMessages(null);
            four_tv1.setVisibility(View.INVISIBLE);
            four_tv2.setVisibility(View.INVISIBLE);
            four_tv3.setVisibility(View.INVISIBLE);
        }

        if (step <= 2) {
            animation3Handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (step) {
                        case 0:
                            four_tv1.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            four_tv2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            four_tv3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    startAnimation3(step + 1);
                }
            }, 500);
        }

    }

    /**
     * viewpager的adapter
     */
    private void setAdapter() {
        adapter = new WelcomePagerAdapter(views);
        viewPager.setAdapter(adapter);

        // Added with addOnPageChangeListener, so it keeps running next to the listener installed
        // by setOnPageChangeListener in setListener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Positions follow inflation order: 0 is mView1, 1 is mView2, 2 is mView3. Any
                // other position starts no reveal.
                switch (position) {
                    case 0:
                        startAnimation1(0);
                        break;
                    case 1:
                        startAnimation2(0);
                        break;
                    case 2:
                        startAnimation3(0);
                        break;
                    default:
                        break;
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 监听方法
     */
    private void setListener() {
        // setOnPageChangeListener replaces only the ViewPager's single set listener and leaves
        // those added with addOnPageChangeListener, so both listeners receive every event.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Assumes the RadioGroup has one RadioButton child per page, in the same order as
                // the pages; otherwise the cast or the call fails.
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                radioButton.setChecked(true);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //下滑响应退出
                if (isMeUserguideWelcome) {
                    // state is the ViewPager scroll state: 1 dragging, 2 settling, 0 idle. A drag
                    // that reaches idle without settling means the user pulled past the first or
                    // last page, so in guide mode the screen closes.
                    switch (state) {
                        case 0: {
                            // Example on the last page: a drag (1) sets the flag to false, no
                            // settle (2) follows, and idle (0) with the current item equal to
                            // count - 1 finishes the screen. A normal swipe goes 1, 2, 0, and the
                            // settle resets the flag, so the screen stays open.
                            if ((viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 || viewPager.getCurrentItem() == 0) && misScrolled == false) {
                                finish();
                            }
                            // The flag is reset at every idle, so the next gesture starts from a
                            // clean state.
                            misScrolled = true;
                            break;
                        }
                        case 1:
                            misScrolled = false;
                            break;
                        case 2:
                            misScrolled = true;
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    /**
     * Pager adapter over views that already exist. It never inflates anything and simply attaches
     * and detaches the same View objects.
     */
    public class WelcomePagerAdapter extends PagerAdapter {
        private Handler threadHandler;
        private ArrayList<View> views;

        public WelcomePagerAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // A null list reports zero pages rather than throwing.
            return views != null ? views.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page View itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The same View instance is added again each time a page is instantiated. This works
            // because destroyItem has already removed it from the container.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The View is only detached, not discarded, so it can be added back later with its
            // state intact.
            container.removeView(views.get(position));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setSwipeBackEnable(false);
    }
}
