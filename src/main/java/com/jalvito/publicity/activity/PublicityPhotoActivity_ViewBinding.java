/*
 * Binds a back Button, a title TextView, the right_button view and a PhotoView of a
 * PublicityPhotoActivity, and only right_button forwards its clicks to the activity's onClick.
 * unbind clears all four fields, removes that one listener, nulls target, and throws if called
 * again.
 */
package com.jalvito.publicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.publicity.R;
import com.jalvito.tools.widget.photoview.PhotoView;

public class PublicityPhotoActivity_ViewBinding<T extends PublicityPhotoActivity> implements Unbinder {
  protected T target;

  private View rightButtonView;

  @UiThread
  public PublicityPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // include_back_button is bound as a Button but gets no listener from this binding.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_button, "field 'right_button' and method 'onClick'");
    // right_button is cast to TextView, so the view with this id must be a TextView or a subclass;
    // a Button also passes, since Button extends TextView.
    target.right_button = Utils.castView(view, R.id.right_button, "field 'right_button'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.right_button = null;
    target.photoView = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    this.target = null;
  }
}
