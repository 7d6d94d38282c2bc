/*
 * Feeds a grid of picked images into an AdapterView, optionally followed by one add tile. The list
 * of ImagePickerModel entries is held by reference, so setDatas, addImageModel and deleteItem
 * change the caller's list and then call notifyDataSetChanged to redraw. getView reuses row views
 * through a ViewHolder stored as the view's tag, and sizes each tile once when the view is first
 * inflated. It loads the local image through ImageLoader and shows a progress bar until an entry
 * has an imageUrl.
 */
package com.jalvito.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.setting.R2;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateImageAdapter extends BaseAdapter {
    private static final String TAG = "CreateImageAdapter";

    private List<ImagePickerModel> images = new ArrayList<>();
    private LayoutInflater inflater;
    private boolean hasAddIcon;
    private Context context;

    public CreateImageAdapter(Context context) {
        // Defaults to showing the add tile, with an empty list.
        this(context, true, null);
    }

    public CreateImageAdapter(Context context, boolean hasAddIcon, List<ImagePickerModel> images) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.hasAddIcon = hasAddIcon;
        if (images != null) {
            this.images = images;
        }

    }

    /**
     * When true, getView hides every progress bar, whatever the upload state.
     */
    private boolean hiddenLoading;

    public void setHiddenLoading(boolean hiddenLoading) {
        this.hiddenLoading = hiddenLoading;
    }

    @Override
    public int getCount() {
        // The add tile counts as one extra item after the images, so three images with hasAddIcon
        // give a count of 4.
        int count = hasAddIcon ? 1 : 0;
        if (images != null) {
            count += images.size();
        }
        LogUtils.i(TAG, "------>count的大小是" + count);
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Positions past the list, including the add tile, give null.
        return images == null || images.size() <= position ? null : images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R2.layout.item_image_gridview, null);
            holder = new ViewHolder(convertView);
            holder.adjustSize(context);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LogUtils.i("", "---create------->position=" + position);
        LogUtils.i("", "---create------->getCount()=" + getCount());
        // The add tile is always the last position: with three images it is position 3, and
        // positions 0 to 2 index the list.
        if (hasAddIcon && position == (getCount() - 1)) {
            // Loading an empty address first makes the loader drop any image still pending for
            // this recycled view before the add icon is set.
            ImageLoader.getInstance().displayImage("", holder.imageView);
            holder.imageView.setImageResource(R2.drawable.icon_btn_add_pic);
            holder.progressBar.setVisibility(View.GONE);
        } else {
            ImagePickerModel model = images.get(position);
            String path = UrlUtils.toFileUrl(model.imagePath);
            ImageLoader.getInstance().displayImage(path, holder.imageView);

            // An entry counts as uploaded once its imageUrl is non-empty; until then the bar stays
            // visible unless hiddenLoading is set.
            if (hiddenLoading) {
                holder.progressBar.setVisibility(View.GONE);
            } else {
                // 设置图片的上传进度条显示
                holder.progressBar.setVisibility(TextUtils.isEmpty(model.imageUrl) ? View.VISIBLE : View.GONE);
            }
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R2.id.item_image)
        ImageView imageView;
        @BindView(R2.id.progressBar)
        ProgressBar progressBar;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void adjustSize(Context context) {
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            // Fits four tiles per row: the screen width, minus three 4dp gaps and two 16dp
            // margins, is split four ways. For example, 1080px with 4dp=12px and 16dp=48px gives
            // (1080-36-96)/4 = 237px, which is used for both width and height.
            int width = (ScreenHelper.screenWidth - DisplayUtils.dip2px(context, 4.0F) * 3 - DisplayUtils.dip2px(context, 16.0F) * 2) /
                    4;
            lp.width = lp.height = width;
            imageView.setLayoutParams(lp);
        }
    }

    public List<ImagePickerModel> getDatas() {
        return images;
    }

    public void setDatas(List<ImagePickerModel> images) {
        // A null argument keeps the current list but still refreshes the view.
        if (images != null) {
            this.images = images;
        }
        notifyDataSetChanged();
    }

    public void addImageModel(ImagePickerModel model) {
        if (images == null) {
            images = new ArrayList<>();
        }
        images.add(model);
        notifyDataSetChanged();
    }

    /**
     * 删除图片
     */
    public void deleteItem(int position) {
        // Positions outside the list, such as the add tile, make List.remove throw
        // IndexOutOfBoundsException.
        images.remove(position);
        notifyDataSetChanged();
    }
}
