/*
 * EditText that keeps a number followed by a day or month suffix, chosen by setDay. A TextWatcher
 * records the text before and after each change, and the overridden onTextChanged uses both to
 * strip the unit and rewrite the field as the bare value plus the current suffix. Only the
 * two-argument constructor installs that watcher.
 */
package com.evridor.wepod.system.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.evridor.wepod.system.util.DebugLog;

public class DayMonthEditText extends AppCompatEditText {

    String previousText = "";
    String currentText = "";
    boolean dayMode = true;
    private float defaultSize = -1;

    public DayMonthEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DayMonthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        DebugLog.log("DayMonthEditText", "Constructor");
        setupTextWatcher();
    }

    /**
     * Removes commas, spaces and a fixed set of letters anywhere in the text, so those letters are
     * dropped even when the user typed them.
     */
    public String getTextWithoutUnit() {
        String separatedValue = getText().toString();
        return separatedValue.replaceAll(",", "")
                .replace("ر", "")
                .replace("و", "")
                .replace("ز", "")
                .replace("م", "")
                .replace("ا", "")
                .replace("ه", "")
                .replace(" ", "");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A cursor placed at the start is moved to the end of the text, after the suffix.
        if (selStart == 0) {
            setSelection(getText().length());
        }
    }

    private void setupTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                DebugLog.log("DayMonthEditText", "TextWatcher, beforeTextChanged, CharSequence: " + charSequence);
                previousText = charSequence.toString();
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                DebugLog.log("DayMonthEditText", "TextWatcher, onTextChanged, CharSequence: " + charSequence);
                currentText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                DebugLog.log("DayMonthEditText", "TextWatcher, afterTextChanged, CharSequence: " + editable);
            }
        });

    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView calls the watchers' onTextChanged before this method, so currentText already
        // holds the new text. The setText below re-enters this method; once the rewrite gives the
        // same text, previousText equals currentText and the re-entry stops. Example: typing 7
        // gives stripped value 7, text 7 plus suffix, and the cursor at index 1, just before the
        // suffix.
        if (previousText != null && !previousText.equals(currentText) && text.length() > 0) {

            final String separatedValue = getTextWithoutUnit();
            DebugLog.log("separatedValue=", separatedValue);

            if (separatedValue.equals("")) {
                setText("");
            } else {
                String dayMonthSuffix = dayMode ? " روز " : " ماه";
                setText(separatedValue + dayMonthSuffix);
                setSelection(separatedValue.length());
            }
        }
    }

    public void setDay(boolean isDay) {
        dayMode = isDay;
    }


}
