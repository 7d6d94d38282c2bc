/*
 * Serves a fixed array of any element type to the wheel as text. CharSequence elements pass
 * through unchanged and other elements go through toString. Selecting an item needs no handling
 * here.
 */
package com.jalvito.tools.widget.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Any index out of range, including a negative one, gives null instead of throwing.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence)item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public void selectItem(int index, View textView, ViewGroup container) {
        // nothing to do
    }
}
