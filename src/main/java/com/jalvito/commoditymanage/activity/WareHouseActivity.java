package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.di.component.WareHouseComponent;
import com.jalvito.commoditymanage.di.component.WareHouseDaggerComponent;
import com.jalvito.commoditymanage.fragment.WareHouseFragment;
import com.jalvito.commoditymanage.fragment.WareHouseSearchFregement;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * 门店仓库: hosts the warehouse list, and the search panel over it while searching.
 */
public class WareHouseActivity extends BaseActivity implements HasComponent<WareHouseComponent> {

    private WareHouseComponent mComponent;
    private WareHouseFragment mListFragment;
    private Fragment mSearchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragments ask for the component in their onCreate, so it exists before they do.
        mComponent = WareHouseDaggerComponent.builder().setModule(new ActivityModule(this)).setAppComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_host);
        mListFragment = new WareHouseFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_commodity_content, mListFragment).commit();
    }

    @Override
    public WareHouseComponent getComponent() {
        return mComponent;
    }

    /**
     * Opens the search panel; with openQr the scanner opens at once.
     */
    public void showSearchFragment(boolean openQr) {
        if (mSearchFragment != null) {
            return;
        }
        mSearchFragment = new WareHouseSearchFregement();
        Bundle args = new Bundle();
        args.putBoolean(WareHouseSearchFregement.DATA_KEY, openQr);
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
