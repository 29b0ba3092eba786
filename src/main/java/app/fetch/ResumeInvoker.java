/*
 * Adapts a callback to a continuation. Invoking it with a Result resumes the stored continuation
 * with that Result wrapped as a successful Kotlin result.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ResumeInvoker implements Function1 {

    private Continuation<Result> continuation;

    @Override
    public final Object invoke(Object p0) {
        Result result = (Result) p0;
        Intrinsics.checkNotNullExpressionValue(result, "");
        Continuation<Result> continuation = this.continuation;
        KotlinResult.Companion companion = KotlinResult.companion;
        continuation.resumeWith(KotlinResult.of(result));
        return Unit.INSTANCE;
    }

    ResumeInvoker(Continuation<? super Result> continuation) {
        // The wildcard continuation is cast so that resumeWith accepts a Result value.
        this.continuation = (Continuation<Result>) continuation;
    }
}
