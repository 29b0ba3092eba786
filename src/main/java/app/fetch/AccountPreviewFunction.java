/*
 * Adapts the two-argument function interface to the account preview by casting the composer and
 * unboxing the changed-flags integer.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AccountPreviewFunction implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ConfirmTemplatePreviews.accountPreview((Composer) obj, ((Integer) obj2).intValue());
    }
}
