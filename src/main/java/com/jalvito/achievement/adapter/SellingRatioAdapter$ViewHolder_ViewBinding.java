/*
 * Binds the avatar, name, pay-count, amount and container views of a SellingRatioAdapter row
 * holder and later clears them. The constructor resolves each id in the row and assigns it to the
 * holder field. unbind nulls the five fields and drops the target, and it can succeed only once.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class SellingRatioAdapter$ViewHolder_ViewBinding<T extends SellingRatioAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind.
     */
    protected T target;

    @UiThread
    public SellingRatioAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookups throw if an id is absent or of the wrong class, citing the quoted field
        // name.
        target.iconImageBill = Utils.findRequiredViewAsType(source, R.id.icon_image_bill, "field 'iconImageBill'", CircleImageView.class);
        target.tvMemberBill = Utils.findRequiredViewAsType(source, R.id.tv_member_bill, "field 'tvMemberBill'", TextView.class);
        target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llMemberBill = Utils.findRequiredViewAsType(source, R.id.ll_member_bill, "field 'llMemberBill'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconImageBill = null;
        target.tvMemberBill = null;
        target.tvPayNum = null;
        target.tvMoney = null;
        target.llMemberBill = null;

        this.target = null;
    }
}
