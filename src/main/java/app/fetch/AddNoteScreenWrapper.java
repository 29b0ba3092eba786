/*
 * Adapts AddNoteContent to Kotlin's two-argument function type by casting the composer and
 * unboxing the Integer change flags.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AddNoteScreenWrapper implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return AddNoteComposables.AddNoteContent((Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
