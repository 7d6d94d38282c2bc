package com.jalvito.commonreslib.dialog.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.commonreslib.dialog.interfaces.OnSkuSelectListener;

import java.util.List;

/**
 * 尺码选择: one cell a size. Sizes that the chosen colour has no SKU of are greyed and can't be picked; a
 * colour picked in the colour grid (onSkuSelect) refreshes them.
 */
public class ChooseSizeAdapter extends BaseAdapter implements OnSkuSelectListener {
    private final Context context;
    private final List<String> sizes;
    private final List<SkuCustom> skus;
    private final OnSkuSelectListener listener;
    private String color;
    private int selected;

    /**
     * @param selected the position selected at first; one outside the list selects none
     */
    public ChooseSizeAdapter(Context context, String color, Dialog dialog, List<String> sizes, int selected,
                             List<SkuCustom> skus, OnSkuSelectListener listener) {
        this.context = context;
        this.color = color;
        this.sizes = sizes;
        this.selected = selected;
        this.skus = skus;
        this.listener = listener;
    }

    private boolean hasSku(String size) {
        if (skus == null) return true;
        for (SkuCustom sku : skus) {
            if (TextUtils.equals(sku.attrColor, color) && TextUtils.equals(sku.attrSize, size)) return true;
        }
        return false;
    }

    /** The colour was picked: sizes follow it, and a selected size it lacks is dropped. */
    @Override
    public void onSkuSelect(String color) {
        this.color = color;
        if (getSelectItem() != null && !hasSku(getSelectItem())) selected = -1;
        notifyDataSetChanged();
    }

    /** The selected size, or null. */
    public String getSelectItem() {
        return selected >= 0 && selected < sizes.size() ? sizes.get(selected) : null;
    }

    @Override
    public int getCount() {
        return sizes.size();
    }

    @Override
    public Object getItem(int position) {
        return sizes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView cell = convertView != null ? (TextView) convertView : new TextView(context);
        final boolean enabled = hasSku(sizes.get(position));
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(8, 16, 8, 16);
        cell.setText(sizes.get(position));
        cell.setEnabled(enabled);
        cell.setTextColor(!enabled ? Color.LTGRAY : position == selected ? Color.WHITE : Color.BLACK);
        cell.setBackgroundColor(position == selected ? 0xfffb4032 : 0xffeeeeee);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabled) return;
                selected = position;
                notifyDataSetChanged();
                if (listener != null) listener.onSkuSelect(sizes.get(position));
            }
        });
        return cell;
    }
}
