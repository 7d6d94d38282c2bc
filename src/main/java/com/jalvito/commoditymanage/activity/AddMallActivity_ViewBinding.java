/*
 * Binds an AddMallActivity's search field, list, message texts and title button by resource id,
 * and routes clicks on two images to the activity's onClick. The constructor also keeps both
 * clickable views in fields of its own. That lets unbind detach their listeners after nulling the
 * activity's fields; otherwise the views would keep calling into the activity after unbind. unbind
 * may run only once.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commoditymanage.R;
import com.jalvito.tools.widget.NewLineLayoutView;

public class AddMallActivity_ViewBinding<T extends AddMallActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity's field so the listener can still be removed in unbind after
   * target.img_add_delete has been set to null.
   */
  private View deleteView;

  private View codeView;

  @UiThread
  public AddMallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edit_add_search = Utils.findRequiredViewAsType(source, R.id.edit_add_search, "field 'edit_add_search'", EditText.class);
    // Found first as a plain View so the same instance can be cast for the field and also given
    // the click listener; a missing id throws with this text, which names both the field and
    // onClick.
    View delete = Utils.findRequiredView(source, R.id.img_add_delete, "field 'img_add_delete' and method 'onClick'");
    target.img_add_delete = Utils.castView(delete, R.id.img_add_delete, "field 'img_add_delete'", ImageView.class);
    deleteView = delete;
    // Butter Knife's debouncing listener keeps rapid repeated taps from each reaching onClick;
    // both images share target.onClick, which receives the clicked view.
    delete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View code = Utils.findRequiredView(source, R.id.img_add_code, "field 'img_add_code' and method 'onClick'");
    target.img_add_code = Utils.castView(code, R.id.img_add_code, "field 'img_add_code'", ImageView.class);
    codeView = code;
    code.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    target.member_guids_container_layout = Utils.findRequiredViewAsType(source, R.id.member_guids_container_layout, "field 'member_guids_container_layout'", NewLineLayoutView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'mListView'", PullToRefreshListView.class);
    target.text_messge = Utils.findRequiredViewAsType(source, R.id.text_messge, "field 'text_messge'", TextView.class);
    target.text_messge1 = Utils.findRequiredViewAsType(source, R.id.text_messge1, "field 'text_messge1'", TextView.class);
    target.title_right_button = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'title_right_button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_add_search = null;
    target.img_add_delete = null;
    target.img_add_code = null;
    target.search_layout = null;
    target.member_guids_container_layout = null;
    target.mListView = null;
    target.text_messge = null;
    target.text_messge1 = null;
    target.title_right_button = null;

    // Removing the listeners cuts the path from these views back to the activity before the
    // binding lets go of it.
    deleteView.setOnClickListener(null);
    deleteView = null;
    codeView.setOnClickListener(null);
    codeView = null;

    this.target = null;
  }
}
