/*
 * Base list adapter that keeps its items in a List and exposes them to Android list views through
 * getCount, getItem and getItemId. Each mutator changes the list and then calls flushAdapter,
 * which calls notifyDataSetChanged so the attached view redraws. The list can become null through
 * setList(null) or clearAll. getList replaces a null list with a new empty one, and getCount and
 * getItem go through it, so they see an empty list instead.
 */
package com.jalvito.onlinepos.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * *一个适配器用来设置其他所有适配器
 *
 */
public abstract class ListItemAdapter<T> extends BaseAdapter {
    protected Context mContext = null;
    /**
     * May become null after setList(null). Read it through getList where null must be handled.
     */
    protected List<T> mList = new ArrayList<>();

    public ListItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list itself, so later outside changes show up in the adapter, but
     * without a redraw until flushAdapter is called.
     */
    public ListItemAdapter(Context mContext, List<T> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * 获取List
     *
     * @return 返回值list
     */
    public List<T> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * 修改List
     *
     * @param mList 接收一个泛型集合
     */
    public void setList(List<T> mList) {
        // A null argument is allowed, and the next getList call replaces it with an empty list.
        this.mList = mList;
        flushAdapter();
    }

    /**
     * 删除指定位置
     *
     * @param position 接收一个position
     */
    public void deleteItem(int position) {
        // Uses mList directly, so position must lie within the current list, or List.remove
        // throws.
        mList.remove(position);
        flushAdapter();
    }

    /**
     * 删除指定值
     *
     * @param item 接收一个T泛型
     */
    public void deleteItem(T item) {
        // Removes the first equal element only. If none matches, the list is unchanged but the
        // view is still refreshed.
        getList().remove(item);
        flushAdapter();
    }

    /**
     * 替换指定位置的数据
     *
     * @param item
     * @param position
     */
    public void updateItem(T item, int position) {
        // Position must already exist, since List.set does not grow the list.
        mList.set(position, item);
        flushAdapter();
    }

    /**
     * 增加数据在末尾
     *
     * @param items
     */
    public void addList(List<T> items) {
        getList().addAll(items);
        flushAdapter();
    }


    /**
     * 添加一个值且在List末尾
     *
     * @param item 接收一个与方法名类型相同的参数
     */
    public void addItem(T item) {
        getList().add(item);
        flushAdapter();
    }

    /**
     * 添加指定值指定位置
     *
     * @param item     接收一个泛型
     * @param position 一个int类型的 posion
     */
    public void addItem(T item, int position) {
        // Position may range from 0 to the current size. At the current size, the item is
        // appended.
        getList().add(position, item);
        flushAdapter();
    }

    /**
     * 清空数据
     */
    public void clearAll() {
        // The caller's old list is left untouched. A fresh empty list is created the next time
        // getList runs.
        setList(null);
    }

    /**
     * 刷新adapter
     */
    public void flushAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getList().size();
    }

    @Override
    public T getItem(int position) {
        // Called only for its side effect of making mList non-null before it is read below.
        getList();
        // Positions at or past the end return null. A negative position still reaches List.get and
        // throws.
        if (position < mList.size())
            return mList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are inserted or removed.
        return position;
    }
}
