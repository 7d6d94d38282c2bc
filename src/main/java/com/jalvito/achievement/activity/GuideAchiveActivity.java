/*
 * Hosts one guide's board by placing a GuideAchiveFragment, built from the staff bean in the
 * intent, into the container.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.fragment.GuideAchiveFragment;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;

/**
 * One guide's board, opened from the staff target list with the extra "STAFF_INFO_BEAN".
 */
public class GuideAchiveActivity extends BaseActivity {
    @BindView(R2.id.fl_guideachive_container)
    FrameLayout fl_guideachive_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_achive);
        ButterKnife.bind(this);
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the fragment already added, and adding again would stack a second one.
        if (savedInstanceState == null) {
            // The bean goes to getInstance as read, so it is null if the extra is missing.
            StaffInfoBean bean = (StaffInfoBean) getIntent().getSerializableExtra("STAFF_INFO_BEAN");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_guideachive_container, GuideAchiveFragment.getInstance(bean)).commit();
        }
    }
}
