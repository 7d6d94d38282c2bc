/*
 * Binds the three views of one row in SelectMemberActivity's adapter to that row's ViewHolder,
 * using the row view as the lookup root, and clears them in unbind. One binder serves one holder.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class SelectMemberActivity$MyAdapter$ViewHolder_ViewBinding<T extends SelectMemberActivity.MyAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectMemberActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups search only within source, the row view, so ids that repeat across rows resolve
        // to this row's own views. A missing or mistyped view throws IllegalStateException.
        target.memberCheck = Utils.findRequiredViewAsType(source, R.id.member_check, "field 'memberCheck'", ImageView.class);
        target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind on the same holder throws, because the target was cleared by the first
        // call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.memberCheck = null;
        target.iconImage = null;
        target.nameText = null;

        this.target = null;
    }
}
