/*
 * Backs a grid of colour names in which one cell at a time is highlighted as selected. A tap
 * stores the position, redraws every cell through notifyDataSetChanged and passes the colour name
 * to each registered listener, in the order they were added. A size adapter that filters its sizes
 * by colour can be one of those listeners.
 */
package com.jalvito.commonreslib.dialog.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvito.commonreslib.dialog.interfaces.OnSkuSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色选择: one cell a colour; a tap selects it and tells every listener.
 */
public class ChooseColorAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> colors;
    /**
     * Starts with the constructor's listener. Null entries are skipped when notifying.
     */
    private final List<OnSkuSelectListener> listeners = new ArrayList<>();
    private int selected;

    /**
     * @param selected the position selected at first; one outside the list selects none
     */
    public ChooseColorAdapter(Context context, Dialog dialog, List<String> colors, int selected, OnSkuSelectListener listener) {
        this.context = context;
        this.colors = colors;
        this.selected = selected;
        listeners.add(listener);
    }

    public void addOnSkuSelectListener(OnSkuSelectListener listener) {
        listeners.add(listener);
    }

    /** The selected colour, or null. */
    public String getSelectItem() {
        // Bounds-checked, so an out-of-range initial position gives null instead of throwing.
        return selected >= 0 && selected < colors.size() ? colors.get(selected) : null;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as TextViews, so every property and the click listener are set
        // again for the new position.
        TextView cell = convertView != null ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(8, 16, 8, 16);
        cell.setText(colors.get(position));
        // The selected cell shows white text on the red fill; every other cell shows black text on
        // light grey.
        cell.setTextColor(position == selected ? Color.WHITE : Color.BLACK);
        cell.setBackgroundColor(position == selected ? 0xfffb4032 : 0xffeeeeee);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // Redraws all cells so the previous selection loses its highlight before listeners
                // run.
                notifyDataSetChanged();
                for (OnSkuSelectListener listener : listeners) {
                    if (listener != null) listener.onSkuSelect(colors.get(position));
                }
            }
        });
        return cell;
    }
}
