/*
 * Connects a ChallengeFragment to ten views of its layout and releases them again. The constructor
 * finds each view in source by id and stores it in the fragment field of the matching name. These
 * are the back button and title of an included header, several layouts and several buttons. unbind
 * sets every one of those fields and its own target to null.
 */
package com.jalvito.challengepk.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;

public class ChallengeFragment_ViewBinding<T extends ChallengeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChallengeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires the view; the quoted field name is used in the error raised when an
        // id is missing from source.
        target.back_btn = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'back_btn'", Button.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'title_tv'", TextView.class);
        target.theme_pk_layout = Utils.findRequiredViewAsType(source, R.id.theme_pk_layout, "field 'theme_pk_layout'", LinearLayout.class);
        target.shop_pk_layout = Utils.findRequiredViewAsType(source, R.id.shop_pk_layout, "field 'shop_pk_layout'", LinearLayout.class);
        target.person_pk_layout = Utils.findRequiredViewAsType(source, R.id.person_pk_layout, "field 'person_pk_layout'", LinearLayout.class);
        target.one_pk_btn = Utils.findRequiredViewAsType(source, R.id.one_pk_btn, "field 'one_pk_btn'", Button.class);
        target.two_pk_layout = Utils.findRequiredViewAsType(source, R.id.two_pk_layout, "field 'two_pk_layout'", LinearLayout.class);
        target.shop_pk_launch_btn = Utils.findRequiredViewAsType(source, R.id.shop_pk_launch_btn, "field 'shop_pk_launch_btn'", Button.class);
        target.person_pk_launch_btn = Utils.findRequiredViewAsType(source, R.id.person_pk_launch_btn, "field 'person_pk_launch_btn'", Button.class);
        target.pk_zn_btn = Utils.findRequiredViewAsType(source, R.id.pk_zn_btn, "field 'pk_zn_btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back_btn = null;
        target.title_tv = null;
        target.theme_pk_layout = null;
        target.shop_pk_layout = null;
        target.person_pk_layout = null;
        target.one_pk_btn = null;
        target.two_pk_layout = null;
        target.shop_pk_launch_btn = null;
        target.person_pk_launch_btn = null;
        target.pk_zn_btn = null;

        // Dropping the target last marks this binding as used up.
        this.target = null;
    }
}
