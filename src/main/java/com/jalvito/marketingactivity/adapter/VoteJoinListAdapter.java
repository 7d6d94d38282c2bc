/*
 * Shows one row per voteJoinBean with a head image, nickname, mobile number, the count cnt and a
 * two-part prize status. Tapping a row's header area opens that member's detail page. getView
 * reuses rows through a ButterKnife holder kept in the tag and rebinds everything for the item at
 * each position, including a fresh click listener. The detail page is reached through the
 * IMemberService from MemberModule, with the activity saved by the constructor as the starting
 * context.
 */
package com.jalvito.marketingactivity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.coupon.voteJoinBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.activity.VoteJoinListActivity;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.R2;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

public class VoteJoinListAdapter extends ListItemAdapter<voteJoinBean> {

    private DisplayImageOptions optionsHead = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man_touxiang);
    /**
     * The constructor casts its context, so the adapter can only be built with a
     * VoteJoinListActivity; any other Context throws ClassCastException.
     */
    private VoteJoinListActivity voteJoinListActivity;

    public VoteJoinListAdapter(Context context, List list) {
        super(context, list);
        voteJoinListActivity = (VoteJoinListActivity) context;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_join_list, parent, false);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }

        final voteJoinBean item = getItem(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(item.headUrl), holder.civHead, optionsHead);
        holder.tvName.setText(item.nickName);
        holder.tvPhone.setText(item.mobileNum);
        holder.tvVoteNum.setText(item.cnt+"");
        // TextUtils.equals accepts nulls, so a null or any other isReceived or prodType takes the
        // second literal in each choice. Only "T" and "C" select the first.
        holder.tvPrize.setText(String.format("%s领%s",TextUtils.equals(item.isReceived,"T")?"已":"未",TextUtils.equals(item.prodType,"C")?"券":"积分"));
        // A new listener replaces the old one on each bind and captures this position's final
        // item, so a recycled row opens the member it now shows.
        holder.llHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMemberService service = new MemberModule().getServiceInterface();
                // Nothing opens when the module returns no service.
                if (service != null) service.openMemberDetail(voteJoinListActivity,item.openId);
            }
        });
        return contentView;
    }

    static class ViewHolder {
        @BindView(R2.id.civ_head)
        CircleImageView civHead;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.ll_header)
        LinearLayout llHeader;
        @BindView(R2.id.tv_phone)
        TextView tvPhone;
        @BindView(R2.id.tv_vote_num)
        TextView tvVoteNum;
        @BindView(R2.id.tv_prize)
        TextView tvPrize;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
