/*
 * Shows one row per voteItemBean: an image loaded from faceImg, the title, the vote count tpNum,
 * and that count's share of the constructor's total. The share appears both as a progress bar
 * value and as a two-decimal percentage. The list, mContext and getItem come from ListItemAdapter;
 * this class defines only getView. total is fixed when the adapter is built.
 */
package com.jalvito.marketingactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.huodong.voteItemBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.R2;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class VoteDetailListAdapter extends ListItemAdapter<voteItemBean> {

    /**
     * Built once and reused for every row's image request.
     */
    private DisplayImageOptions optionsHead = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man_touxiang);
    private int total;


    public VoteDetailListAdapter(Context context, List list,int total) {
        super(context,list);
        this.total = total;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        ViewHolder holder;
        if (contentView == null) {
            // Inflating against parent with attachToRoot false keeps the XML layout params without
            // adding the view to the list itself.
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_vote_list, parent, false);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }

        voteItemBean item = getItem(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(item.faceImg), holder.ivHead, optionsHead);
        // Integer division truncates, e.g. tpNum 3 of total 8 gives 300/8 = 37. The total == 0
        // check avoids an ArithmeticException.
        holder.roundProgress.setProgress(total == 0 ? 0 : item.tpNum*100/total);
        holder.tvTitle.setText(item.title);
        holder.tvNum.setText(item.tpNum+"");
        // The same share computed as a double, so 3 of 8 shows "37.50%". The int 0 in the ternary
        // is promoted to double, so %.2f always receives a double and a zero total prints "0.00%".
        holder.textPercent.setText(String.format("%.2f%%",total == 0 ? 0 : item.tpNum*100.0/total));
        return contentView;
    }

    static class ViewHolder {
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.iv_head)
        ImageView ivHead;
        @BindView(R2.id.round_progress)
        ProgressBar roundProgress;
        @BindView(R2.id.tv_num)
        TextView tvNum;
        @BindView(R2.id.text_percent)
        TextView textPercent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
