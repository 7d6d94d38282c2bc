/*
 * Supplies the achievement module's Fragment, built for the given Context.
 */
package com.jalvito.servicelib.iui;

import android.content.Context;
import android.support.v4.app.Fragment;

public interface IAchievementUI {
    public Fragment initAchieveFragment(Context context);
}
