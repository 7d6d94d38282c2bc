/*
 * Binds thirteen views of a SmallMoneyActivity's layout to its fields and sends clicks from six of
 * them, including the back button, to the activity's onClick. The constructor resolves each id
 * under source in field order, attaching a debouncing listener to each clickable view and
 * remembering it in a private field. unbind nulls the thirteen target fields, detaches those six
 * listeners and clears target, after which another unbind throws.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class SmallMoneyActivity_ViewBinding<T extends SmallMoneyActivity> implements Unbinder {
    /**
     * Non-null between construction and unbind; the null check in unbind relies on it.
     */
    protected T target;

    /**
     * One field per clickable view, kept so unbind can detach listeners after the target's fields
     * are nulled.
     */
    private View tvMypurseCashView;
    private View includeBackButtonView;
    private View rightButtonView;
    private View lookDetailView;
    private View llPredictIncomeView;
    private View llFreezeMoneyView;

    /**
     * Needs the inflated layout under source; a missing id or a view of the wrong class throws and
     * stops binding partway, with the fields before it already set.
     */
    @UiThread
    public SmallMoneyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvLingqian = Utils.findRequiredViewAsType(source, R.id.tv_lingqian, "field 'tvLingqian'", TextView.class);
        target.tvExpect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'tvExpect'", TextView.class);
        target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
        // The description string appears in the exception message when the id is absent, naming
        // both the field and the onClick binding.
        view = Utils.findRequiredView(source, R.id.tv_mypurse_cash, "field 'tvMypurseCash' and method 'onClick'");
        target.tvMypurseCash = Utils.castView(view, R.id.tv_mypurse_cash, "field 'tvMypurseCash'", TextView.class);
        tvMypurseCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view here shares this one method; it has to branch on the id of
                // v.
                target.onClick(v);
            }
        });
        // The back button is bound for clicks like the rest, so back handling goes through onClick
        // rather than a separate listener.
        view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
        target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        includeBackButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
        target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", Button.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_detail, "field 'lookDetail' and method 'onClick'");
        target.lookDetail = Utils.castView(view, R.id.look_detail, "field 'lookDetail'", TextView.class);
        lookDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_predict_income, "field 'llPredictIncome' and method 'onClick'");
        target.llPredictIncome = Utils.castView(view, R.id.ll_predict_income, "field 'llPredictIncome'", LinearLayout.class);
        llPredictIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_freeze_money, "field 'llFreezeMoney' and method 'onClick'");
        target.llFreezeMoney = Utils.castView(view, R.id.ll_freeze_money, "field 'llFreezeMoney'", LinearLayout.class);
        llFreezeMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound without a cast, so any view class is accepted for R.id.view.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLingqian = null;
        target.tvExpect = null;
        target.tvFreeze = null;
        target.tvMypurseCash = null;
        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeTitleImageview = null;
        target.rightButton = null;
        target.lookDetail = null;
        target.rlTitle = null;
        target.llPredictIncome = null;
        target.llFreezeMoney = null;
        target.view = null;

        // Listeners hold a reference to target, so detaching them keeps the views from pinning the
        // activity; the private copies are needed because the target fields were nulled above.
        tvMypurseCashView.setOnClickListener(null);
        tvMypurseCashView = null;
        includeBackButtonView.setOnClickListener(null);
        includeBackButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        lookDetailView.setOnClickListener(null);
        lookDetailView = null;
        llPredictIncomeView.setOnClickListener(null);
        llPredictIncomeView = null;
        llFreezeMoneyView.setOnClickListener(null);
        llFreezeMoneyView = null;

        // Leaves the binding in the released state that makes any further unbind throw.
        this.target = null;
    }
}
