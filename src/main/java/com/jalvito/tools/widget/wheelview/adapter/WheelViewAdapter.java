/*
 * Contract a wheel uses to get item views by index and a view for empty slots. It also has a
 * selection hook and DataSetObserver registration for data changes.
 */
package com.jalvito.tools.widget.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    View getItem(int index, View convertView, ViewGroup parent);

    int getItemsCount();

    View getEmptyItem(View convertView, ViewGroup parent);

    void selectItem(int index, View view, ViewGroup container);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
