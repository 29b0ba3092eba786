/*
 * Function2 adapter that casts its arguments to Composer and Integer and returns the result of
 * VoiceRecorderPreviews.ScreenContent. That class's static initializer wraps an instance.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class VoiceRecorderScreenLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return VoiceRecorderPreviews.ScreenContent((Composer) composer, ((Integer) changed).intValue());
    }
}
