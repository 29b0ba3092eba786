/*
 * An EditText that rewrites typed input as a formatted number followed by a currency unit label,
 * and can hand the bare amount back. A TextWatcher records the text before and after each change
 * in two fields; the onTextChanged override compares them, strips formatting, runs
 * NumberUtil.format and writes the result back with setText, which re-enters onTextChanged until
 * the watcher sees no change. The showUnit attribute and the currency type in CurrencyPreference
 * choose the label, and getTextWithoutComma undoes the formatting for callers.
 */
package com.evridor.wepod.system.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.evridor.wepod.R;
import com.evridor.wepod.presentation.util.AppCurrency;
import com.evridor.wepod.presentation.util.CurrencyPreference;
import com.evridor.wepod.system.util.NumberUtil;

public class CommaSeparatedEditText extends AppCompatEditText {

    /**
     * Written by the watcher's beforeTextChanged; it is null only while the superclass constructor
     * runs, before this initializer, so any onTextChanged call made then is skipped.
     */
    String previousText = "";
    String currentText = "";
    /**
     * Read from the showUnit XML attribute with a default of true; false drops the unit label but
     * the number is still formatted.
     */
    boolean showUnit = true;
    /**
     * This constructor reads showUnit from the attributes and installs the watcher.
     */
    public CommaSeparatedEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommaSeparatedEditText, defStyleAttr, 0);
        showUnit = typedArray.getBoolean(R.styleable.CommaSeparatedEditText_showUnit, true);
        typedArray.recycle();
        setupTextWatcher();
    }

    // Removes the thousands separators, the currency unit letters and spaces
    private String stripFormatting() {
        // Works on the whole current text, so these characters are removed wherever they appear,
        // even if typed by the user; for example "1,250 000" becomes "1250000".
        String textWithoutFormatting = ((String)this.getText().toString()).replaceAll(",", "")
                .replace("\u062A","")
                .replace("\u0648","")
                .replace("\u0645","")
                .replace("\u0627","")
                .replace("\u0646","")
                .replace("\u0631","")
                .replace("\u06CC","")
                .replace("\u0627","")
                .replace("\u0644","")
                .replace(" ","");

        return textWithoutFormatting;
    }

    private void setupTextWatcher() {
        // Only records strings, and afterTextChanged does nothing; without this watcher both
        // fields stay "" and the equality check in onTextChanged would skip every edit.
        addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                previousText = s.toString();
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                currentText = s.toString();
            }
        });
    }


    /**
     * Same setup as the three-argument constructor, but reads showUnit without a default style.
     */
    public CommaSeparatedEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommaSeparatedEditText);
        showUnit = typedArray.getBoolean(R.styleable.CommaSeparatedEditText_showUnit, true);
        typedArray.recycle();
        setupTextWatcher();
    }

    public String getTextWithoutComma() {
        String textWithoutFormatting = stripFormatting();
        // Any exception, such as an empty string, a leftover non-digit or a value beyond the long
        // range, makes the rial branch return "".
        try {
            // A rial amount is returned in toman
            if(CurrencyPreference.INSTANCE.getCurrencyType() == AppCurrency.RIAL.get()){
                // Integer division drops the last digit, so a rial amount of "12345" gives "1234".
                return String.valueOf((Long.parseLong(textWithoutFormatting) / 10));
            }else {
                // Returned as stripped without parsing, so it can be empty or keep any characters
                // the strip leaves.
                return textWithoutFormatting;
            }
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A caret or selection starting at 0 is moved to the end of the full text, after any unit
        // label, so editing cannot start in front of the number.
        if (selStart == 0) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);


        // The setText calls below re-enter here; once reformatting yields the text already shown,
        // the watcher's before and after strings match and this returns, and the length check
        // stops the call made after the field is cleared.
        if (previousText == null || previousText.equals(currentText) || text.length() <= 0) {
            return;
        }
        String textWithoutFormatting = stripFormatting();
        String formattedText = NumberUtil.format(textWithoutFormatting);
        // An empty format result clears the field instead of showing a lone unit label.
        if (formattedText.equals("")) {
            setText("");
        } else {
            // The first label is used when the stored currency type matches RIAL and the second
            // otherwise, each padded with spaces and added only when showUnit is true.
            if(CurrencyPreference.INSTANCE.getCurrencyType() == AppCurrency.RIAL.get()){
                setText(formattedText + (showUnit ? " ریال " : ""));
            }else {
                setText(formattedText + (showUnit ? " تومان " : ""));
            }
            // Puts the caret right after the number, before the appended label; a 5-character
            // formatted string places it at index 5.
            setSelection(formattedText.length());
        }
    }
}
