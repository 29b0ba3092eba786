/*
 * Click handler that flips the Boolean held in a shared MutableState each time it runs.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        MutableState state1;
        state1 = state;
        // The cast and unboxing throw if the state holds null or a non-Boolean.
        state1.setValue(!((Boolean) ((androidx.compose.runtime.State<?>) state1).getValue()).booleanValue());
        return Unit.INSTANCE;
    }

    public ToggleStateAction(MutableState state) {
        this.state = state;
    }
}
