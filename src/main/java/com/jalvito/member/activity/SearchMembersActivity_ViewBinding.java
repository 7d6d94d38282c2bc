/*
 * Binds the views of a SearchMembersActivity to its fields with ButterKnife, and unbind reverses
 * it. Views are found by id under the root passed to the constructor, checked for type and
 * assigned. unbind nulls the same nine fields and clears the stored target, so each binder can be
 * unbound only once.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;
import com.jalvito.tools.widget.NewLineLayoutView;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

public class SearchMembersActivity_ViewBinding<T extends SearchMembersActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SearchMembersActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw IllegalStateException
        // with the quoted field name. Binding stops at the first absent view, and later fields
        // stay unset.
        target.searchInputText = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'searchInputText'", EditText.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
        // The two project widget classes must match the views declared under these ids, or the
        // type check fails.
        target.memberGuidsContainerLayout = Utils.findRequiredViewAsType(source, R.id.member_guids_container_layout, "field 'memberGuidsContainerLayout'", NewLineLayoutView.class);
        target.memberGuidsLayout = Utils.findRequiredViewAsType(source, R.id.member_guids_layout, "field 'memberGuidsLayout'", LinearLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
        target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", TextView.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", TagFlowLayout.class);
        target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabsLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is read into a local once, so the null check guards the whole clearing
        // sequence. Calling unbind twice throws.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field leaves the activity with no view references once the bindings
        // are released.
        target.searchInputText = null;
        target.cancelButton = null;
        target.memberGuidsContainerLayout = null;
        target.memberGuidsLayout = null;
        target.searchLayout = null;
        target.pullRefreshList = null;
        target.deleteButton = null;
        target.containerLayout = null;
        target.tabsLayout = null;

        this.target = null;
    }
}
