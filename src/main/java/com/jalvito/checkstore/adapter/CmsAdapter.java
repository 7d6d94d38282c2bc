package com.jalvito.checkstore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.checkstore.R;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.tools.widget.adapter.ViewHolder;

import java.util.List;

public class CmsAdapter extends BaseAdapter {
    private String searchInputText = null;
    private List<ShipinShopModel> list;
    private Context context;

    public CmsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ShipinShopModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSearchInputText(String text) {
        this.searchInputText = text;
    }

    @Override
    public int getCount() {
        // A null list shows zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null when i is past the end of the list.
        return list != null && list.size() > i ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The shared ViewHolder helper is given the recycled view and the row layout; holder.Id
        // looks up child views within that row.
        ViewHolder holder = ViewHolder.get(context, view, viewGroup, R.layout.nation_wide_adapter);
        final ShipinShopModel item = list.get(i);
        TextView id_tv = (TextView) holder.Id(R.id.text_id);
        // Rows are numbered from 1: position 0 shows "1", because i + 1 is added before it is
        // turned into a string.
        id_tv.setText(i + 1 + "");

        TextView name_tv = (TextView) holder.Id(R.id.text_dianpu_name);
        // Shows the name with its code in brackets, in the form "name(code)".
        name_tv.setText(String.format("%s(%s)", item.getShopName(), item.getShopCode()));

        TextView leave_tv = (TextView) holder.Id(R.id.text_member_num);
        leave_tv.setVisibility(View.GONE);
        // The logo is loaded only when it is non-empty; otherwise the image view keeps whatever it
        // already shows.
        if (!TextUtils.isEmpty(item.getLogo())) {
            ImageView store_iv = (ImageView) holder.Id(R.id.img_nation_pic);
            ImageLoaderHelper.displayImage2(item.getLogo(), store_iv, ImageLoaderHelper.getStoreDefaultOptions());
        }
        return holder.getConvertView();
    }

}
