/*
 * Three-argument coroutine body that takes a FlowCollector, a Throwable and a continuation,
 * ignores the first two and completes with Unit. invoke builds a fresh instance on the
 * continuation and runs its invokeSuspend at once. That body only rethrows the exception of a
 * Result.Failure resume value and never suspends.
 */
package com.evridor.feature.authentication.common.util;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class NoOpErrorHandler extends SuspendLambda implements Function3 {
    private static int counterA;
    private static int counterB = 1;
    private int label;

    NoOpErrorHandler(Continuation<? super NoOpErrorHandler> continuation) {
        // Arity 3 matches invoke's collector, throwable and continuation.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i1 = counterB + 21;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        // The collector and throwable are cast but not passed on; only the continuation reaches
        // the new instance.
        Object outcome = runHandlerCoroutine((Continuation) obj3);
        int i3 = counterA + 71;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 59 / 0;
        }
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = 2 % 2;
            int i1 = counterA + 107;
            counterB = i1 % 128;
            if (i1 % 2 == 0) {
                boolean failed = obj instanceof Result.Failure;
                ((Object) null).hashCode();
                throw null;
            }
            // A failed resume value has its exception rethrown; otherwise the body returns Unit
            // without suspending.
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            Unit unit = Unit.INSTANCE;
            int i2 = counterA + 45;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            return unit;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static Object runHandlerCoroutine(Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        Object outcome = new NoOpErrorHandler((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        int i1 = counterB + 105;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return outcome;
    }

    /**
     * Throws any Throwable undeclared, relying on the erased cast to T.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
