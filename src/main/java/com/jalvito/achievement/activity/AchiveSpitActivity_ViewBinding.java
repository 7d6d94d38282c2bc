/*
 * Binds the views of AchiveSpitActivity into the target's fields. Clicks on the title text, the
 * question icon and the submit button all go to the target's single onClick(View), which must tell
 * them apart by the view passed in. The three clicked views are kept in private fields so unbind
 * can detach their listeners. unbind then clears every bound field and the target, after which the
 * binding cannot be used again.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.SwitchButton;

public class AchiveSpitActivity_ViewBinding<T extends AchiveSpitActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener on the submit button; the other two view
     * fields do the same for the title text and the question icon.
     */
    private View viewSubmit;

    private View viewTitleName;

    private View viewQuestion;

    @UiThread
    public AchiveSpitActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        View view;
        // findRequiredView plus castView is used instead of findRequiredViewAsType because the
        // untyped View is also needed for the listener; castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_as_titlename, "field 'tv_as_titlename' and method 'onClick'");
        target.tv_as_titlename = Utils.castView(view, R.id.tv_as_titlename, "field 'tv_as_titlename'", TextView.class);
        viewTitleName = view;
        // The debouncing listener filters rapid repeated clicks before calling doClick, so a fast
        // double tap does not reach target.onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_as_question, "field 'iv_as_question' and method 'onClick'");
        target.iv_as_question = Utils.castView(view, R.id.iv_as_question, "field 'iv_as_question'", ImageView.class);
        viewQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These are plain fields with no listeners; each lookup throws if its id is missing, and
        // the field name in the description string appears in that exception's message.
        target.tv_as_yuan = Utils.findRequiredViewAsType(source, R.id.tv_as_yuan, "field 'tv_as_yuan'", TextView.class);
        target.et_as_targetsale = Utils.findRequiredViewAsType(source, R.id.et_as_targetsale, "field 'et_as_targetsale'", EditText.class);
        target.cb_as_shop = Utils.findRequiredViewAsType(source, R.id.cb_as_shop, "field 'cb_as_shop'", SwitchButton.class);
        target.cb_as_ganger = Utils.findRequiredViewAsType(source, R.id.cb_as_ganger, "field 'cb_as_ganger'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.bt_as_submit, "field 'bt_as_submit' and method 'onClick'");
        target.bt_as_submit = Utils.castView(view, R.id.bt_as_submit, "field 'bt_as_submit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_as_notice = Utils.findRequiredViewAsType(source, R.id.tv_as_notice, "field 'tv_as_notice'", TextView.class);
        target.tv_as_finish = Utils.findRequiredViewAsType(source, R.id.tv_as_finish, "field 'tv_as_finish'", TextView.class);
        target.tv_as_unfinish = Utils.findRequiredViewAsType(source, R.id.tv_as_unfinish, "field 'tv_as_unfinish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: it is null only after an earlier unbind, so a second
        // call fails here instead of clearing already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_back_button = null;
        target.tv_as_titlename = null;
        target.iv_as_question = null;
        target.tv_as_yuan = null;
        target.et_as_targetsale = null;
        target.cb_as_shop = null;
        target.cb_as_ganger = null;
        target.bt_as_submit = null;
        target.tv_as_notice = null;
        target.tv_as_finish = null;
        target.tv_as_unfinish = null;

        // Listeners are removed because each anonymous listener captures target; a view still
        // holding one would keep the activity reachable.
        viewTitleName.setOnClickListener(null);
        viewTitleName = null;
        viewQuestion.setOnClickListener(null);
        viewQuestion = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        this.target = null;
    }
}
