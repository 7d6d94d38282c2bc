/*
 * Binds ten views of the MemberConsumeRecordActivity layout into the activity's fields without
 * installing any listeners, and clears them on unbind. Every lookup is required, so the
 * constructor throws if source lacks any of the ids or holds one under an unexpected class. unbind
 * nulls the same ten fields and its target, and throws on a repeat call.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class MemberConsumeRecordActivity_ViewBinding<T extends MemberConsumeRecordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MemberConsumeRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in this order, so the first missing id stops binding, leaving earlier fields
        // set and later ones unset.
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvAbstruct = Utils.findRequiredViewAsType(source, R.id.tv_abstruct, "field 'tvAbstruct'", TextView.class);
        target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        // Bound as a plain View with no cast, so any view class under this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.includeTitleTextView = null;
        target.rlTitle = null;
        target.tvAbstruct = null;
        target.lvSearch = null;
        target.progressContainer = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.empty = null;
        target.includeBackButton = null;
        target.view = null;

        // Nulling target marks this binding as finished, and the check above relies on it.
        this.target = null;
    }
}
