/*
 * Turns each wheel index into one centred line of text. getItem fills a TextView with
 * getItemText(index), and getEmptyItem fills one with an empty string. Both go through
 * getTextView, which reuses a recycled TextView or builds a new one.
 */
package com.jalvito.tools.widget.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows each wheel item as one centred line of text from getItemText.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    private static final int TEXT_SIZE_SP = 18;
    private static final float PADDING_DP = 8;

    protected final Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = getTextView(convertView);
        view.setText(getItemText(index));
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = getTextView(convertView);
        view.setText("");
        return view;
    }

    private TextView getTextView(View convertView) {
        // A recycled TextView keeps the padding and style it got when it was built, so only its
        // text is replaced.
        if (convertView instanceof TextView) {
            return (TextView) convertView;
        }
        TextView view = new TextView(context);
        // Converts 8 dp to pixels for the top and bottom padding. Density 2.0 gives 16 px, and the
        // int cast drops fractions, so 8 × 1.33 = 10.64 becomes 10.
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TEXT_SIZE_SP);
        view.setLines(1);
        return view;
    }
}
