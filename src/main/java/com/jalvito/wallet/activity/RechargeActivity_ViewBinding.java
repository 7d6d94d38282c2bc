/*
 * Connects the views of a RechargeActivity's layout to the activity's fields and routes clicks
 * from eight of them to the activity's single onClick method, using Butter Knife. The constructor
 * looks up each required id under the given source view, casts it to the field's declared type and
 * stores it on the target; for clickable views it also keeps the view in a private field here.
 * unbind reverses this: it nulls every bound field on the target, removes the listeners through
 * those kept references, then drops the target so a second call is rejected.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.tools.widget.TipTextView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.wallet.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; null here is how unbind detects it
     * has already run.
     */
    protected T target;

    /**
     * Kept only for the clickable views so unbind can remove their listeners after the target's
     * own fields have been set to null.
     */
    private View ivHeaderView;
    private View tvRewriteView;
    private View tvClearView;
    private View tvNooneView;
    private View llGuideView;
    private View tvPayView;
    private View rightButton1View;
    private View rightButton2View;

    /**
     * Must run on the UI thread after the layout containing all these ids has been inflated under
     * source; any id that is missing or of the wrong type aborts binding with an exception,
     * leaving the earlier fields assigned.
     */
    @UiThread
    public RechargeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field and method in the exception Butter Knife raises if
        // R.id.iv_header is not found under source.
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
        // castView checks the found view against CircleImageView; a layout that uses another view
        // class for this id fails here.
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        ivHeaderView = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight clickable views call the same onClick, so the activity must tell them
                // apart by the id of v.
                target.onClick(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast for views that need no listener.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_rewrite, "field 'tvRewrite' and method 'onClick'");
        target.tvRewrite = Utils.castView(view, R.id.tv_rewrite, "field 'tvRewrite'", TextView.class);
        tvRewriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_noone, "field 'tvNoone' and method 'onClick'");
        target.tvNoone = Utils.castView(view, R.id.tv_noone, "field 'tvNoone'", TextView.class);
        tvNooneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llMemeberWidth = Utils.findRequiredViewAsType(source, R.id.ll_memeber_width, "field 'llMemeberWidth'", RelativeLayout.class);
        target.ivHeaderGuide = Utils.findRequiredViewAsType(source, R.id.iv_header_guide, "field 'ivHeaderGuide'", CircleImageView.class);
        target.tvNoneName = Utils.findRequiredViewAsType(source, R.id.tv_none_name, "field 'tvNoneName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_guide, "field 'llGuide' and method 'onClick'");
        target.llGuide = Utils.castView(view, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
        llGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", EditText.class);
        // etPay is bound as a TextView, so the layout may place any TextView subclass, EditText
        // included, under this id.
        target.etPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'etPay'", TextView.class);
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.svOnlinePos = Utils.findRequiredViewAsType(source, R.id.sv_online_pos, "field 'svOnlinePos'", ScrollView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        // No type check here: whatever view has R.id.view is accepted, since the field is bound
        // without a cast.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TipTextView.class);
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_button1, "field 'rightButton1' and method 'onClick'");
        target.rightButton1 = Utils.castView(view, R.id.right_button1, "field 'rightButton1'", Button.class);
        rightButton1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_button2, "field 'rightButton2' and method 'onClick'");
        target.rightButton2 = Utils.castView(view, R.id.right_button2, "field 'rightButton2'", Button.class);
        rightButton2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.llActivityRecharge = Utils.findRequiredViewAsType(source, R.id.ll_activity_recharge, "field 'llActivityRecharge'", RelativeLayout.class);
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be reclaimed even if the activity object outlives its
        // layout.
        target.ivHeader = null;
        target.tvName = null;
        target.tvDescribe = null;
        target.llMember = null;
        target.tvRewrite = null;
        target.tvClear = null;
        target.tvNoone = null;
        target.llMemeberWidth = null;
        target.ivHeaderGuide = null;
        target.tvNoneName = null;
        target.llGuide = null;
        target.etRecharge = null;
        target.etPay = null;
        target.etSend = null;
        target.etBeizhu = null;
        target.svOnlinePos = null;
        target.tvTotal = null;
        target.tvPay = null;
        target.llPay = null;
        target.view = null;
        target.progressContainer = null;
        target.tvTips = null;
        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.rightButton1 = null;
        target.rightButton2 = null;
        target.rlTitle = null;
        target.llActivityRecharge = null;
        target.llSend = null;

        // Each listener captures target, so removing it breaks the link from the view back to the
        // activity; the private copies are used because the target's fields are already null.
        ivHeaderView.setOnClickListener(null);
        ivHeaderView = null;
        tvRewriteView.setOnClickListener(null);
        tvRewriteView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvNooneView.setOnClickListener(null);
        tvNooneView = null;
        llGuideView.setOnClickListener(null);
        llGuideView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        rightButton1View.setOnClickListener(null);
        rightButton1View = null;
        rightButton2View.setOnClickListener(null);
        rightButton2View = null;

        // Marks the binding as released; any later unbind hits the check above.
        this.target = null;
    }
}
