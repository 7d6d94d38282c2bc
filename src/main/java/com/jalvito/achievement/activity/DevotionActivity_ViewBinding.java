/*
 * Looks up nine views of an inflated layout by id and assigns them to fields of the target
 * activity, without attaching any click handling. unbind nulls the same fields and may run only
 * once.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

public class DevotionActivity_ViewBinding<T extends DevotionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DevotionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException naming its field if the id is absent or the
    // view is not of the given class, so binding stops at the first mismatch.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    // The layout must hold a PullToRefreshListView under this id. A plain ListView here fails the
    // cast.
    target.pull_devotion_listview = Utils.findRequiredViewAsType(source, R.id.pull_devotion_listview, "field 'pull_devotion_listview'", PullToRefreshListView.class);
    target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
    target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
    target.tv_devotion_titlename = Utils.findRequiredViewAsType(source, R.id.tv_devotion_titlename, "field 'tv_devotion_titlename'", TextView.class);
    target.tv_devotion_titleplace = Utils.findRequiredViewAsType(source, R.id.tv_devotion_titleplace, "field 'tv_devotion_titleplace'", TextView.class);
    target.ll_devotion_titlecontainer = Utils.findRequiredViewAsType(source, R.id.ll_devotion_titlecontainer, "field 'll_devotion_titlecontainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the last step below clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // With no listeners installed, clearing these fields is all it takes to release the views from
    // the activity.
    target.include_back_button = null;
    target.include_title_textView = null;
    target.pull_devotion_listview = null;
    target.activity_background_imag = null;
    target.activity_background_text = null;
    target.activity_background = null;
    target.tv_devotion_titlename = null;
    target.tv_devotion_titleplace = null;
    target.ll_devotion_titlecontainer = null;

    this.target = null;
  }
}
