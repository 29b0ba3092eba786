/*
 * Trims an edit in a text field so the text stays within a maximum length. It keeps the unchanged
 * start and end of the previous text and cuts only the newly inserted middle. It also reports
 * whether that inserted middle equals the current clipboard text. It returns null when no limit is
 * given or when the new text already fits.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import com.evridor.core.common.util.ClipBoardUtils;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ranges.RangesKt;

public final class MaxLengthLimiter {
    /**
     * str is the previous text, value is the edited field and l is the limit. For example, "abc"
     * edited to "abXYZc" with a limit of 4 gives prefix "ab", middle "XYZ" and suffix "c". That
     * leaves room for 1 character, so the result is "abXc" with the cursor at 3.
     */
    public static final MaxLengthResult apply(String str, TextFieldValue value, Long l, Context context) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(context, "");
        if (l == null) {
            return null;
        }
        int longValue = (int) l.longValue();
        String text = value.getText();
        if (text.length() <= longValue) {
            return null;
        }
        // Length of the common prefix of the old and new text.
        int min = Math.min(str.length(), text.length());
        int i = 0;
        while (i < min && str.charAt(i) == text.charAt(i)) {
            i++;
        }
        // Length of the common suffix, not overlapping the prefix.
        int i2 = 0;
        // The suffix search is capped at the shorter length minus the prefix, so the prefix and
        // suffix never claim the same characters.
        for (int min2 = Math.min(str.length(), text.length()) - i; i2 < min2 && str.charAt(str.length() - 1 - i2) == text.charAt(text.length() - 1 - i2); ) {
            i2++;
        }
        String substring = text.substring(0, i);
        Intrinsics.checkNotNullExpressionValue(substring, "");
        String substring2 = text.substring(i, text.length() - i2);
        Intrinsics.checkNotNullExpressionValue(substring2, "");
        String substring3 = text.substring(text.length() - i2);
        Intrinsics.checkNotNullExpressionValue(substring3, "");
        // This is the room left for the middle after the prefix and suffix are kept. It is clamped
        // at zero when they alone exceed the limit.
        int allowed = RangesKt.coerceAtLeast(longValue - substring.length() - substring3.length(), 0);
        boolean isPaste;
        if (substring2.length() > 0) {
            Object result;
            try {
                result = Intrinsics.areEqual((Object) substring2, (Object) ClipBoardUtils.INSTANCE.getClipboardText(context));
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            // Any failure while reading the clipboard counts as not a paste.
            isPaste = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
        } else {
            isPaste = false;
        }
        String inserted = StringsKt.take(substring2, allowed);
        // The text is cut to the limit again, because the prefix and suffix alone may already be
        // longer than it.
        String limitedText = StringsKt.take(substring + inserted + substring3, longValue);
        // The selection becomes a collapsed cursor placed right after the kept insertion, and
        // never beyond the limit.
        TextFieldValue limitedValue = TextFieldValue.copy_3r_uNRQ$default_2(value, limitedText, TextRangeKt.TextRange(Math.min(substring.length() + inserted.length(), longValue)), null, 4, null);
        return new MaxLengthResult(limitedValue, isPaste);
    }
}
