package com.jalvito.baseactivity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading indicator that BaseActivity and BaseFragment put into a container view of the
 * screen (fl_loading_container, progress_container, ...) while a page loads.
 */
public class ProgressFragment extends Fragment {

    /**
     * Adds the indicator to the view with the id containerId; returns it, or null when the screen
     * has no such view.
     */
    public static Fragment show(Activity activity, FragmentManager manager, int containerId) {
        if (activity == null || manager == null || activity.findViewById(containerId) == null) {
            return null;
        }
        Fragment fragment = new ProgressFragment();
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    public static void close(FragmentManager manager, Fragment fragment) {
        if (manager != null && fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // Catches touches, so the page under the indicator cannot be used while it loads.
        layout.setClickable(true);
        ProgressBar bar = new ProgressBar(inflater.getContext());
        layout.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }
}
