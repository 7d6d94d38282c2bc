/*
 * Builds the rows of a list of shop patrol reports. Each row shows the title with the patrol date,
 * how long ago the report was created, an image, a delete button for the current user's own
 * reports, and an upload-status bar for reports still stored locally. setDatas replaces the data
 * and addDatas appends to it, and both refresh the list. A confirmed delete calls back into the
 * hosting UpLoadHistoryActivity, and tapping the status bar of a local report starts
 * ShopReportService for that report.
 */
package com.jalvito.checkstore.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.activity.UpLoadHistoryActivity;
import com.jalvito.checkstore.compz.service.ShopReportService;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.tools.helpers.FormatterHelper;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.ArrayList;
import java.util.List;

public class UploadHistoryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ShopReportModel> datas;
    private Context context;
    /**
     * Set only when the constructing context is an UpLoadHistoryActivity; the delete confirmation
     * in getView calls into it.
     */
    private UpLoadHistoryActivity activity;

    public UploadHistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        if (context instanceof UpLoadHistoryActivity) {
            this.activity = (UpLoadHistoryActivity) context;
        }
    }

    @Override
    public int getCount() {
        // Before any data is set the list is null, and that counts as zero rows.
        return datas != null ? datas.size() : 0;
    }

    public void setDatas(List<ShopReportModel> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * The list is created on the first call if needed; after setDatas, it is the caller's own list
     * object that gets extended here.
     */
    public void addDatas(List<ShopReportModel> data) {
        if (datas == null)
            datas = new ArrayList<ShopReportModel>();
        datas.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing.
        return datas != null && datas.size() > position ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are recycled: a row is inflated and its holder stored as the view tag only when no
        // convertView is given; otherwise the tagged holder is reused, so every view below is set
        // again for each position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_about_store, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopReportModel report = datas.get(position);
        // The patrol date is parsed as yyyy-MM-dd and reformatted with Chinese year, month and day
        // characters, then wrapped in parentheses and appended to the title, with 20 and 14 passed
        // as the sizes of title and date.
        String date = TimeHelper.getDateFormatter(TimeHelper.getDate(report.patrol_DATE, TimeHelper.format_yyyy_MM_dd), "yyyy年MM月dd日");
        String time = String.format("(%s巡)", date);
        SpannableStringBuilder spannableStringBuilder = FormatterHelper.getTextStringWithSize(report.patrol_TITLE, time, 20, 14);
        holder.title_tv.setText(spannableStringBuilder);
        // The creation time is parsed down to seconds and shown relative to the current time.
        holder.time_tv.setText(TimeHelper.compareCurrentTime(TimeHelper.getDate(report.create_TIME, TimeHelper.format_yyyy_MM_dd_HH_mm_ss)));
        // Only the user whose prsnlId matches the report's prsnl_ID sees the delete button.
        holder.delect_btn.setVisibility(report.prsnl_ID == UserInfo.getUserInfo().prsnlId ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind because a recycled button would otherwise keep
        // the report and position captured for an earlier row.
        holder.delect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setMessage("确定删除报告吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Local reports go to deleteLocalData and server reports go to
                                // deleteShopReport with the id as a string; the position lets the
                                // activity drop that row.
                                if (report.isLocalUrl()) {
                                    activity.deleteLocalData(report.patrol_ID, position);
                                } else {
                                    activity.deleteShopReport(report.patrol_ID + "", position);
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });

        // When hidden, the bar keeps stale text and listener from an earlier row, which is
        // harmless because it can't be seen or tapped.
        holder.rlReloadCheck.setVisibility(report.isLocalUrl() ? View.VISIBLE : View.GONE);

        if (report.isLocalUrl()) {

            // Status "F" shows the failure text with a warning icon; any other status, null
            // included, shows the uploading text, and 0 clears the left drawable.
            boolean isFailure = TextUtils.equals("F", report.status);
            holder.tvReloadCheck.setText(isFailure ? context.getString(R.string.upload_fail) : context.getString(R.string.uploading));
            holder.tvReloadCheck.setCompoundDrawablesWithIntrinsicBounds(isFailure ? R.drawable.icon_gantan : 0, 0, 0, 0);
            holder.rlReloadCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The application context is used because the service outlives this row and
                    // its activity.
                    ShopReportService.launch(context.getApplicationContext(), report.patrol_ID);
                }
            });

        }


        // The image is requested on every bind so that a recycled row doesn't keep showing the
        // previous report's image.
        ImageLoader.getInstance().displayImage(report.getPatrol_FACE_IMG(), holder.image_iv, ImageLoaderHelper.getMsgFormOptions1());
        return convertView;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the fields through the generated ViewBinding
     * class using the ids in the annotations.
     */
    class ViewHolder {
        @BindView(R.id.item_check_store_title)
        TextView title_tv;
        @BindView(R.id.item_about_store_time)
        TextView time_tv;
        @BindView(R.id.item_about_store_delete)
        Button delect_btn;
        @BindView(R.id.item_about_store_image)
        ImageView image_iv;
        @BindView(R.id.rl_reload_check)
        RelativeLayout rlReloadCheck;
        @BindView(R.id.tv_reload_check)
        TextView tvReloadCheck;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
