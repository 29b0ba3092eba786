/*
 * Singleton that rewrites a string's ASCII digits as Persian digits by indexing a ten-entry table.
 * All other characters are copied unchanged, apart from the Arabic decimal separator.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

public final class FormatHelper {
    public static final FormatHelper INSTANCE = new FormatHelper();
    /**
     * The index equals the digit value, so ASCII '0'..'9' map to entries 0..9.
     */
    private static final String[] persianNumbers = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};
    public static final int $stable;

    private FormatHelper() {
    }

    static {
        $stable = 8;
    }

    public final String toPersianNumber(String str) {
        String string;
        // An empty input returns an empty string without entering the loop.
        if (str.length() == 0) {
            return "";
        }
        String str2 = "";
        int length = str.length();
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            // ':' is the character right after '9', so this range is exactly the ten ASCII digits.
            // For example, "2.5" becomes "۲.۵".
            if ('0' <= charAt && charAt < ':') {
                int parseInt = Integer.parseInt(String.valueOf(charAt));
                string = new StringBuilder().append(str2).append(persianNumbers[parseInt]).toString();
            } else if (charAt != 1643) {
                string = new StringBuilder().append(str2).append(charAt).toString();
            } else {
                // Arabic decimal separator becomes the Arabic comma
                string = new StringBuilder().append(str2).append("،").toString();
            }
            i++;
            str2 = string;
        }
        return str2;
    }
}
