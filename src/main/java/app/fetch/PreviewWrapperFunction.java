/*
 * Adapts the two-argument function interface to the deposits list content, casting the composer
 * and unboxing the changed flags.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class PreviewWrapperFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DepositsListScreen.Content((Composer) obj, ((Integer) obj2).intValue());
    }
}
