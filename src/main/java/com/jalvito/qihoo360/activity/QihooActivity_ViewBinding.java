/*
 * Binds QihooActivity's view fields to views in an inflated layout and clears them again,
 * following ButterKnife's Unbinder contract. The constructor does all lookups at once, and unbind
 * is meant to run once afterwards.
 */
package com.jalvito.qihoo360.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.qihoo360.R;

/**
 * Bounding T by QihooActivity lets the same binding serve subclasses of that activity.
 */
public class QihooActivity_ViewBinding<T extends QihooActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public QihooActivity_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another class,
        // and the quoted field text appears in that error.
        target.title_back_button = Utils.findRequiredViewAsType(view, R.id.title_back_button, "field 'title_back_button'", Button.class);
        target.title_textView = Utils.findRequiredViewAsType(view, R.id.title_textView, "field 'title_textView'", TextView.class);
        target.fl_video_layout = Utils.findRequiredViewAsType(view, R.id.fl_video_layout, "field 'fl_video_layout'", FrameLayout.class);
        target.bt_createwav = Utils.findRequiredViewAsType(view, R.id.bt_createwav, "field 'bt_createwav'", Button.class);
        target.rl_video_container = Utils.findRequiredViewAsType(view, R.id.rl_video_container, "field 'rl_video_container'", RelativeLayout.class);
        target.get_sd_data = Utils.findRequiredViewAsType(view, R.id.get_sd_data, "field 'get_sd_data'", Button.class);
        target.rl_title_container = Utils.findRequiredViewAsType(view, R.id.rl_title_container, "field 'rl_title_container'", RelativeLayout.class);
        target.ll_record = Utils.findRequiredViewAsType(view, R.id.ll_record, "field 'll_record'", LinearLayout.class);
        target.ll_snap = Utils.findRequiredViewAsType(view, R.id.ll_snap, "field 'll_snap'", LinearLayout.class);
        target.ll_mute = Utils.findRequiredViewAsType(view, R.id.ll_mute, "field 'll_mute'", LinearLayout.class);
        target.ll_resolution = Utils.findRequiredViewAsType(view, R.id.ll_resolution, "field 'll_resolution'", LinearLayout.class);
        target.iv_resolution = Utils.findRequiredViewAsType(view, R.id.iv_resolution, "field 'iv_resolution'", ImageView.class);
        target.iv_mute = Utils.findRequiredViewAsType(view, R.id.iv_mute, "field 'iv_mute'", ImageView.class);
        target.ll_fullscreen = Utils.findRequiredViewAsType(view, R.id.ll_fullscreen, "field 'll_fullscreen'", LinearLayout.class);
        target.ll_tools_container = Utils.findRequiredViewAsType(view, R.id.ll_tools_container, "field 'll_tools_container'", LinearLayout.class);
        target.rl_line_container = Utils.findRequiredViewAsType(view, R.id.rl_line_container, "field 'rl_line_container'", RelativeLayout.class);
        target.tv_selecttime = Utils.findRequiredViewAsType(view, R.id.tv_selecttime, "field 'tv_selecttime'", TextView.class);
        target.rl_notice_container = Utils.findRequiredViewAsType(view, R.id.rl_notice_container, "field 'rl_notice_container'", RelativeLayout.class);
        target.tv_notice = Utils.findRequiredViewAsType(view, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        target.ll_video_time = Utils.findRequiredViewAsType(view, R.id.ll_video_time, "field 'll_video_time'", LinearLayout.class);
        target.iv_video_time = Utils.findRequiredViewAsType(view, R.id.iv_video_time, "field 'iv_video_time'", ImageView.class);
        target.tv_live = Utils.findRequiredViewAsType(view, R.id.tv_live, "field 'tv_live'", TextView.class);
        // view_live and view_record are looked up as plain View, so no type check is applied to
        // them.
        target.view_live = Utils.findRequiredView(view, R.id.view_live, "field 'view_live'");
        target.tv_record = Utils.findRequiredViewAsType(view, R.id.tv_record, "field 'tv_record'", TextView.class);
        target.view_record = Utils.findRequiredView(view, R.id.view_record, "field 'view_record'");
        target.ll_tab_container = Utils.findRequiredViewAsType(view, R.id.ll_tab_container, "field 'll_tab_container'", LinearLayout.class);
        target.frame = Utils.findRequiredViewAsType(view, R.id.frame, "field 'frame'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast here rather than silently nulling an already cleared
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the activity's references to its views, so a field read after
        // unbind yields null.
        target.title_back_button = null;
        target.title_textView = null;
        target.fl_video_layout = null;
        target.bt_createwav = null;
        target.rl_video_container = null;
        target.get_sd_data = null;
        target.rl_title_container = null;
        target.ll_record = null;
        target.ll_snap = null;
        target.ll_mute = null;
        target.ll_resolution = null;
        target.iv_resolution = null;
        target.iv_mute = null;
        target.ll_fullscreen = null;
        target.ll_tools_container = null;
        target.rl_line_container = null;
        target.tv_selecttime = null;
        target.rl_notice_container = null;
        target.tv_notice = null;
        target.ll_video_time = null;
        target.iv_video_time = null;
        target.tv_live = null;
        target.view_live = null;
        target.tv_record = null;
        target.view_record = null;
        target.ll_tab_container = null;
        target.frame = null;

        // Clearing target makes any later unbind hit the guard above and releases this binding's
        // hold on the activity.
        this.target = null;
    }
}
