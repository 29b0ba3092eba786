/*
 * The value pair returned by the length limiter: the trimmed field value and whether the inserted
 * text matched the clipboard. Equality, hashing and the text form all cover both fields.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.input.TextFieldValue;

public final class MaxLengthResult {

    public final boolean isPaste;
    public final TextFieldValue textFieldValue;

    public MaxLengthResult(TextFieldValue textFieldValue, boolean isPaste) {
        Intrinsics.checkNotNullParameter(textFieldValue, "");
        this.textFieldValue = textFieldValue;
        this.isPaste = isPaste;
    }

    /**
     * Two results are equal when their field values are equal and their paste flags match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxLengthResult)) {
            return false;
        }
        MaxLengthResult maxLengthResult = (MaxLengthResult) obj;
        return Intrinsics.areEqual(this.textFieldValue, maxLengthResult.textFieldValue) && this.isPaste == maxLengthResult.isPaste;
    }

    /**
     * Combines the two fields with the usual multiply-by-31 scheme, which keeps it consistent with
     * equals.
     */
    public final int hashCode() {
        return (this.textFieldValue.hashCode() * 31) + Boolean.hashCode(this.isPaste);
    }

    public final String toString() {
        TextFieldValue textFieldValue = this.textFieldValue;
        boolean isPaste = this.isPaste;
        return "MaxLengthLimitResult(textFieldValue=" + textFieldValue + ", isPaste=" + isPaste + ")";
    }
}
