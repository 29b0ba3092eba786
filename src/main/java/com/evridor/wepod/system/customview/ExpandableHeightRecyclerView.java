/*
 * RecyclerView that, after setExpanded(true), measures itself tall enough for all its rows instead
 * of within the height its parent offers.
 */
package com.evridor.wepod.system.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableHeightRecyclerView extends RecyclerView {

    boolean expanded = false;

    public ExpandableHeightRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpandableHeightRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // Integer.MAX_VALUE >> 7 is 16777215, which fits in the size bits of a MeasureSpec,
            // and AT_MOST lets the list take only the height its children need. The measured
            // height is then written into the layout params so the parent lays the list out at
            // that size.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }


}
