/*
 * Decides whether a scrollable view sits at its top or bottom edge, and scrolls a view by a pixel
 * offset, choosing the logic by the view's concrete type. The two View-typed entry points pass
 * AbsListView, RecyclerView, WebView and ViewGroup cases on to type-specific overloads. The
 * RecyclerView checks combine layout-manager positions with the first child's offset. When an edge
 * child is at least as tall as the list, they ask canScrollVertically instead. No state is kept
 * and every method is static.
 */
package com.lcodecore.tkrefreshlayout.scroll;

import android.graphics.Rect;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;

public class ScrollUtils {

    /**
     * 检查是否滚动到顶部
     */
    public static boolean isAtTop(View v, int thresh) {
        // A null view fails every instanceof test and reaches the v != null check, so it returns
        // false.
        if (v instanceof AbsListView) {
            return isAtTop((AbsListView) v);
        } else if (v instanceof RecyclerView) {
            return isAtTop((RecyclerView) v);
        } else if (v != null) {
            // Any other view counts as at the top when its absolute scrollY is at most twice
            // thresh, e.g. thresh 5 accepts a scrollY from -10 to 10.
            return Math.abs(v.getScrollY()) <= thresh * 2;
        }
        return false;
    }

    /**
     * 检查是否滚动到底部
     */
    public static boolean isAtBottom(View v, int thresh) {
        if (v instanceof AbsListView) {
            return isAtBottom((AbsListView) v);
        } else if (v instanceof RecyclerView) {
            return isAtBottom((RecyclerView) v);
        } else if (v instanceof WebView) {
            return isAtBottom((WebView) v, thresh);
        } else if (v instanceof ViewGroup) {
            return isAtBottom((ViewGroup) v);
        }
        // A plain non-ViewGroup View, or null, is never reported at the bottom; thresh is only
        // used for WebView.
        return false;
    }

    public static boolean isAtTop(AbsListView absListView) {
        int firstPos = 0;
        int firstTop = 0;
        int paddingTop = 0;
        if (absListView != null) {
            // With no children, firstTop and paddingTop stay 0, so the result rests only on
            // getFirstVisiblePosition.
            if (absListView.getChildCount() > 0) {
                View v = absListView.getChildAt(0);
                firstTop = v.getTop();
                paddingTop = absListView.getPaddingTop();
            }
            firstPos = absListView.getFirstVisiblePosition();
            // The first child must sit exactly on the top padding, e.g. top 8 with paddingTop 8
            // gives 0 and counts as the top.
            return firstPos == 0 && firstTop - paddingTop == 0;
        }
        return false;
    }

    public static boolean isAtTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null || layoutManager.getItemCount() == 0) {
                // An empty list, or one without a layout manager, counts as at the top, unlike
                // isAtBottom, which returns false here.
                return true;
            }
            int firstTop = 0;
            if (recyclerView.getChildCount() > 0) {
                View topChild = recyclerView.getChildAt(0);
                // A first child at least as tall as the list can't be checked by its offset, so
                // the method asks whether the list can still scroll up.
                if (topChild != null && topChild.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                    if (Build.VERSION.SDK_INT < 14) {
                        // Below API 14 it also requires a scrollY of zero or less.
                        return !ViewCompat.canScrollVertically(recyclerView, -1) && recyclerView.getScrollY() <= 0;
                    } else {
                        return !ViewCompat.canScrollVertically(recyclerView, -1);
                    }
                } else {
                    final View v = recyclerView.getChildAt(0);
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                    // The offset removes margin, decoration inset and padding, e.g. top 20 minus
                    // margin 4, inset 6 and padding 10 gives 0, meaning aligned.
                    firstTop = v.getTop() - lp.topMargin - getDecorInsetsTop(lp) - recyclerView.getPaddingTop();
                }
            }
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // firstPos < 1 accepts both 0 and -1, which is returned when no item is completely
                // visible.
                return firstPos < 1 && firstTop == 0;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                int[] into = manager.findFirstCompletelyVisibleItemPositions(null);
                // Only the first span's entry is checked. Layout managers that are neither linear
                // nor staggered fall through to false.
                return into[0] < 1 && firstTop == 0;
            }
        }
        return false;
    }

    /**
     * 获取recyclerView的间距背景高度
     */
    private static int getDecorInsetsTop(RecyclerView.LayoutParams lp) {
        // Reads the private mDecorInsets by reflection. Any failure is passed to ThrowableExtension.printStackTrace and the
        // inset is taken as 0.
        int topInset = 0;
        try {
            Class<?> clz = RecyclerView.LayoutParams.class;
            Field field = clz.getDeclaredField("mDecorInsets");
            field.setAccessible(true);
            // A null mDecorInsets makes rect.top throw; the catch handles it and the inset stays
            // 0.
            Rect rect = (Rect) field.get(lp);
            topInset = rect.top;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return topInset;
    }


    @SuppressWarnings("deprecation")
    public static boolean isAtBottom(WebView webView, int thresh) {
        if (webView != null) {
            // Content height is scaled to screen pixels before the visible bottom is subtracted,
            // e.g. 1000 × 1.5 = 1500 and 1500 − (800 + 690) = 10, which is within thresh 5 × 2.
            return webView.getContentHeight() * webView.getScale() - (webView.getHeight() + webView.getScrollY()) <= thresh * 2;
        }
        return false;
    }

    public static boolean isAtBottom(ViewGroup viewGroup) {
        View v = viewGroup.getChildAt(0);
        // Only the first child is measured, e.g. height 2000 is at the bottom once scrollY 1200
        // plus height 800 reaches 2000. A group with no children gives false.
        return v != null && v.getMeasuredHeight() <= viewGroup.getScrollY() + viewGroup.getHeight();
    }

    public static boolean isAtBottom(AbsListView absListView) {
        if (absListView != null && absListView.getAdapter() != null && absListView.getChildCount() > 0) {
            // The last adapter position must be visible, and its view's bottom must lie within the
            // measured height.
            return absListView.getLastVisiblePosition() == absListView.getAdapter().getCount() - 1 && absListView.getChildAt(absListView.getChildCount() - 1).getBottom() <= absListView.getMeasuredHeight();
        }
        return false;
    }

    public static boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null || layoutManager.getItemCount() == 0) {
                return false;
            }
            if (layoutManager instanceof LinearLayoutManager) {
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // As in isAtTop, a last child taller than the list falls back to
                // canScrollVertically, here downward.
                if (lastChild != null && lastChild.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                    if (Build.VERSION.SDK_INT < 14) {
                        return !ViewCompat.canScrollVertically(recyclerView, 1) && recyclerView.getScrollY() >= 0;
                    } else {
                        return !ViewCompat.canScrollVertically(recyclerView, 1);
                    }
                } else {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    return manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                int[] into = manager.findLastCompletelyVisibleItemPositions(null);
                int lastPos = manager.getItemCount() - 1;
                // A staggered grid is at the bottom if any span's last completely visible position
                // is the final item.
                for (int i : into) {
                    if (i == lastPos) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Helper for scrollBy
     */
    public static void scrollViewBy(View v, int dy) {
        // RecyclerView scrolls at once, while ScrollView animates the move.
        // AbsListView.smoothScrollBy takes distance then duration, so dy with duration 0.
        if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollBy(0, dy);
        } else if (v instanceof ScrollView) {
            ((ScrollView) v).smoothScrollBy(0, dy);
        } else if (v instanceof AbsListView) {
            ((AbsListView) v).smoothScrollBy(dy, 0);
        } else {
            try {
                // The lookup finds only a method declared on v's own class that takes boxed
                // Integer parameters. If there is none, or the call throws, it falls back to a
                // plain View.scrollBy.
                v.getClass().getDeclaredMethod("smoothScrollBy", Integer.class, Integer.class).invoke(v, 0, dy);
            } catch (Exception e) {
                v.scrollBy(0, dy);
            }
        }
    }
}
