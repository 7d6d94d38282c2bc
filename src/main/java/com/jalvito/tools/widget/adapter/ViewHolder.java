/*
 * Caches the child views of a row view in a SparseArray keyed by view id, so each id's
 * findViewById runs once per row. get(context, convertView, parent, layoutId) inflates a new row
 * when there is no recycled view and stores the holder in the row's tag; a recycled row gives its
 * holder back from that tag. The static get(View, int) keeps a separate SparseArray directly in a
 * view's tag, for use without a holder.
 */
package com.jalvito.tools.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
	private final SparseArray<View> views;
	private final View convertView;

	@SuppressWarnings("unused")
	private ViewHolder(Context context, View convertView) {
		views = new SparseArray<View>();
		this.convertView = convertView;
		// Tagging the root view lets a recycled row return this same holder, and its cache, in
		// get.
		convertView.setTag(this);

	}

	public static ViewHolder get(Context context, View convertView,
			ViewGroup parent, int layoutId) {
		ViewHolder viewHolder;
		if (convertView == null) {
			// Passing false for attachToRoot lets the parent supply the layout params without
			// adding the row; the list adds the row itself.
			View view = LayoutInflater.from(context).inflate(layoutId, parent,
					false);
			viewHolder = new ViewHolder(context, view);
		} else {
			// A recycled view must have been created by this method, because its tag is cast
			// straight to ViewHolder.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		return viewHolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T findViewById(int viewId) {
		View view = views.get(viewId);
		// An id that is not found caches null, so a later call for that id searches again.
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view); // 向views集合里添加view
		}
		return (T) view;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T Id(int id) {
		View cachedView = views.get(id);
		if (cachedView == null) {
			cachedView = convertView.findViewById(id);
			views.put(id, cachedView);
		}
		return (T) cachedView;
	}

	public View getConvertView() {
		return convertView;
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		// The view's tag must be null or a SparseArray, otherwise the cast fails; a view tagged
		// with a ViewHolder cannot be used here.
		SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<View>();
			view.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			viewHolder.put(id, childView);
		}
		return (T) childView;
	}

}
