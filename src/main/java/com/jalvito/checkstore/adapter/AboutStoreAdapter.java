/*
 * Lists patrol reports in a ListView, one row per ShopReportModel, and offers delete, re-upload
 * and open-detail actions on each row. Rows are bound through a ButterKnife ViewHolder kept in the
 * convert view's tag. Delete requests go back to the hosting AboutStoreActivity. Re-upload starts
 * ShopReportService. A tap on a row opens the detail screen only for reports that are already on
 * the server.
 */
package com.jalvito.checkstore.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.R2;
import com.jalvito.checkstore.activity.AboutStoreActivity;
import com.jalvito.checkstore.activity.CheckStoreHistoryDetialActivity;
import com.jalvito.checkstore.compz.service.ShopReportService;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.tools.helpers.FormatterHelper;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史巡店的adapter
 */
public class AboutStoreAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ShopReportModel> datas;
    private Context context;
    /**
     * Set only when the context is an AboutStoreActivity; the delete dialog calls back through it.
     */
    private AboutStoreActivity activity;

    public AboutStoreAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        if (context instanceof AboutStoreActivity) {
            activity = (AboutStoreActivity) context;
        }
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    public void setDatas(List<ShopReportModel> data) {
        // The caller's list is kept by reference, so later changes to it show up on the next
        // refresh.
        this.datas = data;
        notifyDataSetChanged();
    }

    public List<ShopReportModel> getDatas() {
        // When no list is set, a new empty list is returned, and adding to it does not reach the
        // adapter.
        return datas == null ? new ArrayList<ShopReportModel>() : datas;
    }

    public void addDatas(ArrayList<ShopReportModel> list) {
        // Creates the backing list lazily, so appending works before setDatas has been called.
        if (datas == null) {
            datas = new ArrayList<ShopReportModel>();
        }
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for any index outside the list instead of throwing.
        return datas != null && datas.size() > i && i >= 0 ? datas.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        return getItemView(i, convertView, viewGroup);
    }

    public class ViewHolder {
        @BindView(R2.id.item_check_store_title)
        TextView title_tv;
        @BindView(R2.id.item_about_store_time)
        TextView time_tv;
        @BindView(R2.id.item_about_store_delete)
        Button delect_btn;
        @BindView(R2.id.item_about_store_image)
        ImageView image_iv;
        @BindView(R2.id.rl_reload_check)
        RelativeLayout rlReloadCheck;
        @BindView(R2.id.tv_reload_check)
        TextView tvReloadCheck;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    private View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row reuses the holder stored in its tag. Every field below is set again on
        // each call so that no values remain from the row's previous report.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_about_store, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position must be below getCount, because the list is indexed here without a bounds
        // check.
        final ShopReportModel report = datas.get(position);

        // patrol_DATE is parsed as year-month-day, then written as a Chinese year/month/day date
        // inside "(%s巡)".
        String date = String.format("(%s巡)", TimeHelper.getDateFormatter(TimeHelper.getDate(report.patrol_DATE, TimeHelper.format_yyyy_MM_dd), "yyyy年MM月dd日"));
        // The title and the bracketed date are joined into one span, with 20 and 14 passed for the
        // two parts.
        SpannableStringBuilder span = FormatterHelper.getTextStringWithSize(report.patrol_TITLE, date, 20, 14);
        viewHolder.title_tv.setText(span);
        viewHolder.time_tv.setText(TimeHelper.compareCurrentTime(TimeHelper.getDate(report.create_TIME, TimeHelper.format_yyyy_MM_dd_HH_mm_ss)));
        // The delete button is shown only when the report's prsnl_ID equals the logged-in user's
        // prsnlId.
        viewHolder.delect_btn.setVisibility(report.prsnl_ID == UserInfo.getUserInfo().prsnlId ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind so that the dialog acts on this row's report and
        // position, not on those of a recycled row.
        viewHolder.delect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                new AlertDialog.Builder(context).setMessage("确定删除报告吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A local report is removed through deleteLocalData and a server report
                        // through deleteShopReport; both receive the patrol id and the row
                        // position.
                        if (report.isLocalUrl()) {
                            activity.deleteLocalData(report.patrol_ID, position);
                        } else {
                            activity.deleteShopReport(report.patrol_ID, position);
                        }
                    }
                }).setNegativeButton("取消", null).show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The re-upload bar appears only for local reports. Its listener is set only in that case,
        // and a listener left from an earlier report sits on a hidden view.
        viewHolder.rlReloadCheck.setVisibility(report.isLocalUrl() ? View.VISIBLE : View.GONE);
        if (report.isLocalUrl()) {
            // 状态 "F" 表示上传失败
            boolean isUploadFail = TextUtils.equals("F", report.status);
            viewHolder.tvReloadCheck.setText(isUploadFail ? context.getString(R.string.upload_fail) : context.getString(R.string.uploading));
            // A resource id of 0 clears the left drawable, so only a failed upload shows the
            // warning icon.
            viewHolder.tvReloadCheck.setCompoundDrawablesWithIntrinsicBounds(isUploadFail ? R.drawable.icon_gantan : 0, 0, 0, 0);
            viewHolder.rlReloadCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The application context is passed so the service launch does not depend on
                    // the row's context.
                    ShopReportService.launch(context.getApplicationContext(), report.patrol_ID);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        ImageLoader.getInstance().displayImage(report.getPatrol_FACE_IMG(), viewHolder.image_iv, ImageLoaderHelper.getMsgFormOptions1());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A local report is not on the server yet: its id is the local one.
                if (!report.isLocalUrl()) {
                    Intent intent = new Intent(context, CheckStoreHistoryDetialActivity.class);
                    intent.putExtra("patrolId", report.patrol_ID + "");
                    context.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

}
