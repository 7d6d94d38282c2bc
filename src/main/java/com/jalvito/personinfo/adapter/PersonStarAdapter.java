/*
 * Renders star-rating comments. Each row sets a rating bar to the comment's star value, shows the
 * comment text and rebuilds a wrapping row of tag labels from the comment's tags. The list is
 * handed to the base adapter at construction. Rows are reused through a holder kept in the view's
 * tag, so each value this adapter sets is set again on every bind.
 */
package com.jalvito.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.userinfo.StarCommentModel;
import com.jalvito.personinfo.R;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.widget.NewLineLayoutView;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

public class PersonStarAdapter extends ListItemAdapter<StarCommentModel> {
    public PersonStarAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the root's layout params from
            // the item layout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_person_star, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StarCommentModel item = getItem(position);
        // The cast assumes the rating bar sits in a LinearLayout. Its height is forced on every
        // bind to 11dp, converted to pixels for the screen density.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ratingbar.getLayoutParams();
        layoutParams.height = DisplayUtils.dip2px(mContext, 11);
        holder.ratingbar.setLayoutParams(layoutParams);
        holder.ratingbar.setRating(item.starVal);
        holder.tvCommentContent.setText(item.apprContent);
        addTabs(item.tag, holder.nllCustomTabs);
        return convertView;
    }

    /**
     * Clears the layout first so a recycled row drops the previous comment's tags. A null or empty
     * list leaves the layout empty, null entries are skipped, and every other entry adds one
     * inflated label.
     */
    private void addTabs(List<StarCommentModel.TagBean> tag, NewLineLayoutView nllCustomTabs) {
        nllCustomTabs.removeAllViews();
        if (tag == null || tag.size() == 0) {
            return;
        }
        for (StarCommentModel.TagBean model : tag) {
            if (model != null) {
                TextView textView = (TextView) View.inflate(mContext, R.layout.item_add_comment_tab, null);
                // Appending an empty string turns the tag value into its string form for setText.
                textView.setText(model.tag + "");
                nllCustomTabs.addView(textView);
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.civ_star_head)
        CircleImageView civStarHead;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.nll_custom_tabs)
        NewLineLayoutView nllCustomTabs;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
