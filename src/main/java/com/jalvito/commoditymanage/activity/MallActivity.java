package com.jalvito.commoditymanage.activity;

import android.os.Bundle;

import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.di.component.MallComponent;
import com.jalvito.commoditymanage.di.component.MallDaggerComponent;
import com.jalvito.commoditymanage.fragment.MallFragment;
import com.jalvito.commoditymanage.fragment.MallSearchFragement;
import com.jalvito.commonreslib.activity.SearchPanelActivity;
import com.jalvito.di.module.ActivityModule;

/**
 * 潮流商城: hosts the mall list, and the search panel over it while searching.
 */
public class MallActivity extends SearchPanelActivity<MallComponent> {
    private MallFragment mListFragment;

    @Override
    protected MallComponent createComponent() {
        return MallDaggerComponent.builder().setModule(new ActivityModule(this)).setAppComponent(getApplicationComponent()).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_host);
        mListFragment = new MallFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_commodity_content, mListFragment).commit();
    }

    /**
     * Opens the search panel; with update the scanner opens at once. The tab and the source filter
     * of the list go along with it.
     */
    public void showSearchFragment(boolean update, boolean selling, int sourceType) {
        Bundle args = new Bundle();
        args.putBoolean(MallSearchFragement.OPEN_QR, update);
        args.putBoolean(MallSearchFragement.SELLING, selling);
        args.putInt(MallSearchFragement.STYPE, sourceType);
        showSearch(R.id.fl_commodity_search, new MallSearchFragement(), args);
    }

    @Override
    protected void onSearchClosed() {
        mListFragment.showSearchButton();
    }
}
