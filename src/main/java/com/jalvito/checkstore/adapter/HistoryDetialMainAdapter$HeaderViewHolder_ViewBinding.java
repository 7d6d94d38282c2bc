/*
 * Binds the six text views of the report header row into a HeaderViewHolder and releases them
 * again in unbind. The constructor fills every field before the adapter reads any of them. After
 * unbind the holder's fields are null and this binding cannot be reused.
 */
package com.jalvito.checkstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class HistoryDetialMainAdapter$HeaderViewHolder_ViewBinding<T extends HistoryDetialMainAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HistoryDetialMainAdapter$HeaderViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        // tv_title also appears in the area row layout. Each binding searches only inside the view
        // it is given, so the shared id does not clash.
        t.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        t.tvCreateTime = Utils.findRequiredViewAsType(view, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        t.tvAuthorName = Utils.findRequiredViewAsType(view, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
        t.tvInTime = Utils.findRequiredViewAsType(view, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
        t.tvOutTime = Utils.findRequiredViewAsType(view, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
        t.tvStarGrade = Utils.findRequiredViewAsType(view, R.id.tv_star_grade, "field 'tvStarGrade'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        t.tvTitle = null;
        t.tvCreateTime = null;
        t.tvAuthorName = null;
        t.tvInTime = null;
        t.tvOutTime = null;
        t.tvStarGrade = null;
        this.target = null;
    }
}
