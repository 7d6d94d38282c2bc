/*
 * Assigns seven views of a ViewHolder0012 from an inflated row with required, type-checked lookups
 * and nulls them on unbind. Construction fails with the quoted field name if any id is absent or
 * of another widget class, and unbind can run only once.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class P2PCustomMsgFormManager$ViewHolder0012_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0012> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0012_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_msgform_titlename = Utils.findRequiredViewAsType(source, R.id.tv_msgform_titlename, "field 'tv_msgform_titlename'", TextView.class);
    target.tv_msgform_contenttime = Utils.findRequiredViewAsType(source, R.id.tv_msgform_contenttime, "field 'tv_msgform_contenttime'", TextView.class);
    target.tv_msgform_content1 = Utils.findRequiredViewAsType(source, R.id.tv_msgform_content1, "field 'tv_msgform_content1'", TextView.class);
    target.tv_msgform_content2 = Utils.findRequiredViewAsType(source, R.id.tv_msgform_content2, "field 'tv_msgform_content2'", TextView.class);
    target.tv_msgform_watch = Utils.findRequiredViewAsType(source, R.id.tv_msgform_watch, "field 'tv_msgform_watch'", TextView.class);
    target.ll_msgform_soncontainer = Utils.findRequiredViewAsType(source, R.id.ll_msgform_soncontainer, "field 'll_msgform_soncontainer'", LinearLayout.class);
    // This field's name differs from its id: ll_watchcontainer is filled from
    // R.id.ll_msgform_watchcontainer. The description string quotes the field name, so an error
    // for this view names ll_watchcontainer while the layout must define the other id.
    target.ll_watchcontainer = Utils.findRequiredViewAsType(source, R.id.ll_msgform_watchcontainer, "field 'll_watchcontainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_msgform_titlename = null;
    target.tv_msgform_contenttime = null;
    target.tv_msgform_content1 = null;
    target.tv_msgform_content2 = null;
    target.tv_msgform_watch = null;
    target.ll_msgform_soncontainer = null;
    target.ll_watchcontainer = null;

    this.target = null;
  }
}
