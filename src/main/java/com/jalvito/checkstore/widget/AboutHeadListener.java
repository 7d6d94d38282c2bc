/*
 * Callbacks AboutStoreHeadView fires after building its tabs and on timer taps.
 */
package com.jalvito.checkstore.widget;

public interface AboutHeadListener {
    void loadFinishHeadView();

    void startTimerScreenActivity();
}
