package app.fetch;

import app.fetch.eck;
import app.fetch.uwb;

/**
 * Forwards to PickerPreviews.EmptyContent; a null changed throws NullPointerException on unboxing.
 */
public final class EmptyContentLambda implements uwb {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PickerPreviews.EmptyContent((eck) composer, ((Integer) changed).intValue());
    }
}
