/*
 * Shows four StoreCompetitionFragment pages in tabs through TabPages, one for each period code D,
 * Y, W and M. All four pages share the shopId extra. The dtype extra picks the page the screen
 * opens on. The component is built before super.onCreate so pages restored there can already reach
 * it through getComponent.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.di.component.StoreCompetitionComponent;
import com.jalvito.achievement.di.component.StoreCompetitionComponentImpl;
import com.jalvito.achievement.fragment.StoreCompetitionFragment;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * Store competition: the shop groups compared by period (extras "dtype", "shopId").
 */
public class StoreCompetitionActivity extends BaseActivity implements HasComponent<StoreCompetitionComponent> {
    Button includeBackButton;
    TextView includeTitleTextView;
    Button includeSaveButton;
    TabLayout tlDataHeader;
    View viewIndicator;
    ViewPager vpContainer;
    FrameLayout progressContainer;

    private StoreCompetitionComponent component;

    @Override
    public StoreCompetitionComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built ahead of super.onCreate, where saved fragments are recreated and may ask for it.
        component = StoreCompetitionComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_competition);
        ButterKnife.bind(this);
        includeTitleTextView.setText("门店竞争");
        includeSaveButton.setVisibility(View.GONE);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String shId = getIntent().getStringExtra("shopId");
        // Page order must match the code list below, so that dtype maps to the right tab. A
        // missing shopId reaches every page as null.
        TabPages.show(this, vpContainer, tlDataHeader, new String[]{"今日", "昨日", "本周", "本月"}, new Fragment[]{StoreCompetitionFragment.newInstance("D", shId),
                StoreCompetitionFragment.newInstance("Y", shId), StoreCompetitionFragment.newInstance("W", shId),
                StoreCompetitionFragment.newInstance("M", shId)});
        // "W" gives index 2, the third tab. A null or unknown dtype gives -1, which Math.max turns
        // into the first tab.
        int index = java.util.Arrays.asList("D", "Y", "W", "M").indexOf(getIntent().getStringExtra("dtype"));
        vpContainer.setCurrentItem(Math.max(index, 0));
    }
}
