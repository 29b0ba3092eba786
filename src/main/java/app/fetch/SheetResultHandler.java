/*
 * Turns the events that SubjectInfoContent emits inside the bottom sheet into the sheet's
 * callbacks. OnDismiss calls onDismiss, and OnRetryClicked calls onResult with TRUE and the
 * captured resultId. SubjectInfoScaffold remembers one instance and replaces it when onDismiss,
 * onResult or resultId changes.
 */
package app.fetch;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SheetResultHandler implements Function1 {
    private Function0 $onDismiss;
    private Function2 $onResult;
    private long $resultId;

    public SheetResultHandler(Function0 onDismiss, Function2 onResult, long resultId) {
        this.$onDismiss = onDismiss;
        this.$onResult = onResult;
        this.$resultId = resultId;
    }

    @Override
    public final Object invoke(Object event) {
        Function0 onDismiss = this.$onDismiss;
        Function2 onResult = this.$onResult;
        long resultId = this.$resultId;
        SubjectInfoEvent subjectInfoEvent = (SubjectInfoEvent) event;
        // A null event throws here, before either callback runs.
        Intrinsics.checkNotNullParameter(subjectInfoEvent, "");
        if (subjectInfoEvent instanceof SubjectInfoEvent.OnDismiss) {
            onDismiss.invoke();
        } else {
            // Any event type other than these two throws NoWhenBranchMatchedException instead of
            // being ignored.
            if (!(subjectInfoEvent instanceof SubjectInfoEvent.OnRetryClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            onResult.invoke(Boolean.TRUE, Long.valueOf(resultId));
        }
        return Unit.INSTANCE;
    }
}
