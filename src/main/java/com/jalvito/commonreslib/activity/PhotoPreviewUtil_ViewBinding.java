/*
 * Connects the views of a PhotoPreviewUtil layout to the target's fields and undoes this in
 * unbind. The seven views are the pager, the title and bottom bars, the title text, the back and
 * delete buttons and a text view. The constructor requires each id in source with the stated type.
 * unbind sets every field assigned there to null and then drops the target, so a second unbind
 * throws.
 */
package com.jalvito.commonreslib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class PhotoPreviewUtil_ViewBinding<T extends PhotoPreviewUtil> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoPreviewUtil_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are assigned in this order, so if a later view is missing the constructor throws with
    // the earlier fields already set on the target.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.rel_title = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'rel_title'", RelativeLayout.class);
    target.rel_bottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'rel_bottom'", RelativeLayout.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_text_que = Utils.findRequiredViewAsType(source, R.id.include_text_que, "field 'include_text_que'", TextView.class);
    target.include_title_delete = Utils.findRequiredViewAsType(source, R.id.include_title_delete, "field 'include_title_delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Any field the constructor assigns must also be set to null here, or the target keeps holding
    // that view after it is unbound.
    target.viewPager = null;
    target.rel_title = null;
    target.rel_bottom = null;
    target.include_title_textView = null;
    target.include_back_button = null;
    target.include_text_que = null;
    target.include_title_delete = null;

    this.target = null;
  }
}
