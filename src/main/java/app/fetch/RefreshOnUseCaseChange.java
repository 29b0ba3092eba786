/*
 * Runs as the coroutine that CaptureStateController.onUseCasesUpdated launches with a copy of the
 * use-case set. For a non-empty set, it derives the capture template from the set's config and
 * writes it into the controller under its lock only when it differs. Only then does it call
 * submitRequests. An empty set changes nothing.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

public final class RefreshOnUseCaseChange extends SuspendLambda implements Function2 {
    final CaptureStateController controller;
    final Set set;
    private int label;

    public RefreshOnUseCaseChange(Continuation continuation, Set set, CaptureStateController captureStateController) {
        super(2, continuation);
        this.set = set;
        this.controller = captureStateController;
    }

    /**
     * Builds a fresh instance carrying the same set and controller for each coroutine start.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshOnUseCaseChange(continuation, this.set, this.controller);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshOnUseCaseChange) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        // A failed result is rethrown as-is before any work is done.
        if (obj instanceof Result.Failure) {
            throw rethrow(((Result.Failure) obj).exception);
        }
        Continuation<Object> continuation = this;
        Set set = this.set;
        if (!set.isEmpty()) {
            PlayerEvents playerEvents = new Handler2(set).getConfig();
            // A template type of -1 means unset; fall back to 1
            if (playerEvents == null || playerEvents.captureConfig == null || (i = playerEvents.captureConfig.templateType.intValue()) == -1) {
                i = 1;
            }
            boolean z = false;
            synchronized (this.controller.lock) {
                // For example, a config template of 3 with the controller at 1 sets it to 3 and
                // resubmits. A controller already at 3 triggers nothing.
                if (this.controller.template != i) {
                    this.controller.template = i;
                    z = true;
                }
            }
            // Submitted after the lock is released, since submitRequests takes the same lock
            // itself.
            if (z) {
                this.controller.submitRequests();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws the given Throwable unchecked and without wrapping, so the original exception type
     * reaches the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
