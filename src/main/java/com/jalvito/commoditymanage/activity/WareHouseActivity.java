/*
 * Hosts the warehouse list fragment and lays the warehouse search fragment over it through
 * SearchPanelActivity, which gets its Dagger component from createComponent. The list is put in
 * place on create. When the search closes, the list's search button is shown again.
 */
package com.jalvito.commoditymanage.activity;

import android.os.Bundle;

import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.di.component.WareHouseComponent;
import com.jalvito.commoditymanage.di.component.WareHouseDaggerComponent;
import com.jalvito.commoditymanage.fragment.WareHouseFragment;
import com.jalvito.commoditymanage.fragment.WareHouseSearchFregement;
import com.jalvito.commonreslib.activity.SearchPanelActivity;
import com.jalvito.di.module.ActivityModule;

/**
 * 门店仓库: hosts the warehouse list, and the search panel over it while searching.
 */
public class WareHouseActivity extends SearchPanelActivity<WareHouseComponent> {
    private WareHouseFragment mListFragment;

    @Override
    protected WareHouseComponent createComponent() {
        // Built for each activity from an ActivityModule on this screen and the application
        // component.
        return WareHouseDaggerComponent.builder().setModule(new ActivityModule(this)).setAppComponent(getApplicationComponent()).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_host);
        mListFragment = new WareHouseFragment();
        // replace rather than add, so the content container holds only this list.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_commodity_content, mListFragment).commit();
    }

    /**
     * Opens the search panel; with openQr the scanner opens at once.
     */
    public void showSearchFragment(boolean openQr) {
        Bundle args = new Bundle();
        // The flag travels in the fragment's arguments under DATA_KEY, where the search fragment
        // can read it.
        args.putBoolean(WareHouseSearchFregement.DATA_KEY, openQr);
        showSearch(R.id.fl_commodity_search, new WareHouseSearchFregement(), args);
    }

    @Override
    protected void onSearchClosed() {
        // Relies on mListFragment having been set in onCreate.
        mListFragment.showSearchButton();
    }
}
