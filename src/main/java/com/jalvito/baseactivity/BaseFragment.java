/*
 * Gives the modules' fragments a shared base. Dagger components come from the host activity or the
 * Application, and the LoadView loading calls go to the host BaseActivity's dialog. A layout
 * listener set in onViewCreated turns window-size changes into keyboard shown and hidden
 * callbacks. keyboardOpened carries the last state between layout passes, so a callback fires only
 * when the state changes. mProgressFragment holds the indicator so repeated show calls add it
 * once.
 */
package com.jalvito.baseactivity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.jalvito.di.ApplicationComponentManager;
import com.jalvito.di.HasComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.mvp2.LoadView;

/**
 * Base of the modules' fragments: the same loading, error and keyboard helpers as BaseActivity,
 * and the Dagger component of the host activity.
 */
public class BaseFragment extends Fragment implements LoadView {

    private Fragment mProgressFragment;
    private boolean keyboardOpened;

    /**
     * The component of the host activity, which implements HasComponent of that type.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // Needs a host activity that implements HasComponent with a component of componentType.
        // Otherwise a cast throws ClassCastException, and a detached fragment gets a
        // NullPointerException.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected ApplicationComponent getApplicationComponent() {
        Activity activity = getActivity();
        // Returns null before attach, after detach, or when the Application is not an
        // ApplicationComponentManager, so callers must check the result.
        if (activity != null && activity.getApplication() instanceof ApplicationComponentManager) {
            return ((ApplicationComponentManager) activity.getApplication()).getComponent();
        }
        return null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The root more than 100 px taller than the bottom of the visible window frame means
                // the keyboard is open.
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                // Example: a 1920 px root with the visible frame ending at 1100 px leaves 820 px
                // covered, so opened is true. A gap of 100 px or less counts as closed.
                boolean opened = view.getRootView().getHeight() - visible.bottom > 100;
                if (keyboardOpened && !opened) {
                    onKeyboardHidden();
                } else if (!keyboardOpened && opened) {
                    onKeyboardVisiable();
                }
                // Saved after the checks, so the next layout pass compares against this one.
                keyboardOpened = opened;
            }
        });
    }

    /**
     * 键盘隐藏回调
     */
    protected void onKeyboardHidden() {
    }

    /**
     * 键盘出现的回调
     */
    protected void onKeyboardVisiable() {
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void showLoading(String msg) {
        showDialog(msg);
    }

    @Override
    public void dismissLoading() {
        closeDialog();
    }

    @Override
    public void showError(Throwable e) {
        // With no activity there is no context for the Toast, and an error with an empty message
        // shows nothing.
        if (e == null || getActivity() == null) {
            return;
        }
        String msg = e.getMessage();
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }

    public void showDialog() {
        showDialog(null);
    }

    public void showDialog(String msg) {
        // Loading shows nothing when the host is not a BaseActivity or the fragment is detached,
        // because instanceof is false for null.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showDialog(msg);
        }
    }

    public void closeDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).closeDialog();
        }
    }

    /**
     * Shows the loading indicator in the view containerId of this fragment.
     */
    public void showProgressFragment(int containerId) {
        // If show finds no such container, mProgressFragment stays null and a later call tries
        // again.
        if (isAdded() && mProgressFragment == null) {
            mProgressFragment = ProgressFragment.show(getActivity(), getChildFragmentManager(), containerId);
        }
    }

    public void closeProgressFragment() {
        if (isAdded()) {
            ProgressFragment.close(getChildFragmentManager(), mProgressFragment);
        }
        // Cleared even when detached, so the next showProgressFragment can add a new indicator.
        mProgressFragment = null;
    }

    protected void closeKeyBoard() {
        if (getActivity() != null) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    protected void showSoftInput(View view) {
        if (getActivity() != null) {
            KeyboardUtils.showKeyboard(getActivity(), view);
        }
    }
}
