/*
 * Binds the ranking row of the weekly report to a RankingViewHolder: a title, an outer layout, and
 * three entry groups marked left, my and right. The constructor fills all 15 fields from views
 * under source, and unbind nulls exactly those 15 and then the saved target. Adding a view to the
 * holder means adding it in both places.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class WeeklyReportActivity$MyAdapter$RankingViewHolder_ViewBinding<T extends WeeklyReportActivity.MyAdapter.RankingViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WeeklyReportActivity$MyAdapter$RankingViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The field title is read from the id title_benzhou, so the field name and the id name
        // differ here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_benzhou, "field 'title'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        // The left group binds four views: rank text, a CircleImageView icon, name text and its
        // LinearLayout.
        target.leftRankText = Utils.findRequiredViewAsType(source, R.id.left_rank_text, "field 'leftRankText'", TextView.class);
        target.leftIconImage = Utils.findRequiredViewAsType(source, R.id.left_icon_image, "field 'leftIconImage'", CircleImageView.class);
        target.leftNameText = Utils.findRequiredViewAsType(source, R.id.left_name_text, "field 'leftNameText'", TextView.class);
        target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
        // The my group has five views, one more than the side groups, because it adds
        // myAmountText.
        target.myRankText = Utils.findRequiredViewAsType(source, R.id.my_rank_text, "field 'myRankText'", TextView.class);
        target.myIconImage = Utils.findRequiredViewAsType(source, R.id.my_icon_image, "field 'myIconImage'", CircleImageView.class);
        target.myNameText = Utils.findRequiredViewAsType(source, R.id.my_name_text, "field 'myNameText'", TextView.class);
        target.myAmountText = Utils.findRequiredViewAsType(source, R.id.my_amount_text, "field 'myAmountText'", TextView.class);
        target.myLayout = Utils.findRequiredViewAsType(source, R.id.my_layout, "field 'myLayout'", LinearLayout.class);
        // The right group mirrors the left one view for view, with four lookups.
        target.rightRankText = Utils.findRequiredViewAsType(source, R.id.right_rank_text, "field 'rightRankText'", TextView.class);
        target.rightIconImage = Utils.findRequiredViewAsType(source, R.id.right_icon_image, "field 'rightIconImage'", CircleImageView.class);
        target.rightNameText = Utils.findRequiredViewAsType(source, R.id.right_name_text, "field 'rightNameText'", TextView.class);
        target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All 15 fields are cleared in the same order they were bound, which makes it easy to
        // check that none is missed.
        target.title = null;
        target.layout = null;
        target.leftRankText = null;
        target.leftIconImage = null;
        target.leftNameText = null;
        target.leftLayout = null;
        target.myRankText = null;
        target.myIconImage = null;
        target.myNameText = null;
        target.myAmountText = null;
        target.myLayout = null;
        target.rightRankText = null;
        target.rightIconImage = null;
        target.rightNameText = null;
        target.rightLayout = null;

        // target is nulled last so that a repeated unbind fails on the check.
        this.target = null;
    }
}
