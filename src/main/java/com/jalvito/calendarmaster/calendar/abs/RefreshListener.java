/*
 * Callback interface with a single method that receives a ViewPager.
 */
package com.jalvito.calendarmaster.calendar.abs;

import android.support.v4.view.ViewPager;

public interface RefreshListener {

    void refreshListener(ViewPager pager);
}
