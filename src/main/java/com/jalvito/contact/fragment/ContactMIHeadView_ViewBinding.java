/*
 * Binds a ContactMIHeadView's widget fields to the views inside a source layout and sends clicks
 * from eight of those views to the target's onClick. The constructor looks up each view by
 * resource id and casts it to its field's type. A missing id makes the lookup fail right there
 * rather than leaving a null field. Views that get a click listener are also kept in private
 * fields, so unbind can detach their listeners later. Call the constructor once per target and
 * unbind at most once; a second unbind throws.
 */
package com.jalvito.contact.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rockerhieu.emojicon.EmojiconTextView;
import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ContactMIHeadView_ViewBinding<T extends ContactMIHeadView> implements Unbinder {
    /**
     * Holds the bound object until unbind; a null value here means the bindings have already been
     * cleared.
     */
    protected T target;
    /**
     * This field and the seven below are kept only so unbind can remove the click listeners it
     * attached; each holds the same view as the matching target field.
     */
    private View phoneView;
    private View smsView;
    private View cbPhoneView;
    private View cbSmsView;
    private View cbHuiyuanleyiView;
    private View cbXiacizailaiView;
    private View cbHuiyuanwanjuView;
    private View cbWufalianxiView;

    /**
     * Must run on the UI thread, and source must be the root that contains every id looked up
     * below. The description strings only appear in the error raised when a view is missing.
     */
    @UiThread
    public ContactMIHeadView_ViewBinding(final T target, View source) {
        this.target = target;

        target.civ_cmih_pic = Utils.findRequiredViewAsType(source, R.id.civ_cmih_pic, "field 'civ_cmih_pic'", CircleImageView.class);
        target.etv_cmih_name = Utils.findRequiredViewAsType(source, R.id.etv_cmih_name, "field 'etv_cmih_name'", EmojiconTextView.class);
        target.iv_cmih_sex = Utils.findRequiredViewAsType(source, R.id.iv_cmih_sex, "field 'iv_cmih_sex'", ImageView.class);
        target.tv_cmih_grade = Utils.findRequiredViewAsType(source, R.id.tv_cmih_grade, "field 'tv_cmih_grade'", TextView.class);
        target.tv_cmih_num = Utils.findRequiredViewAsType(source, R.id.tv_cmih_num, "field 'tv_cmih_num'", TextView.class);
        target.tv_cmih_contact = Utils.findRequiredViewAsType(source, R.id.tv_cmih_contact, "field 'tv_cmih_contact'", TextView.class);
        // The view is found first and cast separately because the same reference is stored in the
        // target field, remembered in phoneView and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_cmih_phone, "field 'tv_cmih_phone' and method 'onClick'");
        target.tv_cmih_phone = Utils.castView(view, R.id.tv_cmih_phone, "field 'tv_cmih_phone'", TextView.class);
        phoneView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // reset, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners forward to the same target.onClick and pass the clicked
                // view, which is the only way the target can tell them apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cmih_sms, "field 'tv_cmih_sms' and method 'onClick'");
        target.tv_cmih_sms = Utils.castView(view, R.id.tv_cmih_sms, "field 'tv_cmih_sms'", TextView.class);
        smsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The check boxes get click listeners like the two text views, so toggling a box also
        // reaches target.onClick.
        view = Utils.findRequiredView(source, R.id.cb_cmih_phone, "field 'cb_cmih_phone' and method 'onClick'");
        target.cb_cmih_phone = Utils.castView(view, R.id.cb_cmih_phone, "field 'cb_cmih_phone'", CheckBox.class);
        cbPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_cmih_sms, "field 'cb_cmih_sms' and method 'onClick'");
        target.cb_cmih_sms = Utils.castView(view, R.id.cb_cmih_sms, "field 'cb_cmih_sms'", CheckBox.class);
        cbSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_cmih_huiyuanleyi, "field 'cb_cmih_huiyuanleyi' and method 'onClick'");
        target.cb_cmih_huiyuanleyi = Utils.castView(view, R.id.cb_cmih_huiyuanleyi, "field 'cb_cmih_huiyuanleyi'", CheckBox.class);
        cbHuiyuanleyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_cmih_xiacizailai, "field 'cb_cmih_xiacizailai' and method 'onClick'");
        target.cb_cmih_xiacizailai = Utils.castView(view, R.id.cb_cmih_xiacizailai, "field 'cb_cmih_xiacizailai'", CheckBox.class);
        cbXiacizailaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_cmih_huiyuanwanju, "field 'cb_cmih_huiyuanwanju' and method 'onClick'");
        target.cb_cmih_huiyuanwanju = Utils.castView(view, R.id.cb_cmih_huiyuanwanju, "field 'cb_cmih_huiyuanwanju'", CheckBox.class);
        cbHuiyuanwanjuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_cmih_wufalianxi, "field 'cb_cmih_wufalianxi' and method 'onClick'");
        target.cb_cmih_wufalianxi = Utils.castView(view, R.id.cb_cmih_wufalianxi, "field 'cb_cmih_wufalianxi'", CheckBox.class);
        cbWufalianxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last two views are only bound and get no listener, so no private reference is kept
        // for them.
        target.et_cmih_info = Utils.findRequiredViewAsType(source, R.id.et_cmih_info, "field 'et_cmih_info'", EditText.class);
        target.tv_cmih_record = Utils.findRequiredViewAsType(source, R.id.tv_cmih_record, "field 'tv_cmih_record'", TextView.class);
    }

    /**
     * Subclasses that override this must call it, because it is what drops every reference to the
     * views.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard makes a repeated unbind fail with a clear message instead of a null
        // dereference on the fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields keeps the target from holding on to views after their layout
        // is gone.
        target.civ_cmih_pic = null;
        target.etv_cmih_name = null;
        target.iv_cmih_sex = null;
        target.tv_cmih_grade = null;
        target.tv_cmih_num = null;
        target.tv_cmih_contact = null;
        target.tv_cmih_phone = null;
        target.tv_cmih_sms = null;
        target.cb_cmih_phone = null;
        target.cb_cmih_sms = null;
        target.cb_cmih_huiyuanleyi = null;
        target.cb_cmih_xiacizailai = null;
        target.cb_cmih_huiyuanwanju = null;
        target.cb_cmih_wufalianxi = null;
        target.et_cmih_info = null;
        target.tv_cmih_record = null;

        // Each listener is removed before its field is nulled, because the field is the only
        // remaining handle on that view.
        phoneView.setOnClickListener(null);
        phoneView = null;
        smsView.setOnClickListener(null);
        smsView = null;
        cbPhoneView.setOnClickListener(null);
        cbPhoneView = null;
        cbSmsView.setOnClickListener(null);
        cbSmsView = null;
        cbHuiyuanleyiView.setOnClickListener(null);
        cbHuiyuanleyiView = null;
        cbXiacizailaiView.setOnClickListener(null);
        cbXiacizailaiView = null;
        cbHuiyuanwanjuView.setOnClickListener(null);
        cbHuiyuanwanjuView = null;
        cbWufalianxiView.setOnClickListener(null);
        cbWufalianxiView = null;

        // Cleared last, so the guard at the top fires on any later call.
        this.target = null;
    }
}
