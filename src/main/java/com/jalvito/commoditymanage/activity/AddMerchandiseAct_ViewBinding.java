/*
 * Wires an AddMerchandiseAct to its layout. The search field, list, message texts and title button
 * are looked up by id into the activity's fields, and two image views get debounced click
 * listeners that forward to the activity's onClick. References to those two clickable views stay
 * in this binding, so unbind can set their listeners to null after clearing the activity's fields.
 * The layout must hold every id with a view of the stated type, and unbind may be called once.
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

public class AddMerchandiseAct_ViewBinding<T extends AddMerchandiseAct> implements Unbinder {
  protected T target;

  /**
   * Held here because the activity's own field for this view is nulled in unbind, yet the listener
   * still has to be taken off afterwards.
   */
  private View deleteView;

  private View codeView;

  @UiThread
  public AddMerchandiseAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.edit_add_search = Utils.findRequiredViewAsType(source, R.id.edit_add_search, "field 'edit_add_search'", EditText.class);
    View delete = Utils.findRequiredView(source, R.id.img_add_delete, "field 'img_add_delete' and method 'onClick'");
    target.img_add_delete = Utils.castView(delete, R.id.img_add_delete, "field 'img_add_delete'", ImageView.class);
    deleteView = delete;
    delete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same steps as for the delete image: look the view up, cast it for the field, then keep the
    // raw view so its listener can be removed.
    View code = Utils.findRequiredView(source, R.id.img_add_code, "field 'img_add_code' and method 'onClick'");
    target.img_add_code = Utils.castView(code, R.id.img_add_code, "field 'img_add_code'", ImageView.class);
    codeView = code;
    // The listener captures the final target, so until it is removed this view keeps the activity
    // reachable.
    code.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    target.member_guids_container_layout = Utils.findRequiredViewAsType(source, R.id.member_guids_container_layout, "field 'member_guids_container_layout'", NewLineLayoutView.class);
    // The field name and the id differ: list_add_result is stored in mListView and must be a
    // PullToRefreshListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'mListView'", PullToRefreshListView.class);
    target.text_messge = Utils.findRequiredViewAsType(source, R.id.text_messge, "field 'text_messge'", TextView.class);
    target.text_messge1 = Utils.findRequiredViewAsType(source, R.id.text_messge1, "field 'text_messge1'", TextView.class);
    target.title_right_button = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'title_right_button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null the binding is spent; a repeat call throws rather than touching cleared
    // views.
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

    deleteView.setOnClickListener(null);
    deleteView = null;
    codeView.setOnClickListener(null);
    codeView = null;

    this.target = null;
  }
}
