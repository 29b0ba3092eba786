/*
 * Connects a three-argument Kotlin function to EmptyStatePlaceholder.EmptyState by casting the
 * scope and composer and unboxing the changed flags.
 */
package app.fetch;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class EmptyStateFactory implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return EmptyStatePlaceholder.EmptyState((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
