/*
 * Adapts a two-argument Function2 call with the Composer and changed flags into a call to
 * AddNoteComposables.AddNoteToolbar.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentAdapter implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return AddNoteComposables.AddNoteToolbar((Composer) composer, ((Integer) changed).intValue());
    }
}
