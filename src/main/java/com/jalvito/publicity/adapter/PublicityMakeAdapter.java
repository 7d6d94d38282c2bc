/*
 * Shows PublicityMakeModel items as rows with a cover image, title, digest, read count and
 * creation date, and keeps the list in step with changes made elsewhere. setDatas replaces the
 * contents, addDatas appends entries, and updateData applies one change chosen by the model's
 * operateType. Each of these calls notifyDataSetChanged. The adapter copies entries into its own
 * ArrayList instead of keeping the caller's list. getView reuses rows through a ViewHolder stored
 * in the view tag.
 */
package com.jalvito.publicity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.publicity.R;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublicityMakeAdapter extends BaseAdapter {
    private static final String TAG = "PublicityMakeAdapter";
    public Context context;
    public List<PublicityMakeModel> list;

    public PublicityMakeAdapter(Context context) {

        this.context = context;
    }

    /**
     * 设置初始化数据
     */
    public void setDatas(List list) {

        // The list is created on first use, so either setter works before any data has arrived.
        if (this.list == null) this.list = new ArrayList<>();

        // Clearing and refilling keeps the same ArrayList instance. Entries must be
        // PublicityMakeModel, because getView reads each one as that type.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addDatas(List list) {

        if (this.list == null) this.list = new ArrayList<>();

        // Appends without clearing. For example, 10 rows plus a list of 5 gives 15 rows.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Applies one change to the list. Local changes match on the creation-time id and server
     * changes match on the submitted message id. Updates remove the old entry and insert the new
     * model at index 0, moving it to the top, while deletes only remove it. An empty or unknown
     * operateType leaves the list and view untouched. The list must already exist, through
     * setDatas or addDatas.
     */
    public void updateData(PublicityMakeModel model) {

        String operateType = model.getOperateType();
        if (!TextUtils.isEmpty(operateType)) {//有添加操作类型
            if (TextUtils.equals(operateType, "LOCAL_DELETE")) {//本地删除
                for (int i = 0; i < list.size(); i++) {
                    PublicityMakeModel makeModel = list.get(i);
                    // The break after remove stops at the first match and also ends the index loop
                    // before the shifted list could skip an element. If nothing matches, the list
                    // is unchanged but the view is still refreshed.
                    if (makeModel.getCreatTimeId() == model.getCreatTimeId()) {
                        this.list.remove(makeModel);
                        LogUtils.i(TAG, "------------------>>>更新数据:LOCAL_DELETE");
                        break;
                    }
                }
                notifyDataSetChanged();

            } else if (TextUtils.equals(operateType, "LOCAL_UPDATE")) {//本地更新
                for (int i = 0; i < list.size(); i++) {
                    PublicityMakeModel makeModel = list.get(i);
                    if (makeModel.getCreatTimeId() == model.getCreatTimeId()) {
                        this.list.remove(makeModel);
                        // Example: with [A, B, C] and an update for B, the list becomes [B', A,
                        // C].
                        this.list.add(0, model);
                        LogUtils.i(TAG, "------------------>>>更新数据:LOCAL_UPDATE");
                        break;
                    }
                }
                notifyDataSetChanged();

            } else if (TextUtils.equals(operateType, "SERVE_DELETE")) {//线上删除
                for (int i = 0; i < list.size(); i++) {
                    PublicityMakeModel makeModel = list.get(i);
                    if (makeModel.getSubMsgId() == model.getSubMsgId()) {
                        this.list.remove(makeModel);
                        LogUtils.i(TAG, "------------------>>>更新数据:SERVE_DELETE");
                        break;
                    }
                }
                notifyDataSetChanged();

            } else if (TextUtils.equals(operateType, "SERVE_UPDATE") || TextUtils.equals(operateType, "SAVE_DATA_SECCUESS")) {//线上更新, 或草稿上传成功
                // Either id may match here, so the first entry that shares the message id or the
                // creation-time id is replaced and moved to the top.
                for (int i = 0; i < list.size(); i++) {
                    PublicityMakeModel makeModel = list.get(i);
                    if (makeModel.getSubMsgId() == model.getSubMsgId()
                            || makeModel.getCreatTimeId() == model.getCreatTimeId()) {
                        this.list.remove(makeModel);
                        this.list.add(0, model);
                        LogUtils.i(TAG, "------------------>>>更新数据:SERVE_UPDATE");
                        break;
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * for fix the NullPointerException
     */
    @Override
    public int getCount() {

        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list, or a negative position, gives null instead of an item.
        if (list != null && list.size() != 0) {
            return position >= 0 ? this.list.get(position) : null;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A fresh row is inflated only when none is recycled. Otherwise the holder comes back from
        // the tag.
        if ((convertView == null)) {
            convertView = View.inflate(context, R.layout.item_publicitymake, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PublicityMakeModel model = list.get(position);
        // Paths containing "image-path" load as local files, all others as http URLs. A null face
        // URL comes as "" (getFaceUrl), which shows the default picture.
        if (model.getFaceUrl().contains("image-path")) {//本地
            ImageLoaderHelper.displayImage2(UrlUtils.toFileUrl(model.getFaceUrl()), holder.iv_pm_img, ImageLoaderHelper.getMsgFormOptions2());
        } else {
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.getFaceUrl()), holder.iv_pm_img, ImageLoaderHelper.getMsgFormOptions2());
        }
        // An empty or null title shows a fixed placeholder title instead.
        holder.tv_pb_title.setText(TextUtils.isEmpty(model.getTitle()) ? "未命名图文" : model.getTitle());
        holder.tv_pb_content.setText(model.getDigest());
        // Concatenating turns the count into text, so setText does not treat the int as a string
        // resource id.
        holder.tv_pm_read.setText(model.getReadCnt() + "");
        // Date reads oprTime as epoch milliseconds, and the result is formatted into the creation
        // label.
        String oprTime = TimeUtils.getDateFormatter(new Date(model.getOprTime()), TimeUtils.text_yyyy_MM_dd1);
        holder.tv_pm_time.setText(String.format("创建于%s", oprTime));

        // The marker shows when the title, digest or cover is empty, and is hidden otherwise. Both
        // branches are needed because a recycled row keeps the previous visibility.
        if (TextUtils.isEmpty(model.getTitle()) || TextUtils.isEmpty(model.getDigest()) || TextUtils.isEmpty(model.getFaceUrl())) {//为空
            holder.tv_pm_null.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pm_null.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_pm_img)
        ImageView iv_pm_img;
        @BindView(R.id.tv_pm_title)
        TextView tv_pb_title;
        @BindView(R.id.tv_pm_content)
        TextView tv_pb_content;
        @BindView(R.id.tv_pm_read)
        TextView tv_pm_read;
        @BindView(R.id.tv_pm_null)
        TextView tv_pm_null;
        @BindView(R.id.tv_pm_time)
        TextView tv_pm_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
