/*
 * Runs a callback when an authentication Response finishes. The callback is called for Success and
 * for Failed, and is skipped for Loading. invoke builds a fresh copy through create, which stores
 * the Response, then runs that copy's invokeSuspend directly with Unit. invokeSuspend first
 * rethrows any exception carried by the resumed Result and only then checks the Response. The
 * static counters are updated modulo 128 along the way and shared by every instance.
 */
package com.evridor.feature.authentication.common.util;

import com.evridor.core.common.util.Response;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class AuthenticationViewModelCallbackCoroutine extends SuspendLambda implements Function2 {
    private static int rotationIndex = 0;
    private static int rotationCounter = 1;
    /**
     * The Response handed to create, cast back to Response in invokeSuspend. A null value matches
     * none of the three type checks and ends in NoWhenBranchMatchedException.
     */
    private Object responseValue;
    private int spare;
    /**
     * The callback run for Success and Failed. create passes this same reference to every copy it
     * builds.
     */
    private Function0<Unit> onComplete;

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int guard = 2 % 2;
            Response response = (Response) this.responseValue;
            // A Result.Failure means the step resumed with an exception. That exception is thrown
            // as is, and the catch below passes it through rethrow without wrapping it.
            if ($result instanceof Result.Failure) {
                int next = rotationIndex + 123;
                rotationCounter = next % 128;
                int parity = next % 2;
                throw ((Result.Failure) $result).exception;
            }
            if (!!(response instanceof Response.Success)) {
                int next = rotationCounter + 101;
                rotationIndex = next % 128;
                if (next % 2 != 0) {
                    this.onComplete.invoke();
                    throw null;
                }
                this.onComplete.invoke();
            } else if (!(response instanceof Response.Failed)) {
                if (!(response instanceof Response.Loading)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                this.onComplete.invoke();
                int next = rotationIndex + 75;
                rotationCounter = next % 128;
                int parity = next % 2;
            }
            Unit unit = Unit.INSTANCE;
            int last = rotationIndex + 37;
            rotationCounter = last % 128;
            if (last % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return unit;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    AuthenticationViewModelCallbackCoroutine(Function0<Unit> function0, Continuation<? super AuthenticationViewModelCallbackCoroutine> continuation) {
        // Arity 2 matches invoke, which takes the Response and the continuation.
        super(2, continuation);
        this.onComplete = function0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int guard = 2 % 2;
        AuthenticationViewModelCallbackCoroutine coroutine = new AuthenticationViewModelCallbackCoroutine(this.onComplete, (Continuation) continuation);
        coroutine.responseValue = value;
        Continuation created = (Continuation) coroutine;
        int next = rotationIndex + 13;
        rotationCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return created;
    }

    private Object execute(Response<Object> response, Continuation<? super Unit> continuation) {
        int guard = 2 % 2;
        int next = rotationIndex + 9;
        rotationCounter = next % 128;
        int parity = next % 2;
        // invokeSuspend is run directly with Unit, so the whole body finishes inside this call.
        // Its Unit becomes the result of invoke.
        Object result = ((AuthenticationViewModelCallbackCoroutine) (Object) create(response, continuation)).invokeSuspend(Unit.INSTANCE);
        if (parity == 0) {
            int trap = 60 / 0;
        }
        return result;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        int guard = 2 % 2;
        int next = rotationIndex + 39;
        rotationCounter = next % 128;
        int parity = next % 2;
        Response response = (Response) value;
        Continuation continuation = (Continuation) obj;
        Object result;
        if (parity == 0) {
            result = execute(response, continuation);
            int trap = 28 / 0;
        } else {
            result = execute(response, continuation);
        }
        int last = rotationIndex + 77;
        rotationCounter = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave methods that declare none.
     * The RuntimeException return type only lets callers write throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
