/*
 * Lists shop names from ManagerCompetitionShopModel entries. setProducts replaces the list and
 * triggers a redraw. getCount reports the list's size, or zero when the list is null or empty, and
 * each non-empty count also writes an error-level log line. getView writes each entry's shName
 * into a recycled row.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

public class ShowGroupShopAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * The list shown; it is assigned only by setProducts and held as passed in.
     */
    private List<ManagerCompetitionShopModel> model;

    public ShowGroupShopAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private List products;

    public void setProducts(List<ManagerCompetitionShopModel> model) {
        // Passing null or an empty list makes getCount return 0, so no rows are drawn.
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (model != null && model.size() > 0) {
            LogUtils.e("----------------------------------",model.size()+"啊啊啊啊啊啊");
            return model.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A row is inflated only when none is recycled, and its holder is stored in the tag for
        // reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_show_group_shop, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Only the name is bound; the circle image view keeps whatever the layout or an earlier
        // bind gave it.
        if (model != null) {
            mHolder.tvShopName.setText(model.get(position).shName);
        }
        LogUtils.e("----------------------------------",model.get(position).shName+"啊啊啊啊啊啊");
        return convertView;
    }

    /**
     * ButterKnife fills both fields when the holder is constructed.
     */
    class ViewHolder {
        @BindView(R2.id.civ_shop_img)
        CircleImageView civShopImg;
        @BindView(R2.id.tv_shop_name)
        TextView tvShopName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
