/*
 * Feeds a share menu grid. Each cell is inflated from info_share_adapter and shows a MenuItem's
 * icon resource above its app name.
 */
package com.jalvito.commonreslib.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.dialog.model.MenuItem;

import java.util.List;

/**
 * Share menu cells: each item's icon over its name.
 */
public class InfoShareAdapter extends BaseAdapter {
    private final List<MenuItem> items;
    private final Context context;

    public InfoShareAdapter(List<MenuItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null item list counts as empty, so the grid draws nothing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A layout is inflated only when no recycled view is passed. A recycled view is simply
        // refilled with this position's icon and name.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.info_share_adapter, parent, false);
        MenuItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.share_pic)).setImageResource(item.iconId);
        ((TextView) convertView.findViewById(R.id.text_share)).setText(item.appName);
        return convertView;
    }
}
