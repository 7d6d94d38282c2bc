/*
 * Wires a HuoDongActivity to its layout. The constructor finds eight views under the source view
 * by id and stores them in the target's fields: title bar controls, a PullToRefreshListView with
 * its enclosing LinearLayout, and a background layout with an image and a text. unbind clears the
 * same eight fields and then the target. The constructor must run on the UI thread, and unbind may
 * be called only once.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.marketingactivity.R;

public class HuoDongActivity_ViewBinding<T extends HuoDongActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HuoDongActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups stop at the first missing or mistyped id with an exception naming the field, so
        // a layout without any of these ids cannot be bound.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        // btn_add_new_huodong is bound as an ImageView, not a Button, so the layout view with this
        // id must be an ImageView or a subclass.
        target.btn_add_new_huodong = Utils.findRequiredViewAsType(source, R.id.btn_add_new_huodong, "field 'btn_add_new_huodong'", ImageView.class);
        // lvHuodong requires the pull-to-refresh list type from the handmark library. A plain
        // ListView under this id fails the type check.
        target.lvHuodong = Utils.findRequiredViewAsType(source, R.id.lv_huodong, "field 'lvHuodong'", PullToRefreshListView.class);
        target.lv_huodong_linearlayout = Utils.findRequiredViewAsType(source, R.id.lv_huodong_linearlayout, "field 'lv_huodong_linearlayout'", LinearLayout.class);
        // The three activity_background fields form a group: a LinearLayout plus the ImageView and
        // TextView bound right after it.
        target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
        target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
        target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.btn_add_new_huodong = null;
        target.lvHuodong = null;
        target.lv_huodong_linearlayout = null;
        target.activity_background = null;
        target.activity_background_imag = null;
        target.activity_background_text = null;

        // Cleared after the fields so that the null check above can detect a second call.
        this.target = null;
    }
}
