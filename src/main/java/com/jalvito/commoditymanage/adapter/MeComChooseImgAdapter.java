/*
 * Shows picked images in a horizontal list. Each row loads the local file for its ImagePickerModel
 * and shows a progress bar until the model has a remote image URL.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvito.commoditymanage.R;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.adapter.ViewHolder;

public class MeComChooseImgAdapter extends ListItemAdapter<ImagePickerModel> {

    private Context context;
    public MeComChooseImgAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder.get reuses convertView when one is given and otherwise inflates the row
        // layout. Views are then looked up through holder.Id.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.item_image_horizontallistview);
        ImagePickerModel item = mList.get(position);
        String imgUrl = UrlUtils.toFileUrl(item.imagePath);
        ImageLoader.getInstance().displayImage(imgUrl, (ImageView) holder.Id(R.id.item_image));
        LogUtils.d("TAG","----------------====>model.imageUrl="+ item.imageUrl);
        ((ProgressBar) holder.Id(R.id.progressBar)).setVisibility(TextUtils.isEmpty(item.imageUrl) ? View.VISIBLE : View.GONE);
        return holder.getConvertView();
    }
}
