/*
 * Binds the birthday home screen's views into the fields of a BirthdayHome2Activity and sends taps
 * on its ten container rows to the activity's single onClick. The constructor looks up each view
 * by id in source. ButterKnife's Utils methods throw if a required id is missing or the view has
 * the wrong type, so a layout change surfaces when binding runs rather than later. Each clickable
 * container is also kept in a private field of its own. unbind() can then strip the listeners
 * after the activity's fields are nulled, and it leaves the binding unusable for a second call.
 */
package com.jalvito.birthday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jalvito.birthday.R;

/**
 * Type parameter T lets the same binding serve subclasses of the activity, and the listeners call
 * onClick on that declared type.
 */
public class BirthdayHome2Activity_ViewBinding<T extends BirthdayHome2Activity>  implements Unbinder {
    /**
     * Becomes null only in unbind(), where it also serves as the marker that bindings were already
     * cleared.
     */
    protected T target;
    /**
     * These container references duplicate the ll_*_container fields on the target. unbind() nulls
     * the target's fields before it removes listeners, so the listeners have to be reached through
     * these copies.
     */
    private View notContainerView;
    private View allContainerView;
    private View goodContainerView;
    private View bespeakContainerView;
    private View yesContainerView;
    private View couponContainerView;
    private View entityContainerView;
    private View dataContainerView;
    private View memberbirthContainerView;
    private View bespeak2ContainerView;

    @UiThread
    public BirthdayHome2Activity_ViewBinding(T target, View source) {
        this.target = target;

        // Reused for each clickable container so one lookup serves both the field assignment and
        // the listener registration.
        View view;
        // Views without click handling are found and type-checked in a single call. The quoted
        // text is only used in the error message if the lookup fails.
        target.pull_birth_sv = Utils.findRequiredViewAsType(source, R.id.pull_birth_sv, "field 'pull_birth_sv'", PullToRefreshScrollView.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.iv_not_icon = Utils.findRequiredViewAsType(source, R.id.iv_not_icon, "field 'iv_not_icon'", ImageView.class);
        target.tv_not_name = Utils.findRequiredViewAsType(source, R.id.tv_not_name, "field 'tv_not_name'", TextView.class);
        // The description names both the field and the method, so a missing ll_not_container
        // reports that both bindings depend on it.
        view = Utils.findRequiredView(source, R.id.ll_not_container, "field 'll_not_container' and method 'onClick'");
        // castView checks that the view already found is a LinearLayout before it is stored on the
        // activity.
        target.ll_not_container = Utils.castView(view, R.id.ll_not_container, "field 'll_not_container'", LinearLayout.class);
        notContainerView = view;
        // DebouncingOnClickListener drops further clicks that come before its re-enable step runs
        // on the main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every container calls the same target.onClick. The activity has to tell the rows
                // apart by v.getId().
                target.onClick(v);
            }
        });
        target.tv_birth_all_num = Utils.findRequiredViewAsType(source, R.id.tv_birth_all_num, "field 'tv_birth_all_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_container, "field 'll_all_container' and method 'onClick'");
        target.ll_all_container = Utils.castView(view, R.id.ll_all_container, "field 'll_all_container'", LinearLayout.class);
        allContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_good_num = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tv_good_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_good_container, "field 'll_good_container' and method 'onClick'");
        target.ll_good_container = Utils.castView(view, R.id.ll_good_container, "field 'll_good_container'", LinearLayout.class);
        goodContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_bespeak_num = Utils.findRequiredViewAsType(source, R.id.tv_bespeak_num, "field 'tv_bespeak_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bespeak_container, "field 'll_bespeak_container' and method 'onClick'");
        target.ll_bespeak_container = Utils.castView(view, R.id.ll_bespeak_container, "field 'll_bespeak_container'", LinearLayout.class);
        bespeakContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The yes, data and memberbirth rows each bind an icon and a name alongside the container.
        // The other rows bind only a number TextView.
        target.iv_yes_icon = Utils.findRequiredViewAsType(source, R.id.iv_yes_icon, "field 'iv_yes_icon'", ImageView.class);
        target.tv_yes_name = Utils.findRequiredViewAsType(source, R.id.tv_yes_name, "field 'tv_yes_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_yes_container, "field 'll_yes_container' and method 'onClick'");
        target.ll_yes_container = Utils.castView(view, R.id.ll_yes_container, "field 'll_yes_container'", LinearLayout.class);
        yesContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_coupon_container, "field 'll_coupon_container' and method 'onClick'");
        target.ll_coupon_container = Utils.castView(view, R.id.ll_coupon_container, "field 'll_coupon_container'", LinearLayout.class);
        couponContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_entity_num = Utils.findRequiredViewAsType(source, R.id.tv_entity_num, "field 'tv_entity_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_entity_container, "field 'll_entity_container' and method 'onClick'");
        target.ll_entity_container = Utils.castView(view, R.id.ll_entity_container, "field 'll_entity_container'", LinearLayout.class);
        entityContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_data_icon = Utils.findRequiredViewAsType(source, R.id.iv_data_icon, "field 'iv_data_icon'", ImageView.class);
        target.tv_data_name = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'tv_data_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_data_container, "field 'll_data_container' and method 'onClick'");
        target.ll_data_container = Utils.castView(view, R.id.ll_data_container, "field 'll_data_container'", LinearLayout.class);
        dataContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_memberbirth_icon = Utils.findRequiredViewAsType(source, R.id.iv_memberbirth_icon, "field 'iv_memberbirth_icon'", ImageView.class);
        target.tv_memberbirth_name = Utils.findRequiredViewAsType(source, R.id.tv_memberbirth_name, "field 'tv_memberbirth_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_memberbirth_container, "field 'll_memberbirth_container' and method 'onClick'");
        target.ll_memberbirth_container = Utils.castView(view, R.id.ll_memberbirth_container, "field 'll_memberbirth_container'", LinearLayout.class);
        memberbirthContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bespeak2 is the last of the ten containers. Each container added here needs a matching
        // private field and a matching listener removal in unbind().
        target.tv_bespeak2_num = Utils.findRequiredViewAsType(source, R.id.tv_bespeak2_num, "field 'tv_bespeak2_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bespeak2_container, "field 'll_bespeak2_container' and method 'onClick'");
        target.ll_bespeak2_container = Utils.castView(view, R.id.ll_bespeak2_container, "field 'll_bespeak2_container'", LinearLayout.class);
        bespeak2ContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() fails fast here instead of hitting a NullPointerException on the
        // container fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields stops it holding the view tree after unbind. Code
        // that reads these fields later gets null.
        target.pull_birth_sv = null;
        target.include_title_textView = null;
        target.iv_not_icon = null;
        target.tv_not_name = null;
        target.ll_not_container = null;
        target.tv_birth_all_num = null;
        target.ll_all_container = null;
        target.tv_good_num = null;
        target.ll_good_container = null;
        target.tv_bespeak_num = null;
        target.ll_bespeak_container = null;
        target.iv_yes_icon = null;
        target.tv_yes_name = null;
        target.ll_yes_container = null;
        target.tv_coupon_num = null;
        target.ll_coupon_container = null;
        target.tv_entity_num = null;
        target.ll_entity_container = null;
        target.iv_data_icon = null;
        target.tv_data_name = null;
        target.ll_data_container = null;
        target.iv_memberbirth_icon = null;
        target.tv_memberbirth_name = null;
        target.ll_memberbirth_container = null;
        target.tv_bespeak2_num = null;
        target.ll_bespeak2_container = null;

        // Each anonymous listener captures target. Removing it drops that reference from the view,
        // and nulling the field drops the view from this binding.
        notContainerView.setOnClickListener(null);
        notContainerView = null;
        allContainerView.setOnClickListener(null);
        allContainerView = null;
        goodContainerView.setOnClickListener(null);
        goodContainerView = null;
        bespeakContainerView.setOnClickListener(null);
        bespeakContainerView = null;
        yesContainerView.setOnClickListener(null);
        yesContainerView = null;
        couponContainerView.setOnClickListener(null);
        couponContainerView = null;
        entityContainerView.setOnClickListener(null);
        entityContainerView = null;
        dataContainerView.setOnClickListener(null);
        dataContainerView = null;
        memberbirthContainerView.setOnClickListener(null);
        memberbirthContainerView = null;
        bespeak2ContainerView.setOnClickListener(null);
        bespeak2ContainerView = null;

        // Cleared last, so any later unbind() call trips the guard above.
        this.target = null;

    }
}
