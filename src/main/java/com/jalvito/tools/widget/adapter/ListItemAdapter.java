/*
 * Backs a list adapter with a List<T>. Each mutator changes the list and then calls flushAdapter,
 * which runs notifyDataSetChanged so attached views redraw. getList replaces a null list with a
 * new empty ArrayList, so the count stays valid after clearAll or a null setList. Item ids are
 * simply the positions.
 */
package com.jalvito.tools.widget.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListItemAdapter<T> extends BaseAdapter
{
	@SuppressWarnings("unused")
	protected Context mContext = null;
	protected List<T> mList = new ArrayList<T>();

	public ListItemAdapter(Context context, List<T> list)
	{
		mContext = context;
		mList = list;
	}

	public ListItemAdapter(Context context)
	{
		mContext = context;
	}

	public List<T> getList()
	{
		if (mList == null)
			mList = new ArrayList<T>();
		// Later calls get the same list object, so callers that change it directly must call
		// flushAdapter themselves.
		return mList;
	}

	public void setList(List<T> list)
	{
		mList = list;
		flushAdapter();
	}

	public void deleteItem(int position)
	{
		mList.remove(position);
		flushAdapter();
	}

	public void deleteItem(T t)
	{
		getList().remove(t);
		flushAdapter();
	}

	public void updateItem(T t, int position)
	{
		mList.set(position, t);
		flushAdapter();
	}

	public void addList(List<T> t)
	{
		getList().addAll(t);
		flushAdapter();
	}

	public void addItem(T t)
	{
		getList().add(t);
		flushAdapter();
	}

	public void addItem(T t, int position)
	{
		getList().add(position, t);
		flushAdapter();
	}

	public void clearAll()
	{
		// The old list object is dropped rather than emptied; the next getList call creates a
		// fresh empty list, so the count becomes 0.
		setList(null);
	}

	public void flushAdapter()
	{
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return getList().size();
	}

	@Override
	public T getItem(int position)
	{
		getList();
		// Positions at or past the end return null instead of throwing; for example, with size 3,
		// position 3 gives null.
		if (position < mList.size())
			return mList.get(position);
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
