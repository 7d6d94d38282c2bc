/*
 * Wires the six views of a comment row into a CkCommentViewHolder and later releases them. The
 * constructor looks each view up by id inside the given row and stores it in the holder's matching
 * field. unbind nulls those same fields and drops the target, so each binding can be cleared only
 * once.
 */
package com.jalvito.checkstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class HistoryDetialMainAdapter$CkCommentViewHolder_ViewBinding<T extends HistoryDetialMainAdapter.CkCommentViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HistoryDetialMainAdapter$CkCommentViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // from the row or the view has another type. The comment row layout must therefore contain
        // all six ids.
        t.civHeadCommend = Utils.findRequiredViewAsType(view, R.id.civ_head_commend, "field 'civHeadCommend'", CircleImageView.class);
        t.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        t.cbCommentCnt = Utils.findRequiredViewAsType(view, R.id.cb_comment_cnt, "field 'cbCommentCnt'", CheckBox.class);
        t.tvComment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        t.tvCommentTime = Utils.findRequiredViewAsType(view, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
        t.btnCommentDelete = Utils.findRequiredViewAsType(view, R.id.btn_comment_delete, "field 'btnCommentDelete'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        t.civHeadCommend = null;
        t.tvName = null;
        t.cbCommentCnt = null;
        t.tvComment = null;
        t.tvCommentTime = null;
        t.btnCommentDelete = null;
        this.target = null;
    }
}
