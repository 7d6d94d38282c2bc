/*
 * Wires nine view fields of ReplenishHomeActivity to views found in its content view by resource
 * id: title bar controls, a ListView and three activity_background views. Each lookup throws if
 * the id is missing or the view has another type, so the layout must contain all nine ids.
 * Construction belongs on the UI thread; unbind clears every field plus target and throws
 * IllegalStateException if called again.
 */
package com.jalvito.replenish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

/**
 * ReplenishHomeActivity_ViewBinding
 */

public class ReplenishHomeActivity_ViewBinding<T extends ReplenishHomeActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; the null state is what marks bindings as cleared.
     */
    protected T target;

    @UiThread
    public ReplenishHomeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
        target.right_button = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'right_button'", Button.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        // mListView is looked up under lv_rh, whose name does not follow the field's.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_rh, "field 'mListView'", ListView.class);
        target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
        target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
        target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the same nine fields the constructor set; a field added there needs a matching
        // line here, or it keeps its view after unbind.
        target.include_back_button = null;
        target.include_title_textView = null;
        target.include_title_imageview = null;
        target.right_button = null;
        target.rl_title = null;
        target.mListView = null;
        target.activity_background_imag = null;
        target.activity_background_text = null;
        target.activity_background = null;

        this.target = null;
    }
}
