/*
 * Base RecyclerView adapter that supplies a placeholder row. For view type EMPTY_TYPE it wraps
 * either the view given through setEmptyView or a default grey, centred "empty" TextView in a
 * holder that fills the list. Every other view type is handed to the subclass through
 * onCreateViewHolder2, and the subclass also handles binding, counts and view types.
 */
package com.jalvito.commonreslib.widget.recycleview;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class GridEmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The value 100 is reserved: the subclass's getItemViewType must return it for the placeholder
     * row and use other values for real rows.
     */
    public static final int EMPTY_TYPE = 100;

    protected View emptyView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == EMPTY_TYPE){
            // The empty view instance is reused while it has no parent; a default view is created
            // when it is already attached. setEmptyView only affects holders created afterwards.
            View view = emptyView;
            if (view == null || view.getParent() != null) {
                TextView textView = new TextView(parent.getContext());
                textView.setText("empty");
                textView.setTextColor(Color.parseColor("#222222"));
                textView.setBackgroundColor(Color.parseColor("#eeeeee"));
                textView.setGravity(Gravity.CENTER);
                view = textView;
                // The default view is kept only when no custom view was set, so later EMPTY_TYPE
                // holders can reuse it once it has been detached.
                if (emptyView == null) {
                    emptyView = view;
                }
            }

            // MATCH_PARENT in both directions makes the placeholder fill the RecyclerView.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
            return new EmptyViewHolder(view);
        }
        return onCreateViewHolder2(parent,viewType);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Implemented by the subclass to create holders for every view type except EMPTY_TYPE.
     */
    public abstract RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType);

    class EmptyViewHolder extends RecyclerView.ViewHolder{
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
