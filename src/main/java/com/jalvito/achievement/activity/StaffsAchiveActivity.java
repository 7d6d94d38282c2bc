/*
 * Shows three StaffsAchiveFragment pages with codes 301, 302 and 303 for day, week and month, all
 * tied to the shared day mSelectTime. That day starts at today and moves with the arrow views.
 * After a move, and after a target is saved, onViewCreated is called again on each added page with
 * the new state in place. A MixedEvent from the default EventBus opens a number dialog for one
 * staff member's target. The presenter first checks whether that period has expired, then sends
 * the typed value, and onEmTargetValResult toasts the outcome.
 */
package com.jalvito.achievement.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.StaffsAchiveContract;
import com.jalvito.achievement.data.model.StaffsTargetModel;
import com.jalvito.achievement.di.component.StaffsAchiveComponent;
import com.jalvito.achievement.di.component.StaffsAchiveComponentImpl;
import com.jalvito.achievement.fragment.StaffsAchiveFragment;
import com.jalvito.achievement.presenter.StaffsAchivePresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Targets of the shop's staff by day, week or month (extra "STAFF_INFO_BEAN", optional): arrows
 * move the period; a tap on a row's target edits it (StaffsTabsAdapter posts a MixedEvent).
 */
public class StaffsAchiveActivity extends BaseActivity implements HasComponent<StaffsAchiveComponent>, StaffsAchiveContract.View<ResultModel> {
    Button include_back_button;
    TextView tv_sa_left;
    TextView tv_sa_titletime;
    TextView tv_sa_right;
    ImageView iv_sa_setting;
    FrameLayout fl_sa_container;
    TextView tv_sa_selecttime;
    ImageView iv_sa_changemode;
    TabLayout tab_sa_tab1;
    ViewPager vp_sa_viewpager;

    /**
     * Injected at component.inject in onCreate, before super.onCreate and before attachView.
     */
    @Inject
    StaffsAchivePresenter mStaffsAchivePresenter;
    /** The day the pages show (yyyy-MM-dd); StaffsAchiveFragment reads it. */
    public String mSelectTime;
    private StaffsAchiveComponent component;
    /**
     * Filled in onCreate. The adapter then replaces each entry with the instance the
     * FragmentManager actually attaches.
     */
    private final Fragment[] pages = new Fragment[3];

    @Override
    public StaffsAchiveComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built and injected before super.onCreate, because that is where restored fragments come
        // back and may call getComponent.
        component = StaffsAchiveComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staffs_achive);
        ButterKnife.bind(this);
        mStaffsAchivePresenter.attachView(this);
        // Uses the same pattern and locale that onClick parses, so a value written here always
        // parses back.
        mSelectTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        tv_sa_titletime.setText("员工目标");
        tv_sa_left.setText("<");
        tv_sa_right.setText(">");
        tv_sa_selecttime.setText(mSelectTime);
        include_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StaffInfoBean bean = (StaffInfoBean) getIntent().getSerializableExtra("STAFF_INFO_BEAN");
        pages[0] = StaffsAchiveFragment.newInstance(301, bean);
        pages[1] = StaffsAchiveFragment.newInstance(302, bean);
        pages[2] = StaffsAchiveFragment.newInstance(303, bean);
        // With three pages and a limit of 3, every page is created and kept. This lets the refresh
        // loops reach the pages that are not on screen.
        vp_sa_viewpager.setOffscreenPageLimit(3);
        vp_sa_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore, the FragmentManager returns the saved fragment instead of
                // calling getItem, so the array is pointed at the fragment that is really shown.
                // Without this step, the isAdded checks would see the unattached copies built in
                // onCreate and skip every refresh.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                pages[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow page order: day, week, month.
                return new String[]{"日目标", "周目标", "月目标"}[position];
            }
        });
        tab_sa_tab1.setupWithViewPager(vp_sa_viewpager);
    }

    @Override
    protected void registEventBus() {
        // Registers this activity so onEvent receives MixedEvent posts; unRegistEventBus undoes
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegistEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        mStaffsAchivePresenter.detachView();
        super.onDestroy();
    }

    /**
     * Only the two arrow views act; clicks with any other id fall through and do nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sa_left || id == R.id.tv_sa_right) {
            // moves the day by one step of the shown page's period
            Calendar calendar = Calendar.getInstance();
            try {
                // If mSelectTime fails to parse, the method returns and the day stays as it was.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(mSelectTime));
            } catch (java.text.ParseException e) {
                return;
            }
            int step = id == R.id.tv_sa_left ? -1 : 1;
            int page = vp_sa_viewpager.getCurrentItem();
            // The step unit follows the shown page. On the week page, ">" adds seven days and "<"
            // takes seven away. On the month page, day 31 moved to a 30-day month becomes day 30.
            calendar.add(page == 0 ? Calendar.DATE : page == 1 ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, step);
            mSelectTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
            tv_sa_selecttime.setText(mSelectTime);
            for (Fragment fragment : pages) {
                // Pages not yet attached are skipped. Each added page gets its own view and a null
                // saved state.
                if (fragment.isAdded()) {
                    fragment.onViewCreated(fragment.getView(), null);
                }
            }
        }
    }

    /** A tap on a row's target: name = emCode, count = period (301/302/303), url = name, note = target. */
    @Subscribe
    public void onEvent(final BaseEvents.MixedEvent event) {
        // Passes the period code and the current day. A true result stops here, before any dialog
        // opens.
        if (mStaffsAchivePresenter.checkTargetExpired(event.count, mSelectTime, this)) {
            return;
        }
        final EditText input = new EditText(this);
        // A plain number class accepts digits only, with no sign and no decimal point.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The field starts with the current target so it can be edited rather than retyped.
        input.setText(event.note);
        new AlertDialog.Builder(this).setTitle(event.url).setView(input).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty entry only shows a toast; the button still closes the dialog,
                        // as AlertDialog buttons do by default.
                        if (input.getText().length() == 0) {
                            ToastUtils.showToast("请输入目标");
                            return;
                        }
                        // Sends the emCode, the typed text, the day mSelectTime holds at the
                        // moment OK is pressed, and the period code.
                        mStaffsAchivePresenter.loadStaffTargetValue(event.name, input.getText().toString(), mSelectTime, event.count);
                    }
                }).show();
    }

    @Override
    public void onTargeTrankResult(List<StaffsTargetModel> list) {
    }

    @Override
    public void onEmTargetValResult(ResultModel resultModel, int position) {
        // On failure, the server's message is shown instead of the success text. The pages reload
        // in both cases.
        ToastUtils.showToast(resultModel.isSuccess() ? "目标已修改" : resultModel.getMsg());
        for (Fragment fragment : pages) {
            if (fragment.isAdded()) {
                fragment.onViewCreated(fragment.getView(), null);
            }
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
