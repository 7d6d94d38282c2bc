package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.di.component.MallComponent;
import com.jalvito.commoditymanage.di.component.MallDaggerComponent;
import com.jalvito.commoditymanage.fragment.MallFragment;
import com.jalvito.commoditymanage.fragment.MallSearchFragement;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * 潮流商城: hosts the mall list, and the search panel over it while searching.
 */
public class MallActivity extends BaseActivity implements HasComponent<MallComponent> {

    private MallComponent mComponent;
    private MallFragment mListFragment;
    private Fragment mSearchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mComponent = MallDaggerComponent.builder().setModule(new ActivityModule(this)).setAppComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_host);
        mListFragment = new MallFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_commodity_content, mListFragment).commit();
    }

    @Override
    public MallComponent getComponent() {
        return mComponent;
    }

    /**
     * Opens the search panel; with update the scanner opens at once. The tab and the source filter
     * of the list go along with it.
     */
    public void showSearchFragment(boolean update, boolean selling, int sourceType) {
        if (mSearchFragment != null) {
            return;
        }
        mSearchFragment = new MallSearchFragement();
        Bundle args = new Bundle();
        args.putBoolean(MallSearchFragement.OPEN_QR, update);
        args.putBoolean(MallSearchFragement.SELLING, selling);
        args.putInt(MallSearchFragement.STYPE, sourceType);
        mSearchFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_commodity_search, mSearchFragment).commit();
    }

    public void hideSearchFragment() {
        if (mSearchFragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().remove(mSearchFragment).commit();
        mSearchFragment = null;
        mListFragment.showSearchButton();
    }

    @Override
    public void onBackPressed() {
        if (mSearchFragment != null) {
            hideSearchFragment();
        } else {
            super.onBackPressed();
        }
    }
}
