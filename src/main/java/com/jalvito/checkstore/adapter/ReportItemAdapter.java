/*
 * Shows the items of a new report in a list, grouped by check type. Each row shows its type title
 * only on the first row of that type and an add button only on the last row. It also shows the
 * item's area, its remark and a grid of its images. Delete asks for confirmation, removes the item
 * and tells NewReportActivity to drop its area id. Edit and add start activities for a result
 * through that activity. Tapping an image opens a preview over the shared allImages list. The
 * title and add-button placement assume that items of one type sit next to each other in the list.
 */
package com.jalvito.checkstore.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.checkstore.activity.ChoosePhotoActivity;
import com.jalvito.checkstore.activity.ChoosePhotoPlaceActivity;
import com.jalvito.checkstore.activity.NewReportActivity;
import com.jalvito.checkstore.R;
import com.jalvito.commondatalib.constant.CheckStoreConstant;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.commondatalib.model.message.ReportItemModel;
import com.jalvito.commonreslib.activity.PhotoPreviewUtil;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.NoScrollGridView;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

public class ReportItemAdapter extends ListItemAdapter<ReportItemModel> {


    /**
     * ButterKnife.bind fills these fields through the generated binding class, which looks each
     * view up by its resource id.
     */
    static class ViewHolder {
        @BindView(2131493703)
        TextView tvTitle;
        @BindView(2131492950)
        Button btnEdit;
        @BindView(2131492949)
        Button btnDelete;

        @BindView(2131493261)
        LinearLayout llAreaContainer;
        @BindView(2131493637)
        TextView tvItemDesc;
        @BindView(2131493564)
        TextView tvAreaTitle;//区域名字
        @BindView(2131493122)
        NoScrollGridView gvImgs;
        @BindView(2131492947)
        TextView btnAddItem;
        @BindView(2131493740)
        View viewDevider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null unless the context is a NewReportActivity. Every dialog, preview and activity
     * launch below goes through it.
     */
    NewReportActivity activity;
    /**
     * Image URLs of all items in one list. A tapped image's index in it selects the page the
     * preview starts on.
     */
    List<CharSequence> allImages;

    public ReportItemAdapter(Context context, List<ReportItemModel> lst, List<CharSequence> allImages) {
        super(context, lst);
        this.allImages = allImages;
        if (mContext instanceof NewReportActivity)
            activity = (NewReportActivity) mContext;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder vh;
        // The delete and edit buttons are shown and the divider hidden only when a row is
        // inflated. A recycled row keeps whatever state it already had.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_new_report, parent, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
            vh.btnDelete.setVisibility(View.VISIBLE);//默认显示删除按钮
            vh.btnEdit.setVisibility(View.VISIBLE);//默认显示编辑按钮
            vh.viewDevider.setVisibility(View.GONE);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        final ReportItemModel item = getItem(position);

        // Example with types [A, A, B, B, B] at position 3: the first B row is 2 and there are 3 B
        // rows, so the last is 2 + 3 − 1 = 4. The title shows at 2 and the add button at 4.
        int firstPosition = getFirstTypePositon(item.checkTypeModel.getTypeId());
        vh.tvTitle.setVisibility(position == firstPosition ? View.VISIBLE : View.GONE);

        // The count covers every item of the type, so this gives the last row only when those
        // items are contiguous.
        int lastTypePosition = getTpyeCount(item.checkTypeModel.getTypeId()) + firstPosition - 1;
        vh.btnAddItem.setVisibility(position == lastTypePosition ? View.VISIBLE : View.GONE);

        if (item.checkTypeModel != null) {
            vh.tvTitle.setText(item.checkTypeModel.getTypeName());
        }
        // Both branches set text and visibility, so a recycled row never shows the area of a
        // different item.
        if (item.areaModel != null) {
            vh.tvAreaTitle.setText(item.areaModel.patrolName);
            vh.llAreaContainer.setVisibility(View.VISIBLE);
        } else {
            vh.tvAreaTitle.setText("");
            vh.llAreaContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.remarkStr)) {
            vh.tvItemDesc.setVisibility(View.VISIBLE);
            vh.tvItemDesc.setText(item.remarkStr);
        } else {
            vh.tvItemDesc.setVisibility(View.GONE);
            vh.tvItemDesc.setText("");
        }
        // The grid is visible only when the item has at least one image.
        vh.gvImgs.setVisibility(item.images != null && item.images.size() >= 1 ? View.VISIBLE : View.GONE);

        // A new image adapter is built on every bind, so the grid always reflects this item's
        // current images.
        CreateImageAdapter adapter = new CreateImageAdapter(mContext, false, item.images);
        adapter.setHiddenLoading(true);
        vh.gvImgs.setAdapter(adapter);
        vh.gvImgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tracing enter and exit calls wrap the handler body.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // 获取选中图片的位置
                CreateImageAdapter adapter = (CreateImageAdapter) ((GridView) parent).getAdapter();
                ImagePickerModel model = (ImagePickerModel) adapter.getItem(position);
                // The tapped image's path is converted to a file URL so it can be compared with
                // the entries of allImages. indexOf returns −1 when nothing matches.
                String currentUrl = UrlUtils.toFileUrl(model.imagePath);
                int currentIndex = allImages.indexOf(currentUrl);
                PhotoPreviewUtil.startPreview(activity, currentIndex, allImages);
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        // Both handlers capture position at bind time, and notifyDataSetChanged after a delete
        // re-binds the rows so that the captured positions are refreshed.
        vh.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //删除Item
                new AlertDialog.Builder(activity)
                        .setMessage("确定删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteReportItem(position);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        vh.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //编辑Item
                openChoosePhotoActivity(position, activity);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Builds a new model of the same check type whose itemIndex is this row, the last of its
        // type, and marks it as new. The activity's current area ids are sent with it to the place
        // chooser.
        vh.btnAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(activity, ChoosePhotoPlaceActivity.class);
                ReportItemModel reportItemModel = new ReportItemModel();
                reportItemModel.checkTypeModel = item.checkTypeModel;
                reportItemModel.itemIndex = position;
                reportItemModel.isNew = true;
                intent.putExtra("photo_place_to", CheckStoreConstant.NEW_REPORT);
                intent.putExtra("ReportItemModel", reportItemModel);
                intent.putExtra("reportitem_arearids", activity.getAreaIds());
                activity.startActivityForResult(intent, CheckStoreConstant.CHOOSE_PHOTO_PLACE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    /**
     * A position beyond the list is ignored. When the removed item had an area, its id is also
     * taken out of the activity before the rows are redrawn.
     */
    private void deleteReportItem(int position) {
        if (mList != null && mList.size() > position) {
            ReportItemModel reportItemModel = mList.remove(position);

            if (reportItemModel.areaModel != null) {
                activity.deleteAreaId(reportItemModel.areaModel.areaId);
            }
            notifyDataSetChanged();//立即刷新一次数据
        }
    }

    /**
     * Records the row position in the live model itself before the model is sent to the photo
     * editor.
     */
    private void openChoosePhotoActivity(int position, Activity activity) {

        ReportItemModel itemModel = getItem(position);
        itemModel.itemIndex = position;

        Intent intent = new Intent(activity, ChoosePhotoActivity.class);
        intent.putExtra("ReportItemModel", itemModel);
        activity.startActivityForResult(intent, CheckStoreConstant.CHOOSE_PHOTOS_CONTENT);
    }

    /**
     * 根据分类id获取第一个Item的position
     *
     * @param typeId
     * @return 如果没有Item的position 的话，则注意返回值别用，return -1
     */
    private int getFirstTypePositon(int typeId) {
        // Returns the index of the first item with this type id, or −1 if there is none. getView
        // always passes the type of an item that is in the list, so it gets a real index.
        for (int i = 0; i < mList.size(); i++) {
            if (getItem(i).checkTypeModel.getTypeId() == typeId) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Counts the items of a type across the whole list, wherever they sit.
     */
    private int getTpyeCount(int typeId) {
        int count = 0;
        for (ReportItemModel model : mList) {
            if (model.checkTypeModel.getTypeId() == typeId) {
                count++;
            }
        }
        return count;

    }


}
