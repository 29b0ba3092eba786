package app.fetch;

import app.fetch.eck;
import app.fetch.uwb;

/**
 * Forwards to PickerPreviews.PickerContent; a null changed throws NullPointerException on
 * unboxing.
 */
public final class PickerContentLambda implements uwb {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PickerPreviews.PickerContent((eck) composer, ((Integer) changed).intValue());
    }
}
