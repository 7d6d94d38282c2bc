/*
 * Binds the three title-bar views of the cash notice screen (a back Button, a title TextView and a
 * title ImageView) into the activity, and nulls them again in unbind. A repeated unbind throws
 * IllegalStateException, because target is cleared at the end.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class CashNoticeActivity_ViewBinding<T extends CashNoticeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CashNoticeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // These are the same include_* title ids bound by the other cash screens; each lookup is
    // confined to this screen's source view.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_title_imageview = null;

    this.target = null;
  }
}
