/*
 * Binds thirteen views of the OnlineAchiveActivity layout into the activity's fields, whose names
 * match the layout ids letter for letter, and clears them on unbind. The constructor casts each
 * looked-up view to its class and throws, naming the field, if an id is missing or typed
 * differently. unbind can succeed only once: it nulls every field assigned here and then target,
 * so a later call throws IllegalStateException.
 */
package com.jalvito.achievement.activity;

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
import com.jalvito.achievement.R;

public class OnlineAchiveActivity_ViewBinding<T extends OnlineAchiveActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, and its null state is what rejects a second unbind.
     */
    protected T target;

    @UiThread
    public OnlineAchiveActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
        // The list view is cast to the handmark PullToRefreshListView class, and any other class
        // under this id fails here.
        target.pull_onlineachive_listview = Utils.findRequiredViewAsType(source, R.id.pull_onlineachive_listview, "field 'pull_onlineachive_listview'", PullToRefreshListView.class);
        target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
        target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
        target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
        // The six tv_oa_ text views that follow are required like the rest, and the activity
        // receives them as plain TextViews with no listeners attached.
        target.tv_oa_sale = Utils.findRequiredViewAsType(source, R.id.tv_oa_sale, "field 'tv_oa_sale'", TextView.class);
        target.tv_oa_cnt = Utils.findRequiredViewAsType(source, R.id.tv_oa_cnt, "field 'tv_oa_cnt'", TextView.class);
        target.tv_oa_qty = Utils.findRequiredViewAsType(source, R.id.tv_oa_qty, "field 'tv_oa_qty'", TextView.class);
        target.tv_oa_shopvalname = Utils.findRequiredViewAsType(source, R.id.tv_oa_shopvalname, "field 'tv_oa_shopvalname'", TextView.class);
        target.tv_oa_shopval = Utils.findRequiredViewAsType(source, R.id.tv_oa_shopval, "field 'tv_oa_shopval'", TextView.class);
        target.tv_oa_emval = Utils.findRequiredViewAsType(source, R.id.tv_oa_emval, "field 'tv_oa_emval'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_back_button = null;
        target.include_title_textView = null;
        target.include_save_button = null;
        target.pull_onlineachive_listview = null;
        target.activity_background_imag = null;
        target.activity_background_text = null;
        target.activity_background = null;
        target.tv_oa_sale = null;
        target.tv_oa_cnt = null;
        target.tv_oa_qty = null;
        target.tv_oa_shopvalname = null;
        target.tv_oa_shopval = null;
        target.tv_oa_emval = null;

        // After this line the binding keeps no reference to the activity.
        this.target = null;
    }
}
