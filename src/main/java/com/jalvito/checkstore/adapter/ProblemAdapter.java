/*
 * Shows a list of problem texts in a ListView, one text per row, with row backgrounds alternating
 * between two greys. setCustomList copies the supplied models into the adapter's own list and asks
 * the list to redraw. getView then fills each row from that list, inflating a row only when there
 * is none to reuse. The row's child views are cached in a holder kept in the row's tag.
 */
package com.jalvito.checkstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.checkstore.R;
import com.jalvito.commondatalib.model.checkstore.ProblemSingleModel;

import java.util.ArrayList;
import java.util.List;

public class ProblemAdapter extends BaseAdapter {
    Context context;

    private List<ProblemSingleModel> customList;

    public ProblemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the elements into a new list, so later changes to the caller's list do not reach the
     * rows until this is called again. The argument must not be null, because addAll rejects null.
     */
    public void setCustomList(List<ProblemSingleModel> list) {
        this.customList = new ArrayList<>();
        customList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before the first setCustomList the count is 0, so getItem and getView are not reached
        // with a null list.
        return customList == null ? 0 : customList.size();
    }

    @Override
    public Object getItem(int i) {
        return customList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ProblemViewHolder viewHolder;
        // A recycled row already carries its holder in its tag, so the view lookups run once per
        // inflated row.
        if (view == null) {
            view = View.inflate(context, R.layout.info_message_adapter, null);
            viewHolder = new ProblemViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ProblemViewHolder) view.getTag();
        }

        String problemContent = customList.get(position).content;
        viewHolder.tvMessage.setText(problemContent);
        // Even positions get #eeeeee and odd positions #ffffff, so position 0 is grey and position
        // 1 is white. Both branches set a color, so a recycled row never keeps its old one.
        viewHolder.llBackground.setBackgroundColor(position % 2 == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#eeeeee"));

        return view;
    }

    /**
     * Holds the text view and the background layout of one row, so getView does not look them up
     * again for a recycled row.
     */
    class ProblemViewHolder {

        TextView tvMessage;
        LinearLayout llBackground;

        public ProblemViewHolder(View view) {
            tvMessage = (TextView) view.findViewById(R.id.text_message);
            llBackground = (LinearLayout) view.findViewById(R.id.item_lin_bg);
        }
    }
}
