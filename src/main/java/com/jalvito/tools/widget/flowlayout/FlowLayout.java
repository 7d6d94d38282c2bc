/*
 * Wrapping row layout: onMeasure and onLayout walk the visible children in order with the same
 * rule, starting a new row when the next child plus horizontalSpacing would pass the content
 * width, and stacking rows with verticalSpacing between them. Margins count as part of each
 * child's slot and children sit top-aligned in their row. The LayoutParams overrides give every
 * child the MarginLayoutParams both passes cast to.
 */
package com.jalvito.tools.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子View从左到右排列，一行放不下时换到下一行；子View的margin计入间距
 */
public class FlowLayout extends ViewGroup {
    /** Pixels between two views on a line, and between two lines; subclasses may set them. */
    protected int horizontalSpacing;
    protected int verticalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Content width available to a row; with no width constraint rows never wrap and every
        // child goes on one line.
        int lineLimit = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int lineCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take neither space nor spacing, in both passes.
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineCount > 0 keeps a row's first child on it even when that child alone is wider
            // than the limit. Example: limit 100, spacing 8, widths 40, 40, 30 give 40, then 88,
            // then 126 > 100, so 30 starts row two.
            if (lineCount > 0 && lineWidth + horizontalSpacing + childWidth > lineLimit) {
                width = Math.max(width, lineWidth);
                height += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
                lineCount = 0;
            }
            lineWidth += (lineCount > 0 ? horizontalSpacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineCount++;
        }
        // The last row is never closed inside the loop, so it is added here; height is the row
        // heights plus one verticalSpacing between each pair, plus padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an EXACTLY spec replace the wanted size and an AT_MOST spec cap it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right content edge in this view's own coordinates, so x + spacing + width > lineRight is
        // the same wrap test onMeasure uses.
        int lineRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lineCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineCount > 0 && x + horizontalSpacing + childWidth > lineRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
                lineCount = 0;
            }
            if (lineCount > 0) {
                x += horizontalSpacing;
            }
            // The child is placed inside its margins, while the cursor later advances by the full
            // slot including both margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineCount++;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets margin attributes given in XML take effect.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts params of another type; only width and height carry over, so margins start at
        // 0.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes ViewGroup convert them through
        // generateLayoutParams on addView, so the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
