/*
 * Binds the views of a ShopRankingListActivity to its fields through ButterKnife, resolving each
 * id under the root view with a class check. unbind nulls the same nine fields and then the
 * target. The binder can be unbound once; a second call throws IllegalStateException.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class ShopRankingListActivity_ViewBinding<T extends ShopRankingListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ShopRankingListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Only the title text and the right button are looked up from the header ids also bound in
        // the other activities here; no back button is bound for this screen.
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.right_button = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'right_button'", TextView.class);
        // The three period layouts and the outer lin_ranking_list layout are all required. A
        // missing id throws IllegalStateException naming the field, and the fields after it stay
        // unset.
        target.lin_ranking_list_day = Utils.findRequiredViewAsType(source, R.id.lin_ranking_list_day, "field 'lin_ranking_list_day'", LinearLayout.class);
        target.lin_ranking_list_week = Utils.findRequiredViewAsType(source, R.id.lin_ranking_list_week, "field 'lin_ranking_list_week'", LinearLayout.class);
        target.lin_ranking_list_month = Utils.findRequiredViewAsType(source, R.id.lin_ranking_list_month, "field 'lin_ranking_list_month'", LinearLayout.class);
        target.lin_ranking_list = Utils.findRequiredViewAsType(source, R.id.lin_ranking_list, "field 'lin_ranking_list'", LinearLayout.class);
        target.text_ranking_list = Utils.findRequiredViewAsType(source, R.id.text_ranking_list, "field 'text_ranking_list'", TextView.class);
        target.check_ranking_list = Utils.findRequiredViewAsType(source, R.id.check_ranking_list, "field 'check_ranking_list'", TextView.class);
        // The view under list_add_result must be a PullToRefreshListView or a subclass of it for
        // the type check to pass.
        target.list_add_result = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'list_add_result'", PullToRefreshListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read once; if an earlier unbind already cleared it, this call throws
        // before touching any field.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.include_title_textView = null;
        target.right_button = null;
        target.lin_ranking_list_day = null;
        target.lin_ranking_list_week = null;
        target.lin_ranking_list_month = null;
        target.lin_ranking_list = null;
        target.text_ranking_list = null;
        target.check_ranking_list = null;
        target.list_add_result = null;

        this.target = null;
    }
}
