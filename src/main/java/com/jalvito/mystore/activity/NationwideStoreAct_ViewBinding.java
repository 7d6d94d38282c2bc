/*
 * Binds a NationwideStoreAct's eight views, including a pull-to-refresh list and header views, by
 * looking up ids under the given root and casting them to the field types. unbind later sets each
 * of those fields to null and drops the activity. Lookups happen on the UI thread and fail with
 * IllegalStateException on a missing id or a wrong class.
 */
package com.jalvito.mystore.activity;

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
import com.jalvito.mystore.R;

public class NationwideStoreAct_ViewBinding<T extends NationwideStoreAct> implements Unbinder {
    protected T target;

    @UiThread
    public NationwideStoreAct_ViewBinding(T target, View source) {
        this.target = target;

        // PullToRefreshListView comes from the imported pull-to-refresh library. The layout must
        // declare list_add_result with that class, or the cast fails.
        target.list_add_result = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'list_add_result'", PullToRefreshListView.class);
        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        target.include_class_button = Utils.findRequiredViewAsType(source, R.id.include_class_button, "field 'include_class_button'", Button.class);
        target.text_btn_paixu = Utils.findRequiredViewAsType(source, R.id.text_btn_paixu, "field 'text_btn_paixu'", TextView.class);
        target.include_class_button_img = Utils.findRequiredViewAsType(source, R.id.include_class_button_img, "field 'include_class_button_img'", ImageView.class);
        target.text_store_title = Utils.findRequiredViewAsType(source, R.id.text_store_title, "field 'text_store_title'", TextView.class);
        target.lin_hread_view = Utils.findRequiredViewAsType(source, R.id.lin_hread_view, "field 'lin_hread_view'", LinearLayout.class);
        // view_hread_view uses findRequiredView, which returns a plain View with no cast. Any view
        // class under that id is accepted; only a missing view throws.
        target.view_hread_view = Utils.findRequiredView(source, R.id.view_hread_view, "field 'view_hread_view'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws if this binding was already unbound, since target is nulled at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is cleared here in the same order, eight in all.
        target.list_add_result = null;
        target.include_back_button = null;
        target.include_class_button = null;
        target.text_btn_paixu = null;
        target.include_class_button_img = null;
        target.text_store_title = null;
        target.lin_hread_view = null;
        target.view_hread_view = null;

        this.target = null;
    }
}
