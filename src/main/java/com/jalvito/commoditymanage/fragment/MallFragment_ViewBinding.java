/*
 * Connects MallFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it into the fragment's matching field, and gives the search text, search image, both tabs
 * and the source-type button a debouncing click listener that forwards to the fragment's onClick.
 * unbind reverses this by clearing those fields and listeners and dropping the target, so it can
 * run only once.
 */
package com.jalvito.commoditymanage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commoditymanage.R;
import com.jalvito.tools.widget.CustomTabView;

public class MallFragment_ViewBinding<T extends MallFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Views that carry click listeners are kept so unbind can detach those listeners after clearing
   * the fragment's fields.
   */
  private View commonTextSearchView;

  private View commonImgSearchView;

  private View sellingButtonView;

  private View nosellingButtonView;

  private View sourceTypeButtonView;

  @UiThread
  public MallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.common_text_search, "field 'commonTextSearch' and method 'onClick'");
    target.commonTextSearch = Utils.castView(view, R.id.common_text_search, "field 'commonTextSearch'", TextView.class);
    commonTextSearchView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick, so one
    // quick double tap does not trigger two loads or two search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_img_search, "field 'commonImgSearch' and method 'onClick'");
    target.commonImgSearch = Utils.castView(view, R.id.common_img_search, "field 'commonImgSearch'", ImageView.class);
    commonImgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views only receive fields and have no click listeners, so none of them are stored
    // for unbind.
    target.textMarkedWords = Utils.findRequiredViewAsType(source, R.id.text_marked_words, "field 'textMarkedWords'", TextView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.textNullComm = Utils.findRequiredViewAsType(source, R.id.text_null_comm, "field 'textNullComm'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.selling_button, "field 'sellingButton' and method 'onClick'");
    target.sellingButton = Utils.castView(view, R.id.selling_button, "field 'sellingButton'", CustomTabView.class);
    sellingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.noselling_button, "field 'nosellingButton' and method 'onClick'");
    target.nosellingButton = Utils.castView(view, R.id.noselling_button, "field 'nosellingButton'", CustomTabView.class);
    nosellingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.source_type_button, "field 'sourceTypeButton' and method 'onClick'");
    target.sourceTypeButton = Utils.castView(view, R.id.source_type_button, "field 'sourceTypeButton'", TextView.class);
    sourceTypeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTextSearch = null;
    target.commonImgSearch = null;
    target.textMarkedWords = null;
    target.pullRefreshList = null;
    target.textNullComm = null;
    target.searchLayout = null;
    target.sellingButton = null;
    target.nosellingButton = null;
    target.sourceTypeButton = null;

    // Listeners are removed so these views stop holding the fragment through the forwarding
    // listeners.
    commonTextSearchView.setOnClickListener(null);
    commonTextSearchView = null;
    commonImgSearchView.setOnClickListener(null);
    commonImgSearchView = null;
    sellingButtonView.setOnClickListener(null);
    sellingButtonView = null;
    nosellingButtonView.setOnClickListener(null);
    nosellingButtonView = null;
    sourceTypeButtonView.setOnClickListener(null);
    sourceTypeButtonView = null;

    // Clearing target marks the bindings as released for the check at the start of unbind.
    this.target = null;
  }
}
