/*
 * A view animator that rewrites the accessibility text on window-state changes. It announces the
 * Persian month name and year of a stored date. Callers set that date with setDateMillis; until
 * then it is 0.
 */
package com.evridor.wepod.system.persianmaterialdatetimepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

import com.evridor.wepod.system.persianmaterialdatetimepicker.utils.PersianCalendar;

import formatting.TextFormatter;

public class AccessibleDateAnimator extends ViewAnimator {

    public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private long dateMillis;
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Only window-state changes are rewritten; every other event gets the default handling.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // Existing text is cleared so that only the month and year are announced.
            event.getText().clear();
            PersianCalendar calendar = new PersianCalendar();
            calendar.setTimeInMillis(dateMillis);
            final String monthAndYear = calendar.getPersianMonthName() + " " + calendar.getPersianYear();
            String s = TextFormatter.format(monthAndYear);
            event.getText().add(s);
            // Returning true skips the default dispatch, so child views add no text of their own.
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }

}
