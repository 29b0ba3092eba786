/*
 * Adapts the three-argument function interface to the amount section preview, casting the column
 * scope and composer and unboxing the changed flags before delegating.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class AmountSectionLambda implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ConfirmTemplatePreviews.amountSectionPreview(
            (ColumnScope) obj,
            (Composer) obj2,
            ((Integer) obj3).intValue()
        );
    }
}
