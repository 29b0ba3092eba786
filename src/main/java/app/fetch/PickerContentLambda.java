package app.fetch;

import app.fetch.eck;
import kotlin.jvm.functions.Function2;

/**
 * Forwards to PickerPreviews.PickerContent; a null changed throws NullPointerException on
 * unboxing.
 */
public final class PickerContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PickerPreviews.PickerContent((eck) composer, ((Integer) changed).intValue());
    }
}
