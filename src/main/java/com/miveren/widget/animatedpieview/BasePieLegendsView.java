/*
 * Abstract FrameLayout that keeps one content child, swapped through setContentView, and declares
 * adapter callbacks for subclasses; d and e have empty default bodies, so overriding them is
 * optional.
 */
package com.miveren.widget.animatedpieview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import adapter.BankListAdapter;

public abstract class BasePieLegendsView<T extends BankListAdapter> extends FrameLayout {

    public BasePieLegendsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePieLegendsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void a(BankListAdapter bankListAdapter);

    public abstract void b(BankListAdapter bankListAdapter);

    public abstract void c(BankListAdapter bankListAdapter, float progress);

    public void d(BankListAdapter bankListAdapter, float progress) {

    }

    public void e(BankListAdapter bankListAdapter, float progress) {

    }

    public void setContentView(int layoutId) {
        // Inflates with a null parent, then delegates so the new root replaces any current child.
        setContentView(View.inflate(getContext(), layoutId, null));
    }

    // Replaces any existing child with the given view
    public void setContentView(View v) {

        if (getChildCount() <= 0) {
            addView(v);
        } else {
            // removeAllViewsInLayout skips its own layout request; the following addView requests
            // layout and redraw.
            removeAllViewsInLayout();
            addView(v);
        }
    }
}
