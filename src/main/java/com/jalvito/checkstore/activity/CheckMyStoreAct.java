/*
 * Hosts the shop list page and, while searching, a search page over it, and builds the component
 * both fragments get through getComponent. The list fragment is looked up by tag before one is
 * made, so a fragment the system restores is reused rather than a second one being stacked on it.
 * showSearchFragment hides the list and adds the search fragment into the same container.
 * hideSearchFragment, or the back key while searching, removes it and shows the list again.
 */
package com.jalvito.checkstore.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.component.CmsComponent;
import com.jalvito.checkstore.component.CmsComponentImpl;
import com.jalvito.checkstore.fragment.CmsFragment;
import com.jalvito.checkstore.fragment.CmsSearchFragment;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的门店: hosts the shop list (CmsFragment) and, in its place while searching, the search page
 * (CmsSearchFragment), and gives both their component.
 */
public class CheckMyStoreAct extends BaseActivity implements HasComponent<CmsComponent> {
    private static final String SEARCH_TAG = "CmsSearchFragment";
    private static final String LIST_TAG = "CmsFragment";

    private CmsComponent component;
    private CmsFragment cmsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate because fragments restored during super.onCreate may already
        // ask for the component, and it must not be null then.
        component = CmsComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_check_my_store);
        // After a configuration change the list fragment survives under LIST_TAG, so it is fetched
        // instead of being added again.
        cmsFragment = (CmsFragment) getSupportFragmentManager().findFragmentByTag(LIST_TAG);
        if (cmsFragment == null) {
            cmsFragment = new CmsFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_cms_container, cmsFragment, LIST_TAG).commit();
        }
    }

    @Override
    public CmsComponent getComponent() {
        return component;
    }

    /** Shows the search page over the list, filtering the shops already loaded. */
    public void showSearchFragment(List<ShipinShopModel> shops) {
        CmsSearchFragment fragment = new CmsSearchFragment();
        Bundle bundle = new Bundle();
        // A null list becomes an empty ArrayList. The cast requires the list passed in to be
        // Serializable, such as an ArrayList; any other List would throw ClassCastException here.
        bundle.putSerializable(CmsSearchFragment.DATA, (Serializable) (shops == null ? new ArrayList<ShipinShopModel>() : shops));
        fragment.setArguments(bundle);
        // The list is hidden, not removed, so its loaded shops and scroll state are still there
        // when the search closes.
        getSupportFragmentManager().beginTransaction().hide(cmsFragment).add(R.id.fl_cms_container, fragment, SEARCH_TAG).commit();
    }

    public void hideSearchFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SEARCH_TAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).show(cmsFragment).commit();
        }
        // Runs even when no search fragment was found, so the list's search button is restored
        // either way.
        cmsFragment.showSearchButton();
    }

    @Override
    public void onBackPressed() {
        // While the search page is showing, back closes it and stays on this page; only without it
        // does back leave the activity.
        if (getSupportFragmentManager().findFragmentByTag(SEARCH_TAG) != null) {
            hideSearchFragment();
        } else {
            super.onBackPressed();
        }
    }
}
