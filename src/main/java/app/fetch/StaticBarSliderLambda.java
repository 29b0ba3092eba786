/*
 * Function3 adapter that casts its arguments to SliderState, Composer and Integer and returns the
 * result of VoiceRecorderPreviews.StaticBar. That class wraps an instance as staticBarLambda.
 */
package app.fetch;

import androidx.compose.material3.SliderState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class StaticBarSliderLambda implements Function3 {
    @Override
    public final Object invoke(Object state, Object composer, Object changed) {
        return VoiceRecorderPreviews.StaticBar((SliderState) state, (Composer) composer, ((Integer) changed).intValue());
    }
}
