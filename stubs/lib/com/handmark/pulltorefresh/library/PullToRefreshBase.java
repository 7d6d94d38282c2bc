/*
 * Stand-in for the pull-to-refresh library com.handmark.pulltorefresh (Android-PullToRefresh as changed for this
 * app; the tree holds only UpdateBaseAdapter of it, and no registry serves it): the frame that holds the
 * refreshable view. A drag down from the top (or up from the end), as far as the mode allows, shows a
 * "refreshing" line and calls the OnRefreshListener2; onRefreshComplete hides it again.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean fromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean fromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    protected final FrameLayout wrapper;
    private final TextView header, footer;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> refreshListener;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = indicator(context);
        footer = indicator(context);
        wrapper = new FrameLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        wrapper.addView(refreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(header);
        addView(wrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer);
    }

    private static TextView indicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setText("加载中...");
        view.setVisibility(GONE);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first row at the top, so a drag down may refresh. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its end, so a drag up may refresh. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public void onRefreshComplete() {
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    /** Shows the line at the end while more rows are loaded. */
    protected void showLoadingFooter() {
        footer.setVisibility(VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        if (event.getAction() == MotionEvent.ACTION_UP && dragging) {
            dragging = false;
            boolean down = event.getY() > downY;
            (down ? header : footer).setVisibility(VISIBLE);
            if (refreshListener != null) {
                if (down) refreshListener.onPullDownToRefresh(this);
                else refreshListener.onPullUpToRefresh(this);
            }
        }
        return mode != Mode.DISABLED;
    }

    private void track(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            dragging = (dy > touchSlop && mode.fromStart() && isReadyForPullStart())
                    || (dy < -touchSlop && mode.fromEnd() && isReadyForPullEnd());
        }
    }
}
