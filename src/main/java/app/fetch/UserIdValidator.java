/*
 * Accepts a user id only when it is non-null, not blank, at most 255 characters and made only of
 * ASCII letters, digits, dots, underscores and hyphens; any exception gives false.
 */
package app.fetch;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class UserIdValidator {
    public static boolean isValid(String userId) {
        if (userId == null) {
            return false;
        }
        try {
            if (StringsKt.isBlank((CharSequence) userId)) {
                return false;
            }
            if (userId.length() > 255) {
                return false;
            }
            return new Regex("^[a-zA-Z0-9._-]+$").matches((CharSequence) userId);
        } catch (Exception unused) {
            return false;
        }
    }
}
