package com.jalvito.tools.widget.wheelview.adapter;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the wheel's data observers; a subclass calls notifyDataInvalidatedEvent after its items
 * change so the wheel reads them again.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    private final List<DataSetObserver> observers = new ArrayList<>();

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    protected void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onInvalidated();
        }
    }
}
