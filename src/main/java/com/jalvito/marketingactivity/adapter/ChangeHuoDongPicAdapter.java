/*
 * Shows a list of picture URLs in a RecyclerView as one header row and then one image row per URL.
 * When the list is null or empty, it shows a single empty-state row instead. getItemCount and
 * getItemViewType decide the kinds of rows, onCreateViewHolder inflates one layout for each kind,
 * and onBindViewHolder fills the image rows. Every image gets the same size, computed once in the
 * constructor. Tapping an image opens a preview of the whole list at that picture's index.
 */
package com.jalvito.marketingactivity.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.activity.PhotoPreviewUtil;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.DisplayUtils;

import java.util.List;

public class ChangeHuoDongPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * onCreateViewHolder compares viewType against these codes, and any value other than the empty
     * and header codes inflates an image row.
     */
    private final int ITEM_VIEW_TYPE_EMPTY = -1;
    private final int ITEM_VIEW_TYPE_HEADER = 0;
    private final int ITEM_VIEW_TYPE_ITEM = 1;
    private List<? extends CharSequence> datas;
    private Activity activity;
    private int imgWidth;
    private int imgHeight;

    public ChangeHuoDongPicAdapter(List<String> datas, Activity activity) {
        super();
        this.datas = datas;
        this.activity = activity;
        // The width is half of what remains after taking 42dp off the screen width. For example,
        // if the screen is 1080px and 42dp comes to 126px, the width is (1080 - 126) / 2 = 477 and
        // the height is 477 * 136 / 340 = 190, because integer division rounds down.
        imgWidth = (ScreenHelper.screenWidth - DisplayUtils.dip2px(activity, 42.0F)) / 2;
        imgHeight = imgWidth * 136 / 340;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_VIEW_TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
            holder = new EmptyViewViewHolder(view);
        } else if (viewType == ITEM_VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_header_layout, parent, false);
            holder = new HeadViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_imgpic_adapter, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The empty row appears only when there is no data, so it never reaches the datas lookup
        // below. The header row is left unbound.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_EMPTY) {
            ((EmptyViewViewHolder) holder).emptyText.setText("暂无图片相关数据");
        } else if (!isHeader(position)) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // 第一项是头部，数据下标要减一
            String imageUrl = UrlUtils.toHttpUrl(datas.get(position - 1).toString());
            // The cast requires the image's parent in the item layout to be a RelativeLayout. The
            // precomputed size replaces whatever size the layout declares.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemHolder.imgPicItem.getLayoutParams();
            layoutParams.width = imgWidth;
            layoutParams.height = imgHeight;
            itemHolder.imgPicItem.setLayoutParams(layoutParams);
            ImageLoaderHelper.displayImage2(imageUrl,  itemHolder.imgPicItem, ImageLoaderHelper.getActivityPicOptions());
            // The listener keeps the position it was bound with, and passes the data index
            // (position - 1) and the full list to the preview.
            itemHolder.imgPicItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    PhotoPreviewUtil.startPhotoPreview(activity, position - 1, datas, 1);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the empty state. Otherwise there is one extra
        // row for the header, so 4 URLs give 5 rows.
        return (datas == null || datas.size() <= 0) ? 1 : datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The empty test comes first, so when there is no data, position 0 is the empty row and
        // not a header.
        return (datas == null) || (datas.size() == 0) ? ITEM_VIEW_TYPE_EMPTY : isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pic_item)
        ImageView imgPicItem;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        HeadViewHolder(View view) {
            super(view);
        }
    }

    static class EmptyViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_image)
        ImageView emptyImage;
        @BindView(R.id.empty_text)
        TextView emptyText;
        @BindView(R.id.empty)
        ScrollView empty;
        public EmptyViewViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
