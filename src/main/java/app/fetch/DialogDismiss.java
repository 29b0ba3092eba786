/*
 * Dismiss callback for the attachment download dialog: each invocation writes false into the
 * shared visibility state and returns Unit.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismiss implements Function0 {
    public DialogDismiss(MutableState mutableState) {
        this.dialogVisible = mutableState;
    }

    private MutableState dialogVisible;

    @Override
    public final Object invoke() {
        this.dialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
