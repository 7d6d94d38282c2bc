/*
 * Wires a HuodongListActivity to its layout. The constructor looks up four views by id: the
 * text_null label, the title text, the add_right_huodong text, and a PullToRefreshListView. It
 * stores them in the target's fields. unbind clears all four fields and then the target, and may
 * run only once.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.marketingactivity.R;

public class HuodongListActivity_ViewBinding<T extends HuodongListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HuodongListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if its id is absent or the view has
        // another type. Fields bound before the failure stay set.
        target.text_null = Utils.findRequiredViewAsType(source, R.id.text_null, "field 'text_null'", TextView.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.add_right_huodong = Utils.findRequiredViewAsType(source, R.id.add_right_huodong, "field 'add_right_huodong'", TextView.class);
        // list_add_result must be the handmark pull-to-refresh list. A plain ListView under this
        // id fails the type check.
        target.list_add_result = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'list_add_result'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.text_null = null;
        target.include_title_textView = null;
        target.add_right_huodong = null;
        target.list_add_result = null;

        this.target = null;
    }
}
