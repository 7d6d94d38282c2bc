/*
 * Binds the single ListView with id list_huodong_home into a HuodongHomeActivity on construction,
 * and sets it back to null in unbind. The constructor throws if the layout lacks that id or the
 * view is not a ListView.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class HuodongHomeActivity_ViewBinding<T extends HuodongHomeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HuodongHomeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.list_huodong_home = Utils.findRequiredViewAsType(source, R.id.list_huodong_home, "field 'list_huodong_home'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Only one unbind is allowed. Afterwards target is null and this line throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.list_huodong_home = null;

        this.target = null;
    }
}
