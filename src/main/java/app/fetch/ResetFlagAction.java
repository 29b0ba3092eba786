/*
 * A zero-argument callback that sets the held isLoading MutableState to false on each call.
 * ResetLoadingAction does exactly the same.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    private MutableState isLoading;

    @Override
    public final Object invoke() {
        isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetFlagAction(MutableState isLoading) {
        this.isLoading = isLoading;
    }
}
