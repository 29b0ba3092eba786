/*
 * Adapts the three-argument function interface to the destination section preview, casting the
 * scope and composer and unboxing the changed flags.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class DestinationSectionPreviewLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ConfirmTemplatePreviews.destinationSectionPreview((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
