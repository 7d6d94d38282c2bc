/*
 * Finds the views of the add-tag screen under a source view and stores them in an AddTagActivity's
 * fields, then nulls them on unbind. Besides the header buttons and title, it binds the tag-name
 * input, two text views and a PullToRefreshListView from the handmark pull-to-refresh library. It
 * also binds a background image, a background text and their LinearLayout container. The
 * constructor fails at the first required id that is absent or of the wrong type, and unbind may
 * be called at most once.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class AddTagActivity_ViewBinding<T extends AddTagActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null state is what the repeat check in unbind
   * tests.
   */
  protected T target;

  @UiThread
  public AddTagActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name in the third argument is used only in the error message when the
    // lookup fails; the assignment itself goes by the Java field.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
    target.et_addtag_tagname = Utils.findRequiredViewAsType(source, R.id.et_addtag_tagname, "field 'et_addtag_tagname'", EditText.class);
    target.tv_addtag_membersum = Utils.findRequiredViewAsType(source, R.id.tv_addtag_membersum, "field 'tv_addtag_membersum'", TextView.class);
    target.tv_addtag_addmember = Utils.findRequiredViewAsType(source, R.id.tv_addtag_addmember, "field 'tv_addtag_addmember'", TextView.class);
    // The list is requested as PullToRefreshListView, so the id must point at that widget in the
    // layout, not at a plain ListView.
    target.pull_addtag_listview = Utils.findRequiredViewAsType(source, R.id.pull_addtag_listview, "field 'pull_addtag_listview'", PullToRefreshListView.class);
    target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
    target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the reference was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_save_button = null;
    target.et_addtag_tagname = null;
    target.tv_addtag_membersum = null;
    target.tv_addtag_addmember = null;
    target.pull_addtag_listview = null;
    target.activity_background_imag = null;
    target.activity_background_text = null;
    target.activity_background = null;

    // Nulling the target last keeps the fields above reachable through the local copy while they
    // are cleared.
    this.target = null;
  }
}
