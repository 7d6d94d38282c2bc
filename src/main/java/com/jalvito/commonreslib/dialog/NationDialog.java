/*
 * Two-wheel province and city picker built on WheelViewDialog, where cities holds one city list
 * per province, in the same order as provinces. Confirming reports both wheel positions to
 * PickerDialogSelectedListener. To open the dialog with data, call showData, which shows it and
 * fills both wheels.
 */
package com.jalvito.commonreslib.dialog;

import android.content.Context;

import com.jalvito.commonreslib.dialog.WheelViewDialog.WheelViewDialogListener;

import java.util.List;

/**
 * 城市选择器
 */
public class NationDialog extends WheelViewDialog {
    public interface PickerDialogSelectedListener {
        void onSelected(int index1, int index2);
    }

    private PickerDialogSelectedListener selectedListener;

    private Context context;
    private List<String> provinces;
    private List<List<String>> cities;

    /**
     * Instance fields are initialised only after the super constructor returns, so this listener
     * is attached through setListener in the constructor instead of being passed to super.
     */
    private WheelViewDialogListener listener = new WheelViewDialogListener() {
        @Override
        public void onSelected(int index1, int index2) {
            // index1 is the wheel that moved and index2 is its new position. For example, moving
            // wheel 0 to position 3 reloads wheel 1 with cities.get(3) and puts it at 0.
            if (index1 == 0) {
                setItems(1, cities.get(index2), 0);
            }
        }

        @Override
        public void onSelected(int index1, int index2, int index3) {
            if (selectedListener != null) {
                selectedListener.onSelected(index1, index2);
            }
        }
    };

    public NationDialog(Context context, PickerDialogSelectedListener listener) {
        this(context, null, null, listener);
    }

    public NationDialog(Context context, List<String> provinces, List<List<String>> cities, PickerDialogSelectedListener listener) {
        super(context, 2, null);
        setListener(this.listener);
        this.selectedListener = listener;
        this.context = context;

        this.provinces = provinces;
        this.cities = cities;
    }

    public void showData(List<String> provinces, List<List<String>> cities, int provinceCurrentIndex, int cityCurrentIndex) {
        super.show();
        this.provinces = provinces;
        this.cities = cities;

        setItems(0, this.provinces, provinceCurrentIndex);
        // provinceCurrentIndex must be a valid index into cities, or get throws.
        setItems(1, this.cities.get(provinceCurrentIndex), cityCurrentIndex);
    }

}
