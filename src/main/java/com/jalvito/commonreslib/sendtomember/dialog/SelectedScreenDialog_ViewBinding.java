/*
 * Fills the dialog's view fields from a given root view and can clear them again. The constructor
 * looks up each view by its R.id in source and assigns it, cast to the expected class, to the
 * matching package-visible field of the target. SelectedScreenDialog relies on this through
 * ButterKnife.bind(this) in its onCreate, before any field is used. unbind sets every one of the
 * 17 fields it filled back to null and then drops its own reference to the target.
 */
package com.jalvito.commonreslib.sendtomember.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.sendtomember.view.HuiyuanDJView;
import com.jalvito.commonreslib.sendtomember.view.RuhuiSJView;
import com.jalvito.commonreslib.sendtomember.view.ShengriSJView;
import com.jalvito.commonreslib.sendtomember.view.TuijianBQView;
import com.jalvito.commonreslib.sendtomember.view.XiaofeiCSView;
import com.jalvito.commonreslib.sendtomember.view.XiaofeiDSView;
import com.jalvito.commonreslib.sendtomember.view.XiaofeiJEView;
import com.jalvito.commonreslib.sendtomember.view.XiumianTSView;
import com.jalvito.commonreslib.sendtomember.view.ZhuanshuDGView;
import com.jalvito.commonreslib.sendtomember.view.ZidingyiBQView;

/**
 * The type parameter lets the same binding serve SelectedScreenDialog or any subclass of it.
 */
public class SelectedScreenDialog_ViewBinding<T extends SelectedScreenDialog> implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards.
   */
  protected T target;

  @UiThread
  public SelectedScreenDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is not found in source or
    // the view has another class, and the quoted field name goes into that message. The inflated
    // layout must therefore contain all of these ids with these view types.
    target.sv_selectedscreen_scrollview = Utils.findRequiredViewAsType(source, R.id.sv_selectedscreen_scrollview, "field 'sv_selectedscreen_scrollview'", ScrollView.class);
    target.item_huiyuandj = Utils.findRequiredViewAsType(source, R.id.item_huiyuandj, "field 'item_huiyuandj'", HuiyuanDJView.class);
    target.item_shengrisj = Utils.findRequiredViewAsType(source, R.id.item_shengrisj, "field 'item_shengrisj'", ShengriSJView.class);
    target.item_ruhuisj = Utils.findRequiredViewAsType(source, R.id.item_ruhuisj, "field 'item_ruhuisj'", RuhuiSJView.class);
    target.item_xiumiants = Utils.findRequiredViewAsType(source, R.id.item_xiumiants, "field 'item_xiumiants'", XiumianTSView.class);
    target.item_xiaofeids = Utils.findRequiredViewAsType(source, R.id.item_xiaofeids, "field 'item_xiaofeids'", XiaofeiDSView.class);
    target.item_xiaofeics = Utils.findRequiredViewAsType(source, R.id.item_xiaofeics, "field 'item_xiaofeics'", XiaofeiCSView.class);
    target.item_xiaofeije = Utils.findRequiredViewAsType(source, R.id.item_xiaofeije, "field 'item_xiaofeije'", XiaofeiJEView.class);
    target.item_tuijianbq = Utils.findRequiredViewAsType(source, R.id.item_tuijianbq, "field 'item_tuijianbq'", TuijianBQView.class);
    target.item_zidingyibq = Utils.findRequiredViewAsType(source, R.id.item_zidingyibq, "field 'item_zidingyibq'", ZidingyiBQView.class);
    target.item_zhuanshudg = Utils.findRequiredViewAsType(source, R.id.item_zhuanshudg, "field 'item_zhuanshudg'", ZhuanshuDGView.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.tv_selectedscreen_dibu_reset = Utils.findRequiredViewAsType(source, R.id.tv_selectedscreen_dibu_reset, "field 'tv_selectedscreen_dibu_reset'", TextView.class);
    target.tv_selectedscreen_dibu_ok = Utils.findRequiredViewAsType(source, R.id.tv_selectedscreen_dibu_ok, "field 'tv_selectedscreen_dibu_ok'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, so unbinding works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the dialog's references to its views. Dialog methods that use them
    // will not work after this.
    target.sv_selectedscreen_scrollview = null;
    target.item_huiyuandj = null;
    target.item_shengrisj = null;
    target.item_ruhuisj = null;
    target.item_xiumiants = null;
    target.item_xiaofeids = null;
    target.item_xiaofeics = null;
    target.item_xiaofeije = null;
    target.item_tuijianbq = null;
    target.item_zidingyibq = null;
    target.item_zhuanshudg = null;
    target.include_back_button = null;
    target.tv_selectedscreen_dibu_reset = null;
    target.tv_selectedscreen_dibu_ok = null;
    target.frame = null;
    target.include_title_textView = null;
    target.include_save_button = null;

    // A null target marks the bindings as cleared for the check above.
    this.target = null;
  }
}
