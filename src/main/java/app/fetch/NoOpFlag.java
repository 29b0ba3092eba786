/*
 * A single shared Sink that reports itself disabled and answers every invoke with false without
 * running the function it is given.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class NoOpFlag implements Sink {
    public static final NoOpFlag INSTANCE = new NoOpFlag();

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NoOpFlag() {
    }

    @Override
    public final Object invoke(Function1<? super Continuation<? super CaptureResultMetadata>, ? extends Object> function1, Continuation<? super Boolean> continuation) {
        return Boolean.FALSE;
    }
}
