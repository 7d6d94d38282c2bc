package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

/**
 * Binds the single FrameLayout container of a StoreAchievementActivity layout to its
 * activityMainContainer field and clears it in unbind; a second unbind throws
 * IllegalStateException.
 */
public class StoreAchievementActivity_ViewBinding<T extends StoreAchievementActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StoreAchievementActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The container must exist under source and be a FrameLayout, otherwise binding throws.
        target.activityMainContainer = Utils.findRequiredViewAsType(source, R.id.activity_main_container, "field 'activityMainContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityMainContainer = null;

        this.target = null;
    }
}
