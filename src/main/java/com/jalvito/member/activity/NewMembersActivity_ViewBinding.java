/*
 * Binds the views of a NewMembersActivity layout to its fields with ButterKnife, and unbind clears
 * them again. The constructor looks up each view by id under the given root, checks its type and
 * writes it into the activity. unbind nulls the same fields and then drops the target, so it can
 * run only once per binding.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.jalvito.member.R;

public class NewMembersActivity_ViewBinding<T extends NewMembersActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NewMembersActivity_ViewBinding(T target, View source) {
        // The target is stored before the lookups so that unbind can reach it. If a lookup throws,
        // the binder is never returned to the caller.
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view is not of the given class, so every id here must exist in the
        // layout.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
        target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
        // Both the plain and the pinned-section pull-to-refresh lists are required, so the layout
        // must contain both ids at the same time.
        target.pullRefreshSectionList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_section_list, "field 'pullRefreshSectionList'", PullToRefreshPinnedSectionListView.class);
        target.chatManagerLayout = Utils.findRequiredViewAsType(source, R.id.chat_manager_layout, "field 'chatManagerLayout'", LinearLayout.class);
        target.memberTabButton = Utils.findRequiredViewAsType(source, R.id.member_tab_button, "field 'memberTabButton'", TextView.class);
        target.ll_member_guide_button = Utils.findRequiredViewAsType(source, R.id.ll_member_guide_button, "field 'll_member_guide_button'", LinearLayout.class);
        target.ll_member_tab_button = Utils.findRequiredViewAsType(source, R.id.ll_member_tab_button, "field 'll_member_tab_button'", LinearLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    }

    /**
     * Subclasses that override this must call super, as CallSuper marks. A second call finds
     * target null and throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // This list mirrors the constructor's lookups one for one. A field added there must be
        // cleared here too, or the activity keeps a reference to that view after unbinding.
        target.includeBackButton = null;
        target.cancelButton = null;
        target.includeTitleTextView = null;
        target.rightButton = null;
        target.pullRefreshList = null;
        target.pullRefreshSectionList = null;
        target.chatManagerLayout = null;
        target.memberTabButton = null;
        target.ll_member_guide_button = null;
        target.ll_member_tab_button = null;
        target.empty = null;
        target.emptyImage = null;
        target.emptyText = null;

        // Clearing the target last is what makes a repeated call fail at the check above.
        this.target = null;
    }
}
