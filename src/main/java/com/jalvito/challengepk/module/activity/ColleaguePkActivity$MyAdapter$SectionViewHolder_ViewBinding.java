/*
 * Fills the section header holder's titleText from the title_text TextView under a row view, and
 * unbind nulls it again; unbind may run only once per binding.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;

public class ColleaguePkActivity$MyAdapter$SectionViewHolder_ViewBinding<T extends ColleaguePkActivity.MyAdapter.SectionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ColleaguePkActivity$MyAdapter$SectionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming field 'titleText', if source has no title_text view or that view is not a
    // TextView.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.titleText = null;

    this.target = null;
  }
}
