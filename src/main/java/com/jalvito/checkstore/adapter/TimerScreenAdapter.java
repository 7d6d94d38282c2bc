/*
 * Shows pictures grouped under titles in a grid, from a LinkedHashMap of title to pictures.
 * setDatas flattens the map into one list, in the map's order, with each title string followed by
 * its pictures. It records the positions of the titles in headLine, which SpaceItemDecoration
 * reads through isHeadLine. The view type comes from the element class, where a String is a header
 * and anything else is a content cell. Content cells are square, a quarter of the screen width
 * less 55dp. Tapping a picture opens the preview with its URL and every picture. With no data the
 * adapter reports one item of type 100.
 */
package com.jalvito.checkstore.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.checkstore.activity.PhotoPreviewActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.data.model.ShopPicModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.widget.recycleview.GridEmptyAdapter;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.DisplayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TimerScreenAdapter extends GridEmptyAdapter {

    private LinkedHashMap<String, List<ShopPicModel>> mDatas;
    private Context mContext;

    public Map<String, List<ShopPicModel>> getmDatas() {
        return mDatas;
    }

    public void setDatas(LinkedHashMap<String, List<ShopPicModel>> mDatas) {
        // Nothing here calls notifyDataSetChanged, so the caller must refresh the adapter after
        // setting data.
        this.mDatas = mDatas;
        // The preview list, the rows and the header sets are emptied first, so null or empty input
        // leaves the empty view.
        allShopPicModelList = new ArrayList<>();
        list = new ArrayList<>();
        headLine = new HashSet<>();
        firstLine = new HashSet<>();
        middleLine = new HashSet<>();
        endLine = new HashSet<>();
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }

        // Example: {"A": [p1, p2], "B": [p3]} gives list ["A", p1, p2, "B", p3] and headLine {0,
        // 3}. allShopPicModelList becomes [p1, p2, p3].
        Iterator<Map.Entry<String, List<ShopPicModel>>> iterator = mDatas.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<ShopPicModel>> next = iterator.next();
            String key = next.getKey();
            list.add(key);
            List<ShopPicModel> value = next.getValue();
            list.addAll(value);
            allShopPicModelList.addAll(value);
        }
        if (list == null || list.size() == 0) {
            return;
        }
        // A position is a header exactly when its element is a String, the same test
        // getItemViewType uses.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof String) {
                headLine.add(i);
            }
        }
    }

    public TimerScreenAdapter(Context context) {
        mContext = context;
    }

    /**
     * The two view types are told apart by value only. The empty placeholder uses 100, which
     * matches neither.
     */
    public static final int TYPE_HEAD = 530;

    public static final int TYPE_CONTENT = 531;
    private List<Object> list;
    private Set<Integer> headLine;
    private Set<Integer> firstLine;
    private Set<Integer> middleLine;
    private Set<Integer> endLine;

    /**
     * Returns false before any data has been set.
     */
    public boolean isHeadLine(int position) {
        return headLine != null ? headLine.contains(position) : false;
    }

    public int getLeftSpace(int index) {
        return firstLine != null && firstLine.contains(index) ? 30 : 0;
    }

    public int getRightSpace() {
        return 0;
    }

    public int getBottomSpace() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEAD) {
            viewHolder = new HeadViewHolder(layoutInflater.inflate(R.layout.item_timerscreen_title, parent, false));
        } else {
            View inflate = layoutInflater.inflate(R.layout.item_timeritem, parent, false);
            // Example: a 1080-pixel screen where 55dp is 165 pixels gives (1080 − 165) / 4 =
            // 228.75, which is truncated to 228 for both sides of the cell.
            int width = (int) ((ScreenHelper.screenWidth - DisplayUtils.dip2px(parent.getContext(), 55.0F)) * 1.0f / 4.0f);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, width);
            inflate.setLayoutParams(layoutParams);
            viewHolder = new ContentViewHolder(inflate);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).bindData(position);
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemCount() {
        // One extra item stands in for the empty view when the flattened list is empty.
        return list == null || list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list == null || list.size() == 0 ? 100 : list.get(position) instanceof String ? TYPE_HEAD : TYPE_CONTENT;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_timeritem_pic);
        }

        /**
         * Elements that are null or not a ShopPicModel leave the cell unbound.
         */
        public void bindData(int position) {
            Object data = list.get(position);
            if (data == null) return;
            if (data instanceof ShopPicModel) {
                final ShopPicModel picModel = (ShopPicModel) data;
                if (imageView != null) {
                    ImageLoaderHelper.displayImage2(picModel.getPicUrl(), imageView, ImageLoaderHelper.getCaptureDefaultOptions());
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
                            intent.putExtra("IMAGE_URL", picModel.getPicUrl());
                            // The whole flat picture list is sent so that the preview can page
                            // across all groups, starting from the tapped URL.
                            intent.putExtra("DATA", (Serializable) allShopPicModelList);
                            mContext.startActivity(intent);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        }
    }

    /**
     * 所有分组内的图片，供预览页使用
     */
    private List<ShopPicModel> allShopPicModelList;

    class HeadViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_timerscreen_title;

        public HeadViewHolder(View itemView) {
            super(itemView);
            tv_timerscreen_title = (TextView) itemView.findViewById(R.id.tv_timerscreen_title);
        }

        /**
         * Headers are the group keys of the map, shown as they are.
         */
        public void bindData(int position) {
            Object data = list.get(position);
            if (data == null) return;
            if (data instanceof String) {
                tv_timerscreen_title.setText((String) data);

            }
        }
    }


}
