/*
 * Supplies a list adapter whose getView asks the subclass for a ViewHolder and returns that
 * holder's root view. It can also refresh one visible row in place: updateView(AbsListView, int)
 * finds the on-screen child for a position, reads the ViewHolder from its tag and passes it to the
 * overridable updateView hook, which does nothing here.
 */
package com.jalvito.tools.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public abstract class BaseListAdapter extends BaseAdapter{

	public BaseListAdapter() {
		super();
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getViewHolder(convertView, parent, position).getConvertView();
	}

	public abstract ViewHolder getViewHolder(View convertView,ViewGroup parent,final int position);

	/**
	 * 更新指定位置Item
	 */
	public void updateView(AbsListView listView,int position){
		int fv=listView.getFirstVisiblePosition();
		int lv = listView.getLastVisiblePosition();
		if(position>=fv&&position<=lv){
			// The child index is the position minus the first visible position; for example, if
			// position 10 is first on screen, position 12 is child 2.
			View v=listView.getChildAt(position - fv);
			int itemViewType = getItemViewType(position);
			// Only rows whose tag is a ViewHolder, as ViewHolder.get sets it, reach the hook;
			// other rows are left as they are.
			if(v.getTag() instanceof ViewHolder){
				ViewHolder beHolder= (ViewHolder) v.getTag();
				updateView(position, itemViewType,beHolder);
			}
		}
	}

	public void updateView(int position, int listViewItemType,ViewHolder holder) {

    }
	

}
