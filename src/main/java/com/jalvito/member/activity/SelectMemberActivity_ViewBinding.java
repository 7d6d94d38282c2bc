/*
 * Binds the header buttons, the search box and the list of a SelectMemberActivity to its fields
 * with ButterKnife, and unbind clears them. The constructor resolves each id under the given root
 * with a type check. unbind nulls the same six fields before dropping the target, so it cannot run
 * twice.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class SelectMemberActivity_ViewBinding<T extends SelectMemberActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectMemberActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.right_button = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'right_button'", TextView.class);
        target.common_edit_search = Utils.findRequiredViewAsType(source, R.id.common_edit_search, "field 'common_edit_search'", EditText.class);
        target.search_icon_delete = Utils.findRequiredViewAsType(source, R.id.search_icon_delete, "field 'search_icon_delete'", ImageView.class);
        // This field is found under the id pull_coupon_listview, not an id that matches its name,
        // so the layout must define that id for binding to succeed.
        target.pull_refresh_list = Utils.findRequiredViewAsType(source, R.id.pull_coupon_listview, "field 'pull_refresh_list'", PullToRefreshListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and a second call throws rather than returning
        // quietly.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.include_back_button = null;
        target.include_title_textView = null;
        target.right_button = null;
        target.common_edit_search = null;
        target.search_icon_delete = null;
        target.pull_refresh_list = null;

        this.target = null;
    }
}
