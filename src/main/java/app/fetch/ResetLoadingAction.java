/*
 * A zero-argument callback that writes false into the isLoading MutableState it holds, so readers
 * of that state see false after each call.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLoadingAction implements Function0 {
    private MutableState isLoading;

    @Override
    public final Object invoke() {
        isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetLoadingAction(MutableState isLoading) {
        this.isLoading = isLoading;
    }
}
