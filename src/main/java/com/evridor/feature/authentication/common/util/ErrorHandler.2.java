/*
 * Acts as a three-argument suspend lambda that takes a flow collector, a throwable and a
 * continuation, drops the first two, and finishes with Unit. invoke builds a fresh instance bound
 * to the given continuation and runs invokeSuspend at once with Unit as the resume value.
 * invokeSuspend returns Unit unless that value is a Result.Failure, whose exception is rethrown
 * unchanged through rethrow. The static counters are shared by every instance.
 */
package com.evridor.feature.authentication.common.util;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import app.fetch.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

// Handler that ignores the received error and completes with Unit.
final class ErrorHandler extends SuspendLambda implements Function3 {
    private static int guardCounter = 1;
    private static int guardOffset;
    private int label;

    ErrorHandler(Continuation<? super ErrorHandler> continuation) {
        // Arity 3 tells the suspend lambda base how many arguments invoke receives, counting the
        // continuation.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = 2 % 2;
        int i3 = guardOffset + 37;
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
        // The collector and throwable are only cast, so a wrong type fails here; neither reaches
        // the new instance, so the error itself is discarded.
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        // Each call creates its own instance, so no state carries over between errors.
        Object result = startNew((Continuation) obj3);
        int i5 = guardOffset + 37;
        guardCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 18 / 0;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i2 = 2 % 2;
            int i3 = guardOffset + 15;
            guardCounter = i3 % 128;
            if (i3 % 2 == 0) {
                boolean isFailure = obj instanceof Result.Failure;
                ((Object) null).hashCode();
                throw null;
            }
            // A Result.Failure given as the resume value makes the lambda fail with its stored
            // exception instead of returning Unit.
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            Unit unit = Unit.INSTANCE;
            int i4 = guardCounter + 47;
            guardOffset = i4 % 128;
            int i5 = i4 % 2;
            return unit;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves through rethrow as it is rather than wrapped
            // in another exception.
            throw rethrow(th);
        }
    }

    private static Object startNew(Continuation<? super Unit> continuation) {
        int i2 = 2 % 2;
        // With Unit as the resume value the normal path returns Unit at once, without suspending.
        Object result = new ErrorHandler((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        int i3 = guardCounter + 35;
        guardOffset = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the original throwable propagates
        // as is; the RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
