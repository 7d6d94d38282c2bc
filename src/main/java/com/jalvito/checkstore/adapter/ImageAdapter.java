/*
 * Feeds a grid of square thumbnails from an array of image URLs, one cell per URL. Each cell is
 * inflated once, sized to a quarter of the usable screen width, tagged with its holder and then
 * reused. getView loads the cell's URL into its ImageView.
 */
package com.jalvito.checkstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvito.checkstore.R;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.DisplayUtils;

/**
 * 图片的gridview,适配器
 */
public class ImageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] images;
    private Context context;
    public ImageAdapter(Context context) {
        this(context, null);
    }
    public ImageAdapter(Context context, String[] images) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null or empty array gives zero cells, so the one-argument constructor yields an empty
        // grid.
        return (images != null && images.length > 0) ? images.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image_gridview, null);
            holder = new ImageAdapter.ImageViewHolder(convertView);
            // The holder's constructor ignores its view, so imageView is assigned here, and it
            // must be set before resizeImageView reads its layout params.
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_image);
            // Only newly inflated cells are sized; a recycled cell keeps the size it was given.
            holder.resizeImageView(context);
            convertView.setTag(holder);
        } else {
            holder = (ImageAdapter.ImageViewHolder) convertView.getTag();
        }
        // Each stored URL passes through UrlUtils.toHttpUrl before loading with the check-icon
        // display options.
        ImageLoader.getInstance().displayImage(UrlUtils.toHttpUrl(images[position]), holder.imageView, ImageLoaderHelper.getCheckIconOptions());
        return convertView;
    }

    public class ImageViewHolder{
        ImageView imageView;
        public ImageViewHolder(View view){

        }
        // 四列正方形：屏宽减去三个列间距和两侧边距后四等分
        public void resizeImageView(Context context){
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

            // For example, if dip2px turns 4 and 16 into 12 and 48 px on a 1080 px screen, then
            // 1080 - 36 - 96 = 948, and 948 / 4 gives 237 px per side.
            layoutParams.width = (ScreenHelper.screenWidth - DisplayUtils.dip2px(context, 4) * 3 - DisplayUtils.dip2px(context, 16) * 2) / 4;
            layoutParams.height = (ScreenHelper.screenWidth - DisplayUtils.dip2px(context, 4) * 3 - DisplayUtils.dip2px(context, 16) * 2) / 4;
            imageView.setLayoutParams(layoutParams);
        }
    }
}
