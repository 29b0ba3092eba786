/*
 * EditText that holds a score value followed by a fixed suffix. A TextWatcher records the previous
 * text and drops characters rejected by PersianCharacterUtils.isAllowedCharacter; the overridden
 * onTextChanged then rewrites the field as the stripped value plus the suffix and puts the cursor
 * before the suffix.
 */
package com.evridor.wepod.system.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.evridor.wepod.system.util.PersianCharacterUtils;

public class ScoreEditText extends AppCompatEditText {

    String previousText = "";
    String currentText = "";
    boolean showUnit = true;

    /**
     * This constructor installs the watcher, so the character check and suffix are applied.
     */
    public ScoreEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupTextWatcher();
    }

    public ScoreEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTextWatcher();
    }

    /**
     * Removes commas, spaces and a fixed set of letters anywhere in the text, so the result is the
     * bare value only when the user's own input holds none of those letters.
     */
    public String getTextWithoutSuffix() {
        String separatedValue = getText().toString();
        return separatedValue.replaceAll(",", "")
                .replace("ا", "")
                .replace("م", "")
                .replace("ت", "")
                .replace("ی", "")
                .replace("ا", "")
                .replace("ز", "")
                .replace(" ", "");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A cursor placed at the start is moved to the end of the text, past the suffix.
        if (selStart == 0) {
            setSelection(getText().length());
        }
    }

    /**
     * Each character is checked on its own as a one-character string and kept in its original
     * order when allowed; an empty input gives an empty result.
     */
    private static String keepAllowedCharacters(String text) {
        StringBuilder allowed = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            if (PersianCharacterUtils.isAllowedCharacter(c)) {
                allowed.append(c);
            }
        }
        return allowed.toString();
    }

    private void setupTextWatcher() {
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                String text = getTextWithoutSuffix();
                if (!text.isEmpty()) {
                    // Every character of the stripped value is checked, wherever it was typed.
                    String allowedText = keepAllowedCharacters(text);
                    // When a character was dropped, the field is rewritten straight away to the
                    // filtered value plus the suffix, and currentText is set to that same string.
                    // Example: a stripped value of 12 followed by one rejected character becomes
                    // 12 plus the suffix.
                    if (!allowedText.equals(text)) {
                        text = allowedText;
                        currentText = text + " " + "امتیاز" + " ";
                        setText(currentText);
                    } else {
                        currentText = charSequence.toString();
                    }
                } else {
                    currentText = charSequence.toString();
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                previousText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // The watcher runs before this method, so currentText holds the new text; a rewrite that
        // leaves the value unchanged makes previousText equal currentText and ends the re-entry
        // caused by setText. An empty stripped value clears the field instead.
        if (previousText != null && !previousText.equals(currentText) && text.length() > 0) {

            final String separatedValue = getTextWithoutSuffix();
            if (separatedValue.equals("")) {
                setText("");
            } else {
                String suffix = " " + "امتیاز" + " ";
                setText(separatedValue + suffix);
                setSelection(separatedValue.length());
            }

        }
    }

    public void setShowUnit(boolean showUnit) {
        this.showUnit = showUnit;
    }
}
