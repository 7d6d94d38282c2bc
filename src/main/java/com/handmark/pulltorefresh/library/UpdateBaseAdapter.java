/*
 * Adapter base that requires subclasses to refresh one list item's existing view in place.
 */
package com.handmark.pulltorefresh.library;

import android.view.View;
import android.widget.BaseAdapter;

public abstract class UpdateBaseAdapter extends BaseAdapter {

	/**
	 * 更新listView对应的item的view
	 */
	public abstract void updateView(View view);

}
