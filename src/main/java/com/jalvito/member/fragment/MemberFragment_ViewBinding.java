/*
 * Assigns eleven views of a MemberFragment layout to its fields by id in the constructor and sets
 * all of them back to null in unbind. No click listeners are attached, so unbind only has to clear
 * fields and the target. Construction and unbind are meant for the UI thread, and unbind works
 * once per binding.
 */
package com.jalvito.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class MemberFragment_ViewBinding<T extends MemberFragment> implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    protected T target;

    @UiThread
    public MemberFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the listed type; the
        // string names the field in the error raised when the view is absent or of another type.
        target.pull_refresh_list = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pull_refresh_list'", PullToRefreshListView.class);
        target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
        target.titleSelfTitle = Utils.findRequiredViewAsType(source, R.id.title_self_title, "field 'titleSelfTitle'", TextView.class);
        target.radioShop = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'radioShop'", RadioButton.class);
        target.radioMyself = Utils.findRequiredViewAsType(source, R.id.radio_myself, "field 'radioMyself'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.netAlertIcon = Utils.findRequiredViewAsType(source, R.id.net_alert_icon, "field 'netAlertIcon'", ImageView.class);
        target.netAlertToast = Utils.findRequiredViewAsType(source, R.id.net_alert_toast, "field 'netAlertToast'", TextView.class);
        target.netWarn = Utils.findRequiredViewAsType(source, R.id.net_warn, "field 'netWarn'", LinearLayout.class);
        target.rlLoadingContainer = Utils.findRequiredViewAsType(source, R.id.rl_loading_container, "field 'rlLoadingContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails loudly with IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every field lets the old view hierarchy be freed while the fragment object
        // lives on.
        target.pull_refresh_list = null;
        target.rightButton = null;
        target.titleSelfTitle = null;
        target.radioShop = null;
        target.radioMyself = null;
        target.radioGroup = null;
        target.titleBar = null;
        target.netAlertIcon = null;
        target.netAlertToast = null;
        target.netWarn = null;
        target.rlLoadingContainer = null;

        this.target = null;
    }
}
