/*
 * A flow layout in which onMeasure and onLayout walk the children with the same wrapping rule, so
 * the lines laid out match the size measured. Every child added through any addView overload gets
 * a click listener. That listener reports the child's current index and the position last given to
 * setPosition, which lets one listener serve several such views in a list.
 */
package com.demo.risotest.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.demo.risotest.common.uitls.UnitUtils;

/**
 * 自动换行的标签行：子 View 从左到右排，放不下就换到下一行。点某个标签时把它的序号（item）
 * 和这一行在列表里的位置（position）告诉监听者
 */
public class SearchWordWrapView extends ViewGroup {
    /** 标签之间的横向、纵向间距 */
    private final int spacing = UnitUtils.dip2px(10);
    private final int lineSpacing = UnitUtils.dip2px(18);
    private int position;
    private ItemViewClickListener listener;

    public SearchWordWrapView(Context context) {
        super(context);
    }

    public SearchWordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ItemViewClickListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void addView(final View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        // Replaces any click listener the child already had; the index is looked up at click time,
        // so it reflects later removals.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemViewClick(v, indexOfChild(v), position);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, every child fits on the first line.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // A new line starts only when the line is not empty, so an over-wide child still gets
            // a line of its own. Example with 10 px spacing and maxWidth 300: after 120 x is 130,
            // and 150 fits at 280. x becomes 290, so a 40-wide child wraps.
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + lineSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + spacing;
            // Subtracting spacing drops the trailing gap after the line's last child.
            width = Math.max(width, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Only wraps add the earlier lines, so the last line's height is added here; lineSpacing
        // appears only between lines.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same test as onMeasure, but against the final width, so children land on the lines
            // they were measured for.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + lineSpacing;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface ItemViewClickListener {
        void itemViewClick(View view, int item, int position);
    }
}
