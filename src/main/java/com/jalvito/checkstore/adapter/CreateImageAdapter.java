/*
 * Feeds a grid of picked images from a list of ImagePickerModel, optionally followed by one extra
 * add-picture cell. getCount adds one for that cell, and getView treats the last position as the
 * button when hasAddIcon is set. Other positions load the model's local file path through the
 * shared ImageLoader, showing a progress bar while the model has no imageUrl unless hiddenLoading
 * is set. setDatas, addImageModel and deleteItem change the list the adapter reads and call
 * notifyDataSetChanged so the grid redraws.
 */
package com.jalvito.checkstore.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.jalvito.checkstore.R;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateImageAdapter extends BaseAdapter {
    private static final String TAG = "CreateImageAdapter";
    private LayoutInflater inflater;
    /**
     * Starts empty, and both the constructor and setDatas keep the current list when handed null,
     * so the count starts at zero or one.
     */
    private List<ImagePickerModel> images = new ArrayList<>();
    /**
     * When true, every image cell hides its progress bar; the setter does not notify, so it takes
     * effect on the next getView.
     */
    private boolean hiddenLoading;

    private boolean hasAddIcon;
    private Context context;

    public void setHiddenLoading(boolean hiddenLoading) {
        this.hiddenLoading = hiddenLoading;
    }

    public CreateImageAdapter(Context context) {
        // Default: an add cell and an empty image list.
        this(context, true, null);
    }

    public CreateImageAdapter(Context context, boolean hasAddIcon, List<ImagePickerModel> images) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.hasAddIcon = hasAddIcon;
        if (images != null) {
            // The caller's list is stored directly, and getDatas hands back this same instance.
            this.images = images;
        }
    }

    @Override
    public int getCount() {
        // Example: hasAddIcon with three images gives 4, and the add button sits at position 3.
        int count = 0;
        if (hasAddIcon){
            count++;
        }
        if (images != null)
            count += images.size();
        LogUtils.i(TAG, "------>count的大小是" + count);
        return count;
    }

    @Override
    public Object getItem(int position) {
        // At the add cell, position equals images.size(), so this returns null there.
        return images != null && images.size() > position ? images.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image_gridview, null);
            holder = new ViewHolder(convertView);
            // Sizing and the transparent background are applied only when a view is first
            // inflated; recycled views keep them.
            holder.adjustImageViewWidth(context);
            holder.imageView.setBackgroundColor(Color.parseColor("#00000000"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LogUtils.i("", "---create------->position="+position);
        LogUtils.i("", "---create------->getCount()="+getCount());
        if (hasAddIcon) {
            if (position == getCount() - 1) {
                // An empty URI is passed for this ImageView before the add icon is set, replacing
                // whatever load it started while it showed an image.
                ImageLoader.getInstance().displayImage("", holder.imageView);
                holder.imageView.setImageResource(R.drawable.icon_btn_add_pic);
                holder.progressBar.setVisibility(View.GONE);
            } else {
                ImagePickerModel image = images.get(position);
                String path = UrlUtils.toFileUrl(image.imagePath);
                ImageLoader.getInstance().displayImage(path, holder.imageView);
                if (hiddenLoading){
                    holder.progressBar.setVisibility(View.GONE);
                }else {
                    // The bar shows while imageUrl is empty and hides once the model has one.
                    holder.progressBar.setVisibility(TextUtils.isEmpty(image.imageUrl) ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            // Without the add cell, positions map one-to-one to list indices.
            ImagePickerModel image = images.get(position);
            String path = UrlUtils.toFileUrl(image.imagePath);
            ImageLoader.getInstance().displayImage(path, holder.imageView);
            if (hiddenLoading){
                holder.progressBar.setVisibility(View.GONE);
            }else {
                holder.progressBar.setVisibility(TextUtils.isEmpty(image.imageUrl) ? View.VISIBLE : View.GONE);
            }
        }

        return convertView;
    }

    public List<ImagePickerModel> getDatas() {
        return images;
    }

    /**
     * A null list keeps the current data but still redraws.
     */
    public void setDatas(List<ImagePickerModel> images) {
        if (images != null) {
            this.images = images;
        }
        notifyDataSetChanged();
    }

    public void addImageModel(ImagePickerModel imageModel) {
        if (images == null) {
            images = new ArrayList<>();
        }
        images.add(imageModel);
        notifyDataSetChanged();
    }


    /**
     * position must be a valid list index; the add cell's position is images.size(), which
     * List.remove rejects with an exception.
     */
    public void deleteItem(int position) {
        images.remove(position);
        notifyDataSetChanged();
    }

    public class ViewHolder {
        @BindView(R.id.item_image)
        ImageView imageView;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        // Square cell sized so four images fit per row
        public void adjustImageViewWidth(Context context) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Example: screen width 1080 with dip2px giving 12 and 48 px: 1080 - 36 - 96 = 948,
            // and 948 / 4 = 237 px per side.
            params.width = params.height = (ScreenHelper.screenWidth - DisplayUtils.dip2px(context, 4) * 3 - DisplayUtils.dip2px(context, 16) * 2) / 4;
            imageView.setLayoutParams(params);
        }
    }
}
