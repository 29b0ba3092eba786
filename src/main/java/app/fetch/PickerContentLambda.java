/*
 * Function2 adapter that casts its arguments to Composer and Integer and returns the result of
 * PickerPreviews.PickerContent. PickerPreviews wraps an instance of it as pickerLambda.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class PickerContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PickerPreviews.PickerContent((Composer) composer, ((Integer) changed).intValue());
    }
}
