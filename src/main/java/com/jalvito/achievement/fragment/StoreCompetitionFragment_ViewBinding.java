/*
 * Wires the eleven bound view fields of StoreCompetitionFragment to views found by id under the
 * inflated root, and nulls them all on unbind. Every lookup is required, so a layout lacking any
 * of these ids fails during construction; unbind may be called only once.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class StoreCompetitionFragment_ViewBinding<T extends StoreCompetitionFragment> implements Unbinder {
    protected T target;

    @UiThread
    public StoreCompetitionFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each quoted field name labels the error raised when the id is missing or its view has
        // the wrong type.
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tv_cnt, "field 'tvCnt'", TextView.class);
        target.llCompetition = Utils.findRequiredViewAsType(source, R.id.ll_competition, "field 'llCompetition'", LinearLayout.class);
        // view1 and view are typed as plain View, so only their presence is checked.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
        // The lv_competition id binds to the field named listView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_competition, "field 'listView'", ListView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvGroupName = null;
        target.tvCnt = null;
        target.llCompetition = null;
        target.view1 = null;
        target.textView2 = null;
        target.llLabel = null;
        target.listView = null;
        target.view = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.empty = null;

        // Releasing the fragment reference lets it be collected and marks the bindings as cleared.
        this.target = null;
    }
}
