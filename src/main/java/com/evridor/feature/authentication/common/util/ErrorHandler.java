/*
 * Acts as a three-argument suspend lambda that takes a flow collector and a throwable, ignores
 * both, and finishes with Unit. invoke casts its arguments and hands only the continuation to
 * runSuspended. runSuspended builds a fresh instance and runs its body at once with Unit as the
 * resume value. The body rethrows the exception of a Result.Failure and otherwise returns Unit.
 * Two static counters are rewritten along the way.
 */
package com.evridor.feature.authentication.common.util;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class ErrorHandler extends SuspendLambda implements Function3 {
    private static int counter = 1;
    private static int savedCounter;
    private int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i10 = 2 % 2;
            int i11 = savedCounter + 29;
            // counter and savedCounter are each written as a sum reduced modulo 128, so they stay
            // within 0 to 127. Each step reads one counter and writes the other.
            counter = i11 % 128;
            if (i11 % 2 == 0) {
                boolean z = obj instanceof Result.Failure;
                ((Object) null).hashCode();
                throw null;
            } else if (obj instanceof Result.Failure) {
                // A failed resume value carries its exception out unchanged, so an error reaches
                // the caller instead of Unit.
                throw ((Result.Failure) obj).exception;
            } else {
                Unit unit = Unit.INSTANCE;
                int i12 = savedCounter + 5;
                counter = i12 % 128;
                int i13 = i12 % 2;
                return unit;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    ErrorHandler(Continuation<? super ErrorHandler> continuation) {
        // The arity 3 passed to the base class matches the three arguments of Function3.invoke.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i10 = 2 % 2;
        int i11 = savedCounter + 65;
        counter = i11 % 128;
        int i12 = i11 % 2;
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Object access$invokeSuspend = runSuspended((Continuation) obj3);
        if (i12 == 0) {
            int i13 = 45 / 0;
        }
        return access$invokeSuspend;
    }

    private static Object runSuspended(Continuation<? super Unit> continuation) {
        int i10 = 2 % 2;
        Object access$invokeSuspend = new ErrorHandler((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        int i11 = counter + 41;
        savedCounter = i11 % 128;
        int i12 = i11 % 2;
        return access$invokeSuspend;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is, even when
     * checked. The RuntimeException return type lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
