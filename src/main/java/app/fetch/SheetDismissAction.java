/*
 * Adapter that forwards to the captured onDismiss; ShowSubjectBottomSheet remembers one as the
 * sheet's dismiss request.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetDismissAction implements Function0 {
    private Function0 $onDismiss;

    public SheetDismissAction(Function0 onDismiss) {
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
