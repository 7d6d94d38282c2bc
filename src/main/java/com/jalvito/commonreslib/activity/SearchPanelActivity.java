package com.jalvito.commonreslib.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;

/**
 * A screen that hosts a list fragment and, while searching, a search panel added over it; back
 * closes the panel first. The fragments inject themselves from the screen's component.
 */
public abstract class SearchPanelActivity<C> extends BaseActivity implements HasComponent<C> {
    private C mComponent;
    private Fragment mSearchFragment;

    protected abstract C createComponent();

    /** The panel is gone: the list shows its search button again. */
    protected abstract void onSearchClosed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragments ask for the component in their onCreate, so it exists before they do.
        mComponent = createComponent();
        super.onCreate(savedInstanceState);
    }

    @Override
    public C getComponent() {
        return mComponent;
    }

    /** Adds the search panel with its arguments into the container, unless it is open already. */
    protected void showSearch(int containerId, Fragment panel, Bundle args) {
        if (mSearchFragment != null) {
            return;
        }
        mSearchFragment = panel;
        mSearchFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(containerId, mSearchFragment).commit();
    }

    public void hideSearchFragment() {
        if (mSearchFragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().remove(mSearchFragment).commit();
        mSearchFragment = null;
        onSearchClosed();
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
