/*
 * Binds a PreviewCardActivity's title bar, ViewPager and create controls into its fields, then
 * clears them in unbind. The constructor writes each cast view straight into the activity, so all
 * six fields are set once the binding is built. unbind reverses that and releases the activity,
 * and it may be called only once.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class PreviewCardActivity_ViewBinding<T extends PreviewCardActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PreviewCardActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The field is named includeBackButton while the id is include_back_button. The quoted
        // field name, not the id, appears in a lookup failure message.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
        // The cast is to the support-library android.support.v4.view.ViewPager, so the layout must
        // use that class for vp_preview_card.
        target.vp_preview_card = Utils.findRequiredViewAsType(source, R.id.vp_preview_card, "field 'vp_preview_card'", ViewPager.class);
        target.btn_preview_create = Utils.findRequiredViewAsType(source, R.id.btn_preview_create, "field 'btn_preview_create'", Button.class);
        target.ll_preview_create = Utils.findRequiredViewAsType(source, R.id.ll_preview_create, "field 'll_preview_create'", LinearLayout.class);
    }

    /**
     * Nulls the six fields, then target, so the activity stops referencing the views and a
     * repeated call throws.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.include_title_textView = null;
        target.include_save_button = null;
        target.vp_preview_card = null;
        target.btn_preview_create = null;
        target.ll_preview_create = null;

        this.target = null;
    }
}
