package com.jalvito.member;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.servicelib.module.MemberModule;

/**
 * The member module's stand-alone launcher: it shows the member tab that the module's UI
 * interface gives for the signed-in role.
 */
public class MemberMainActivity extends BaseActivity {
    FrameLayout flContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_main);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            Fragment fragment = new MemberModule().getUiInterface().initMemberFragment(this);
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().replace(R.id.container_main_member, fragment).commit();
        }
    }
}
