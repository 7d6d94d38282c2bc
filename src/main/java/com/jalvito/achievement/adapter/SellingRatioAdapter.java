/*
 * Lists bill members with avatar, display name, amount spent and number of purchases, using
 * ListItemAdapter's item storage and getItem. Tapping an avatar opens a member detail screen
 * through the member service, and the route depends on which identifiers the BillMemberModel has.
 * The context passed in must be a SellingRatioActivity: the constructor casts it, and every detail
 * screen is launched from it.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.SellingRatioActivity;
import com.jalvito.achievement.data.model.BillMemberModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class SellingRatioAdapter extends ListItemAdapter<BillMemberModel> {

    /**
     * Obtained by casting the constructor's context; a context of any other class makes
     * construction throw ClassCastException.
     */
    private SellingRatioActivity activity;

    public SellingRatioAdapter(Context context) {
        super(context);
        activity = (SellingRatioActivity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are inflated once, and the holder kept in the tag is reused when a row is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_member_bill, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BillMemberModel billMember = getItem(position);
        // The avatar URL is passed through UrlUtils.toHttpUrl before loading, with the default
        // man-avatar display options.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(billMember.headUrl), viewHolder.iconImageBill,ImageLoaderHelper.getDefaultMan74Options());
        // The name falls back to the mobile number when the nickname is null or empty.
        if (!TextUtils.isEmpty(billMember.nickName)) {
            viewHolder.tvMemberBill.setText(billMember.nickName);
        } else {
            viewHolder.tvMemberBill.setText(billMember.mobileNum);
        }
        // Amount has two decimals, so 128.5 shows "金额 128.50"; the count is concatenated as is.
        viewHolder.tvMoney.setText(String.format("金额 %.2f", billMember.val));
        viewHolder.tvPayNum.setText("消费 "+billMember.cnt+" 次");
        // The listener is replaced on every bind, so a recycled avatar opens the member of its
        // current row, captured as billMember.
        viewHolder.iconImageBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A non-empty csId takes priority and is opened by numeric id; Integer.parseInt
                // needs csId to be a decimal integer string.
                if(!TextUtils.isEmpty(billMember.csId)){
                    // Each branch fetches the service and does nothing if it is unavailable.
                    IMemberService iMemberService = new MemberModule().getServiceInterface();
                    if (iMemberService != null) {
                        iMemberService.openMemberDetail(activity, Integer.parseInt(billMember.csId));
                    }
                }else if(!TextUtils.isEmpty(billMember.mobileNum)){
                    // Without csId but with a mobile number, a MemberModel is built from the
                    // bill's avatar, nickname and number and passed to the ERP detail route.
                    MemberModel model = new MemberModel();
                    model.headUrl = billMember.headUrl;
                    model.nickName = billMember.nickName;
                    model.mobileNum = billMember.mobileNum;
                    IMemberService serviceInterface = new MemberModule().getServiceInterface();
                    if (serviceInterface != null) {
                        serviceInterface.openMemberDetailForErp(activity, model);
                    }
                }else{
                    // With neither identifier, the service's context-only detail opener is used.
                    IMemberService iMemberService = new MemberModule().getServiceInterface();
                    if (iMemberService != null) {
                        iMemberService.openMemberDetail(activity);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Fields are injected by the generated ButterKnife binding in the constructor.
     */
    static class ViewHolder {
        @BindView(R2.id.icon_image_bill)
        CircleImageView iconImageBill;
        @BindView(R2.id.tv_member_bill)
        TextView tvMemberBill;
        @BindView(R2.id.tv_pay_num)
        TextView tvPayNum;
        @BindView(R2.id.tv_money)
        TextView tvMoney;
        @BindView(R2.id.ll_member_bill)
        LinearLayout llMemberBill;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
