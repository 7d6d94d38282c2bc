/*
 * Finds the title text view and the divider view of a section header row and writes them into
 * SectionViewHolder, then nulls both fields on unbind. A second unbind throws
 * IllegalStateException because target has already been cleared.
 */
package com.jalvito.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class MemberSectionAdapter$SectionViewHolder_ViewBinding<T extends MemberSectionAdapter.SectionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberSectionAdapter$SectionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The divider is bound as a plain View, so no type check is made on it.
    target.bottom_line_view = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'bottom_line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.bottom_line_view = null;

    this.target = null;
  }
}
