/*
 * Callback pair: one method supplies a support-library Fragment, the other signals a change.
 */
package com.jalvito.wallet.data.model;

import android.support.v4.app.Fragment;

public interface FragmentChangeCallBack {
    Fragment addFragment();

    void fragmentChanged();
}
