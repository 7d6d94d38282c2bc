/*
 * Binds a ShowStaffCardActivity's back button, title text, staff card ImageView and title
 * ImageView into its fields. unbind nulls those four fields and the activity reference. unbind may
 * run once after construction; a second call throws.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class ShowStaffCardActivity_ViewBinding<T extends ShowStaffCardActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ShowStaffCardActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.iv_staffcard_detail = Utils.findRequiredViewAsType(source, R.id.iv_staffcard_detail, "field 'iv_staffcard_detail'", ImageView.class);
        // include_title_imageview must be an ImageView in this layout. Any other class fails the
        // cast.
        target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
    }

    /**
     * Checks before clearing, so a double unbind throws instead of silently succeeding.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.include_title_textView = null;
        target.iv_staffcard_detail = null;
        target.include_title_imageview = null;

        this.target = null;
    }
}
