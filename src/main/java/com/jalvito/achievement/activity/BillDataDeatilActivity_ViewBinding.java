/*
 * Binds the views of BillDataDeatilActivity into the target's fields: title bar, bill count and
 * price texts, a pull-to-refresh order list, its empty image, empty text and empty scroll
 * container, guide and member labels, a data text, a rounded image and a no-picture text. Clicks
 * on the member avatar, the member name and the rounded image all go to the target's
 * onClick(View). Those three views are kept so unbind can remove their listeners before it clears
 * every field and the target.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.tools.widget.roundimageview.RoundedImageView;

public class BillDataDeatilActivity_ViewBinding<T extends BillDataDeatilActivity> implements Unbinder {
    protected T target;

    /**
     * The three private view fields exist only for unbind; they hold the views that received click
     * listeners, and unbind nulls them after detaching those listeners.
     */
    private View viewRound;

    private View viewIconImageMember;

    private View viewMemberName;

    @UiThread
    public BillDataDeatilActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The first fourteen lookups have no listeners and use findRequiredViewAsType, which finds
        // and casts in one step and throws if the id is missing or the view is the wrong class.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
        target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvBillNums = Utils.findRequiredViewAsType(source, R.id.tv_bill_nums, "field 'tvBillNums'", TextView.class);
        target.tvBillgoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_billgoods_num, "field 'tvBillgoodsNum'", TextView.class);
        target.tvBillgoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_billgoods_price, "field 'tvBillgoodsPrice'", TextView.class);
        target.tvBillgoodsPrices = Utils.findRequiredViewAsType(source, R.id.tv_billgoods_prices, "field 'tvBillgoodsPrices'", TextView.class);
        target.PTRLVOrderDetail = Utils.findRequiredViewAsType(source, R.id.PTRLV_orderDetail, "field 'PTRLVOrderDetail'", PullToRefreshListView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
        target.tvGuideNames = Utils.findRequiredViewAsType(source, R.id.tv_guide_names, "field 'tvGuideNames'", TextView.class);
        View view;
        // The avatar is cast to CircleImageView, so a view of any other class with this id fails
        // the cast and throws.
        view = Utils.findRequiredView(source, R.id.icon_image_member, "field 'iconImageMember' and method 'onClick'");
        target.iconImageMember = Utils.castView(view, R.id.icon_image_member, "field 'iconImageMember'", CircleImageView.class);
        viewIconImageMember = view;
        // Avatar and name share one handler, target.onClick, so tapping either reaches the same
        // method, and the activity must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName' and method 'onClick'");
        target.tvMemberName = Utils.castView(view, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        viewMemberName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        // The rounded image is the third clickable view; its listener also forwards to
        // target.onClick after debouncing.
        view = Utils.findRequiredView(source, R.id.iv_round, "field 'ivRound' and method 'onClick'");
        target.ivRound = Utils.castView(view, R.id.iv_round, "field 'ivRound'", RoundedImageView.class);
        viewRound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNoPic = Utils.findRequiredViewAsType(source, R.id.tv_no_pic, "field 'tvNoPic'", TextView.class);
        // Bound as an untyped View, so no class check is made for this id.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, because target is set to null only as the last step of a
        // completed one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeTitleImageview = null;
        target.rightButton = null;
        target.rlTitle = null;
        target.tvBillNums = null;
        target.tvBillgoodsNum = null;
        target.tvBillgoodsPrice = null;
        target.tvBillgoodsPrices = null;
        target.PTRLVOrderDetail = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.empty = null;
        target.tvGuideNames = null;
        target.iconImageMember = null;
        target.tvMemberName = null;
        target.tvData = null;
        target.ivRound = null;
        target.tvNoPic = null;
        target.view = null;

        // Listener removal comes after the target's fields are cleared but before the view
        // references are dropped, because nulling viewIconImageMember and the others first would
        // leave no reference to detach the listeners from.
        viewIconImageMember.setOnClickListener(null);
        viewIconImageMember = null;
        viewMemberName.setOnClickListener(null);
        viewMemberName = null;
        viewRound.setOnClickListener(null);
        viewRound = null;

        this.target = null;
    }
}
