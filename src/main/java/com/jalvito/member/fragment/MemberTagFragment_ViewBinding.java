/*
 * Binds four views of a MemberTagFragment layout to its fields: a SwipeMenuListView plus an
 * ImageView, TextView and LinearLayout. unbind clears them again, and it can run only once per
 * binding.
 */
package com.jalvito.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.swipemenulistview.SwipeMenuListView;

public class MemberTagFragment_ViewBinding<T extends MemberTagFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MemberTagFragment_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here with a message naming the field.
        target.lv_listview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lv_listview'", SwipeMenuListView.class);
        target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
        target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
        target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv_listview = null;
        target.activity_background_imag = null;
        target.activity_background_text = null;
        target.activity_background = null;

        this.target = null;
    }
}
