/*
 * onCreate first restores tab fragments by tag, then fills the missing ones from their modules,
 * then checks the first tab, which runs onCheckedChanged and selectTab. selectTab keeps every
 * fragment in one container, hiding the old one and showing or adding the new one in a single
 * transaction. The message tab can start empty and is filled when an IM login event arrives over
 * EventBus, which stays registered for the activity's life. getComponent builds the Dagger
 * component lazily for whoever asks.
 */
package com.jalvito.challenge.module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challenge.R;
import com.jalvito.challenge.di.component.DaggerMainComponent;
import com.jalvito.challenge.di.component.MainComponent;
import com.jalvito.challenge.module.me.MeFragment;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.helper.VersionHelper;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.servicelib.iui.IAchievementUI;
import com.jalvito.servicelib.iui.IMemberUI;
import com.jalvito.servicelib.iui.IMessageUI;
import com.jalvito.servicelib.module.AchievementModule;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.module.MessageModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Host screen after login: the message, member, achievement and me tabs. A tab whose module gives
 * no fragment stays empty. Every tab's fragment is kept once added (shown and hidden), and the
 * selected one gets the user-visible hint that the fragments' lazy loads wait for. On opening it
 * runs the automatic version check.
 */
public class MainActivity extends BaseActivity implements HasComponent<MainComponent>, RadioGroup.OnCheckedChangeListener {

    /**
     * True while a MainActivity exists; MainLoginHandler closes it on logout only then.
     */
    public static boolean isMainCreate;

    /**
     * Radio button ids in tab order: index i here matches fragments[i] and tag(i).
     */
    private static final int[] TAB_IDS = {R.id.rb_main_message, R.id.rb_main_member, R.id.rb_main_achievement, R.id.rb_main_me};

    private MainComponent mainComponent;
    /**
     * An entry is null for a tab whose module offers no fragment.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    /**
     * currentTab is -1 until the first selection, so nothing is hidden on the first pass.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMainCreate = true;
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_challenge_main);
        openDoubleClickToExit();

        FragmentManager manager = getSupportFragmentManager();
        // After a recreation the FragmentManager already holds the added fragments, so they are
        // looked up by tag first and only missing tabs get new instances. Without this, a second
        // copy would be added to the container.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = manager.findFragmentByTag(tag(i));
        }
        if (fragments[0] == null) {
            fragments[0] = messageFragment();
        }
        if (fragments[1] == null) {
            IMemberUI iMemberUI = new MemberModule().getUiInterface();
            if (iMemberUI != null) fragments[1] = iMemberUI.initMemberFragment(this);
        }
        if (fragments[2] == null) {
            IAchievementUI iAchievementUI = new AchievementModule().getUiInterface();
            if (iAchievementUI != null) fragments[2] = iAchievementUI.initAchieveFragment(this);
        }
        if (fragments[3] == null) {
            fragments[3] = new MeFragment();
        }

        RadioGroup tabs = (RadioGroup) findViewById(R.id.rg_main_tabs);
        tabs.setOnCheckedChangeListener(this);
        // The listener is set first, so this check runs selectTab(0) and shows the message tab.
        tabs.check(TAB_IDS[0]);
        // the automatic check (an update is offered once a version); its answer also gives the shop's H5 address
        VersionHelper.checkVersion(this, false);
    }

    private Fragment messageFragment() {
        IMessageUI iMessageUI = new MessageModule().getUiInterface();
        // Returns null when the message module offers no UI or no fragment yet.
        return iMessageUI == null ? null : iMessageUI.getMessageListFragment(this);
    }

    private static String tag(int index) {
        return "main_tab_" + index;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // An id not in TAB_IDS selects nothing.
            if (TAB_IDS[i] == checkedId) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Nothing is hidden when the same tab is selected again; the IM login path relies on this
        // to add the new message fragment in place.
        if (currentTab >= 0 && currentTab != index && fragments[currentTab] != null) {
            fragments[currentTab].setUserVisibleHint(false);
            transaction.hide(fragments[currentTab]);
        }
        Fragment fragment = fragments[index];
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.fl_main_container, fragment, tag(index));
            }
            fragment.setUserVisibleHint(true);
        }
        // currentTab moves even when the tab has no fragment, leaving the container empty for that
        // tab.
        currentTab = index;
        // Committing now keeps isAdded accurate for the next selectTab call. Allowing state loss
        // lets the commit run after state is saved, such as from an event.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public MainComponent getComponent() {
        // Built on the first request and reused after that.
        if (mainComponent == null) {
            mainComponent = DaggerMainComponent.builder()
                    .setApplicationComponent(getApplicationComponent())
                    .setAppModule(new ActivityModule(this))
                    .build();
        }
        return mainComponent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents event) {
        // mainFinish closes this screen, while IMLoginSuccess fills the message tab only if it is
        // still empty.
        if (event == BaseEvents.CommonEvent.mainFinish) {
            finish();
        } else if (event == BaseEvents.CommonEvent.IMLoginSuccess && fragments[0] == null) {
            // the conversation list exists only once the IM kit does
            fragments[0] = messageFragment();
            // The new fragment is shown at once only when the message tab is current; otherwise it
            // is added on its next selection.
            if (currentTab == 0) {
                selectTab(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isMainCreate = false;
    }
}
