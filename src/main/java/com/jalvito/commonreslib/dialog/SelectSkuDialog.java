/*
 * Two-wheel picker over two independent string lists, built on WheelViewDialog. Moving the first
 * wheel puts the second wheel back to position 0 of the same second list. Confirming passes both
 * wheel positions to PickerDialogSelectedListener. showData opens the dialog and loads both wheels
 * with their starting positions.
 */
package com.jalvito.commonreslib.dialog;

import android.content.Context;
import android.os.Bundle;

import com.jalvito.commonreslib.dialog.WheelViewDialog.WheelViewDialogListener;

import java.util.List;

public class SelectSkuDialog extends WheelViewDialog {
    public interface PickerDialogSelectedListener {
        void onSelected(int index1, int index2);
    }

    private PickerDialogSelectedListener selectedListener;

    private Context context;
    private List<String> firstItems;
    private List<String> secondItems;

    private WheelViewDialogListener listener = new WheelViewDialogListener() {
        @Override
        public void onSelected(int index1, int index2) {
            // index1 is the wheel that changed and index2 is its new position, so only changes on
            // wheel 0 reset wheel 1.
            if (index1 == 0) {
                setItems(1, secondItems, 0);
            }
        }

        @Override
        public void onSelected(int index1, int index2, int index3) {
            if (selectedListener != null) {
                selectedListener.onSelected(index1, index2);
            }
        }
    };

    public SelectSkuDialog(Context context, List<String> firstItems, List<String> secondItems, PickerDialogSelectedListener listener) {
        super(context, 2, null);
        // The anonymous listener field exists only after super has returned, so it is attached
        // here instead of being passed to super.
        setListener(this.listener);
        this.selectedListener = listener;
        this.context = context;

        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    public SelectSkuDialog(Context context, PickerDialogSelectedListener listener) {
        this(context, null, null, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showData(List<String> firstItems, List<String> secondItems, int firstItemCurrentIndex, int secondItemCurrentIndex) {
        // show runs first, and then both wheels are filled; the lists are kept as fields for the
        // change listener to reuse.
        super.show();
        this.firstItems = firstItems;
        this.secondItems = secondItems;

        setItems(0, this.firstItems, firstItemCurrentIndex);
        setItems(1, this.secondItems, secondItemCurrentIndex);
    }

}
