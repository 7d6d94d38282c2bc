package com.jalvito.ordermanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.stub.device.Device;

import java.util.ArrayList;
import java.util.List;

/** What the order and wallet tests do on the device: tap, read lists. */
public final class Screen {
    private Screen() {
    }

    /** Taps the text as a finger would: the tap goes to the nearest view that takes clicks. */
    public static void tap(Device device, String text) {
        View view = device.find(text);
        if (view == null) {
            throw new IllegalArgumentException("no " + text + " on\n" + device.show());
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        device.settle();
    }

    public static ListView list(Device device, String id) {
        View view = device.find(id);
        return view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView() : (ListView) view;
    }

    /** Each row of the list as its adapter draws it, scrolled into view or not. */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            rows.add(text(adapter.getView(i, null, list)));
        }
        return rows;
    }

    /** Clicks the row at this position of the list's data (the list's header rows come before it). */
    public static void item(Device device, ListView list, int position) {
        position += list.getHeaderViewsCount();
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        device.settle();
    }

    /** Taps the row at this position, where the row itself takes the tap. */
    public static void tapRow(Device device, ListView list, int position) {
        row(list, position + list.getHeaderViewsCount()).performClick();
        device.settle();
    }

    private static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The visible text of the view and what it holds, one text a line. */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
