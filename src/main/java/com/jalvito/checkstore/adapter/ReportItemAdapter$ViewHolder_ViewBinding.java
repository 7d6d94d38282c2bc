/*
 * Binds the views of one report row to the fields of ReportItemAdapter.ViewHolder. The constructor
 * looks up each view by its resource id inside the source row and assigns it to the matching
 * field. Utils.findRequiredViewAsType fails if a view is absent or has another type, and the
 * message names the field. unbind sets every one of those fields back to null and marks the
 * binding as cleared, so it can run only once.
 */
package com.jalvito.checkstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;
import com.jalvito.tools.widget.NoScrollGridView;

public class ReportItemAdapter$ViewHolder_ViewBinding<T extends ReportItemAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Must run on the UI thread. The field name strings are used only in the error raised when a
     * lookup fails.
     */
    @UiThread
    public ReportItemAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'tvAreaTitle'", TextView.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
        target.llAreaContainer = Utils.findRequiredViewAsType(source, R.id.ll_area_container, "field 'llAreaContainer'", LinearLayout.class);
        target.tvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'tvItemDesc'", TextView.class);
        target.gvImgs = Utils.findRequiredViewAsType(source, R.id.gv_imgs, "field 'gvImgs'", NoScrollGridView.class);
        target.btnAddItem = Utils.findRequiredViewAsType(source, R.id.btn_add_item, "field 'btnAddItem'", TextView.class);
        // The divider is bound as a plain View, so no type check is made for it.
        target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
    }

    /**
     * A second call finds target already null and throws IllegalStateException. Subclasses that
     * override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvAreaTitle = null;
        target.btnDelete = null;
        target.btnEdit = null;
        target.llAreaContainer = null;
        target.tvItemDesc = null;
        target.gvImgs = null;
        target.btnAddItem = null;
        target.viewDevider = null;

        // Clearing the reference is what makes a later unbind call fail.
        this.target = null;
    }
}
