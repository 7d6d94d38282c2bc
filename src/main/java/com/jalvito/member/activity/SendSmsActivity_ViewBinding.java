/*
 * Connects sixteen views of a SendSmsActivity layout to the activity's fields through ButterKnife:
 * buttons, text and image views, an edit box, radio buttons with their group, a swipe-menu list, a
 * view pager and a tab layout. The constructor resolves every field by id under the root view with
 * a type check. unbind sets the same fields to null and clears the target. The binder works once:
 * after unbind, a second call throws.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.swipemenulistview.SwipeMenuListView;

public class SendSmsActivity_ViewBinding<T extends SendSmsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SendSmsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in this order. The first missing id or wrong view class throws
        // IllegalStateException naming the quoted field and leaves the later fields unassigned.
        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
        target.edit_add_message = Utils.findRequiredViewAsType(source, R.id.edit_add_message, "field 'edit_add_message'", EditText.class);
        target.sv_content_scrollview = Utils.findRequiredViewAsType(source, R.id.sv_content_scrollview, "field 'sv_content_scrollview'", ScrollView.class);
        target.tv_sendsms_send = Utils.findRequiredViewAsType(source, R.id.tv_sendsms_send, "field 'tv_sendsms_send'", TextView.class);
        target.tv_sendsms_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_sendsms_shengyu, "field 'tv_sendsms_shengyu'", TextView.class);
        // The two radio buttons and their group are bound separately, so the layout must contain
        // each of the three ids.
        target.rb_sendsms_zidingyi = Utils.findRequiredViewAsType(source, R.id.rb_sendsms_zidingyi, "field 'rb_sendsms_zidingyi'", RadioButton.class);
        target.rb_sendsms_tuijian = Utils.findRequiredViewAsType(source, R.id.rb_sendsms_tuijian, "field 'rb_sendsms_tuijian'", RadioButton.class);
        target.rg_sendsms_radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_sendsms_radioGroup, "field 'rg_sendsms_radioGroup'", RadioGroup.class);
        target.tv_sendsms_nodata = Utils.findRequiredViewAsType(source, R.id.tv_sendsms_nodata, "field 'tv_sendsms_nodata'", TextView.class);
        // The view declared under this id must be a SwipeMenuListView or a subclass of it for the
        // type check to pass.
        target.smlv_sendsms_listview = Utils.findRequiredViewAsType(source, R.id.smlv_sendsms_listview, "field 'smlv_sendsms_listview'", SwipeMenuListView.class);
        target.vp_sendsms_tuijian = Utils.findRequiredViewAsType(source, R.id.vp_sendsms_tuijian, "field 'vp_sendsms_tuijian'", ViewPager.class);
        target.ll_sendsms_viewpager_container = Utils.findRequiredViewAsType(source, R.id.ll_sendsms_viewpager_container, "field 'll_sendsms_viewpager_container'", LinearLayout.class);
        target.img_add_code = Utils.findRequiredViewAsType(source, R.id.img_add_code, "field 'img_add_code'", ImageView.class);
        // The tab layout and vp_sendsms_tuijian are bound as independent fields; this binder does
        // not link the tabs to the pager.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    }

    /**
     * Subclasses that override unbind must call through to this one, as CallSuper marks. The local
     * copy of target is checked once, before any field is touched.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is nulled here in the same order, so the activity
        // holds no view references after unbinding. A field added to one list must be added to the
        // other.
        target.include_back_button = null;
        target.include_title_textView = null;
        target.include_title_imageview = null;
        target.edit_add_message = null;
        target.sv_content_scrollview = null;
        target.tv_sendsms_send = null;
        target.tv_sendsms_shengyu = null;
        target.rb_sendsms_zidingyi = null;
        target.rb_sendsms_tuijian = null;
        target.rg_sendsms_radioGroup = null;
        target.tv_sendsms_nodata = null;
        target.smlv_sendsms_listview = null;
        target.vp_sendsms_tuijian = null;
        target.ll_sendsms_viewpager_container = null;
        target.img_add_code = null;
        target.tabs = null;

        this.target = null;
    }
}
