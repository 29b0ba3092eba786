/*
 * Adds nothing to DayPickerView and only forwards the Context and AttributeSet constructor, so the
 * view can be inflated from layout XML.
 */
package com.evridor.wepod.system.persianmaterialdatetimepicker.date;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleDayPickerView extends DayPickerView {

    public SimpleDayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
