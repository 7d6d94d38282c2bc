/*
 * Butter Knife view binding that looks up ShipinFragment's views in a source view, stores them in
 * its fields, and clears them again on unbind. The constructor handles four numbered slots, 0 to
 * 3. Each slot has a rounded background image, an icon, state and name text, an inner linear
 * container and a clickable relative container. Four name containers follow the slots. Clicks on
 * all four relative containers go to target.onClick, so that method must tell the slots apart by
 * the clicked view. The binding keeps the target and the clicked views so that unbind can null
 * every field and remove the listeners, and unbind works only once per binding.
 */
package com.jalvito.checkstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;
import com.jalvito.tools.widget.roundimageview.RoundedImageView;

public class ShipinFragment_ViewBinding<T extends ShipinFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Clickable container of slot 0, kept only so unbind can remove its listener; containerView1 to
   * containerView3 do the same for slots 1 to 3.
   */
  private View containerView0;

  private View containerView1;

  private View containerView2;

  private View containerView3;

  /**
   * Must run on the UI thread. Every lookup throws if its id is missing from source or the view
   * has the wrong type, and the quoted field text names the binding that failed, so the layout
   * must contain all 28 ids.
   */
  @UiThread
  public ShipinFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable container between lookup, cast and listener
    // setup.
    View view;
    target.riv_shipin_bg_0 = Utils.findRequiredViewAsType(source, R.id.riv_shipin_bg_0, "field 'riv_shipin_bg_0'", RoundedImageView.class);
    target.iv_shipin_icon_0 = Utils.findRequiredViewAsType(source, R.id.iv_shipin_icon_0, "field 'iv_shipin_icon_0'", ImageView.class);
    target.tv_shipin_state_0 = Utils.findRequiredViewAsType(source, R.id.tv_shipin_state_0, "field 'tv_shipin_state_0'", TextView.class);
    target.tv_shipin_name_0 = Utils.findRequiredViewAsType(source, R.id.tv_shipin_name_0, "field 'tv_shipin_name_0'", TextView.class);
    target.ll_shipin_container_0 = Utils.findRequiredViewAsType(source, R.id.ll_shipin_container_0, "field 'll_shipin_container_0'", LinearLayout.class);
    // Fetched as a plain View first because the same reference feeds both the typed field and the
    // click listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_shipin_container_0, "field 'rl_shipin_container_0' and method 'onClick'");
    target.rl_shipin_container_0 = Utils.castView(view, R.id.rl_shipin_container_0, "field 'rl_shipin_container_0'", RelativeLayout.class);
    // Kept here rather than read back from the fragment, because unbind has already nulled the
    // fragment's field by the time it removes this listener.
    containerView0 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the target captured from the final parameter, so the listener holds on to the
        // fragment until unbind removes it.
        target.onClick(v);
      }
    });
    target.riv_shipin_bg_1 = Utils.findRequiredViewAsType(source, R.id.riv_shipin_bg_1, "field 'riv_shipin_bg_1'", RoundedImageView.class);
    target.iv_shipin_icon_1 = Utils.findRequiredViewAsType(source, R.id.iv_shipin_icon_1, "field 'iv_shipin_icon_1'", ImageView.class);
    target.tv_shipin_state_1 = Utils.findRequiredViewAsType(source, R.id.tv_shipin_state_1, "field 'tv_shipin_state_1'", TextView.class);
    target.tv_shipin_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_shipin_name_1, "field 'tv_shipin_name_1'", TextView.class);
    target.ll_shipin_container_1 = Utils.findRequiredViewAsType(source, R.id.ll_shipin_container_1, "field 'll_shipin_container_1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shipin_container_1, "field 'rl_shipin_container_1' and method 'onClick'");
    target.rl_shipin_container_1 = Utils.castView(view, R.id.rl_shipin_container_1, "field 'rl_shipin_container_1'", RelativeLayout.class);
    containerView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.riv_shipin_bg_2 = Utils.findRequiredViewAsType(source, R.id.riv_shipin_bg_2, "field 'riv_shipin_bg_2'", RoundedImageView.class);
    target.iv_shipin_icon_2 = Utils.findRequiredViewAsType(source, R.id.iv_shipin_icon_2, "field 'iv_shipin_icon_2'", ImageView.class);
    target.tv_shipin_state_2 = Utils.findRequiredViewAsType(source, R.id.tv_shipin_state_2, "field 'tv_shipin_state_2'", TextView.class);
    target.tv_shipin_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_shipin_name_2, "field 'tv_shipin_name_2'", TextView.class);
    target.ll_shipin_container_2 = Utils.findRequiredViewAsType(source, R.id.ll_shipin_container_2, "field 'll_shipin_container_2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shipin_container_2, "field 'rl_shipin_container_2' and method 'onClick'");
    target.rl_shipin_container_2 = Utils.castView(view, R.id.rl_shipin_container_2, "field 'rl_shipin_container_2'", RelativeLayout.class);
    containerView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.riv_shipin_bg_3 = Utils.findRequiredViewAsType(source, R.id.riv_shipin_bg_3, "field 'riv_shipin_bg_3'", RoundedImageView.class);
    target.iv_shipin_icon_3 = Utils.findRequiredViewAsType(source, R.id.iv_shipin_icon_3, "field 'iv_shipin_icon_3'", ImageView.class);
    target.tv_shipin_state_3 = Utils.findRequiredViewAsType(source, R.id.tv_shipin_state_3, "field 'tv_shipin_state_3'", TextView.class);
    target.tv_shipin_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_shipin_name_3, "field 'tv_shipin_name_3'", TextView.class);
    target.ll_shipin_container_3 = Utils.findRequiredViewAsType(source, R.id.ll_shipin_container_3, "field 'll_shipin_container_3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shipin_container_3, "field 'rl_shipin_container_3' and method 'onClick'");
    target.rl_shipin_container_3 = Utils.castView(view, R.id.rl_shipin_container_3, "field 'rl_shipin_container_3'", RelativeLayout.class);
    containerView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The name containers get no listener, so unbind only nulls their fields.
    target.ll_shipinname_container_0 = Utils.findRequiredViewAsType(source, R.id.ll_shipinname_container_0, "field 'll_shipinname_container_0'", LinearLayout.class);
    target.ll_shipinname_container_1 = Utils.findRequiredViewAsType(source, R.id.ll_shipinname_container_1, "field 'll_shipinname_container_1'", LinearLayout.class);
    target.ll_shipinname_container_2 = Utils.findRequiredViewAsType(source, R.id.ll_shipinname_container_2, "field 'll_shipinname_container_2'", LinearLayout.class);
    target.ll_shipinname_container_3 = Utils.findRequiredViewAsType(source, R.id.ll_shipinname_container_3, "field 'll_shipinname_container_3'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields and listeners are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Any unbind after the first fails here instead of running into the null containers below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.riv_shipin_bg_0 = null;
    target.iv_shipin_icon_0 = null;
    target.tv_shipin_state_0 = null;
    target.tv_shipin_name_0 = null;
    target.ll_shipin_container_0 = null;
    target.rl_shipin_container_0 = null;
    target.riv_shipin_bg_1 = null;
    target.iv_shipin_icon_1 = null;
    target.tv_shipin_state_1 = null;
    target.tv_shipin_name_1 = null;
    target.ll_shipin_container_1 = null;
    target.rl_shipin_container_1 = null;
    target.riv_shipin_bg_2 = null;
    target.iv_shipin_icon_2 = null;
    target.tv_shipin_state_2 = null;
    target.tv_shipin_name_2 = null;
    target.ll_shipin_container_2 = null;
    target.rl_shipin_container_2 = null;
    target.riv_shipin_bg_3 = null;
    target.iv_shipin_icon_3 = null;
    target.tv_shipin_state_3 = null;
    target.tv_shipin_name_3 = null;
    target.ll_shipin_container_3 = null;
    target.rl_shipin_container_3 = null;
    target.ll_shipinname_container_0 = null;
    target.ll_shipinname_container_1 = null;
    target.ll_shipinname_container_2 = null;
    target.ll_shipinname_container_3 = null;

    // Removing the listeners drops their references to the fragment, which each anonymous listener
    // holds through target.
    containerView0.setOnClickListener(null);
    containerView0 = null;
    containerView1.setOnClickListener(null);
    containerView1 = null;
    containerView2.setOnClickListener(null);
    containerView2 = null;
    containerView3.setOnClickListener(null);
    containerView3 = null;

    // Cleared last; the check at the top of unbind relies on this marker.
    this.target = null;
  }
}
