package app.fetch;

import app.fetch.eck;
import kotlin.jvm.functions.Function2;

/**
 * Forwards to PickerPreviews.EmptyContent; a null changed throws NullPointerException on unboxing.
 */
public final class EmptyContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PickerPreviews.EmptyContent((eck) composer, ((Integer) changed).intValue());
    }
}
