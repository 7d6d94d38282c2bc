/*
 * Lists shop targets with sales and completion rate, and lets the user edit a shop's target
 * through a dialog. getView recycles rows through the tagged ViewHolder and binds a click on the
 * target text. That click opens MMAlertDialog prefilled with the current target. A changed result
 * goes to the hosting ManagerTargetDataActivity through setShopTargetInAct, with the shop code,
 * the new text, the current dtype and the row position.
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
import com.jalvito.achievement.activity.ManagerTargetDataActivity;
import com.jalvito.achievement.data.model.ManagerShopTargetModel;
import com.jalvito.commonreslib.dialog.MMAlertDialog;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class ManagerTargerAdapter extends ListItemAdapter<ManagerShopTargetModel> {
    private String dtype = "";
    private ManagerTargetDataActivity activity;

    public ManagerTargerAdapter(Context context, List<ManagerShopTargetModel> datas, String dtype) {
        super(context, datas);
        // mContext, from the superclass, is cast here, so the adapter works only when created with
        // a ManagerTargetDataActivity; any other context throws ClassCastException at
        // construction.
        activity = (ManagerTargetDataActivity) mContext;
        this.dtype = dtype;
    }

    /**
     * Replaces dtype; listeners read the field when clicked, so rows already bound use the new
     * value on their next click.
     */
    public void setTime(String time) {
        this.dtype = time;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_manager_target, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ManagerShopTargetModel model = getItem(position);

        holder.llItemManagerTarget.setBackgroundColor(activity.getResources().getColor(position % 2 == 0 ? R.color.setting_grey_bg_nor : R.color.white));
        holder.tvShopName.setText(model.shopName);
        // A zero target shows as empty text and other values show with no decimals, so 5000.0
        // shows as "5000".
        holder.etMonthTarget.setText(model.target == 0 ? "" : String.format("%.0f", model.target));
        holder.tvSalesVal.setText(String.format("%.0f", model.amount));

        // p is a fraction: 0.8567 shows as "85.67%".
        holder.tvCompleteRate.setText(String.format("%.2f%%", model.p * 100));
        holder.etMonthTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                final String orgTarget = model.target == 0 ? "" : String.format("%.0f", model.target);
                MMAlertDialog.createAddGroupDialogWithText(activity, model.shopName, dtype, orgTarget, new MMAlertDialog.DialogOnItemClickListener2() {
                    @Override
                    public void onItemClickListener(View v, int id, String result) {
                        // The dialog result is compared with the target's current text, not
                        // orgTarget. An unchanged entry, such as "5000" for a target of 5000.0 or
                        // empty for a zero target, is dropped without calling the activity.
                        if (TextUtils.equals(result, model.target == 0 ? "" : String.format("%.0f", model.target)))
                            return;
                        activity.setShopTargetInAct(model.shCode, result, dtype, position);
                    }
                }).show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R2.id.et_month_target)
        TextView etMonthTarget;
        @BindView(R2.id.tv_sales_val)
        TextView tvSalesVal;
        @BindView(R2.id.tv_complete_rate)
        TextView tvCompleteRate;
        @BindView(R2.id.ll_item_manager_target)
        LinearLayout llItemManagerTarget;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
