/*
 * Supplies coroutine building blocks through one shared INSTANCE: the main and IO dispatchers from
 * Dispatchers, and a CoroutineScope built around a given dispatcher.
 */
package app.fetch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class CoroutineModule {
    public static final CoroutineModule INSTANCE = new CoroutineModule();

    private CoroutineModule() {
    }

    public final CoroutineDispatcher createMainContext() {
        return Dispatchers.getMain();
    }

    public final CoroutineDispatcher createIoContext() {
        return Dispatchers.getIO();
    }

    public final CoroutineScope createCoroutineScope(CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "");
        // Combines a new job that has no parent (null) with the dispatcher, so each call yields
        // its own scope, and cancelling one scope does not cancel another.
        return CoroutineScopeKt.CoroutineScope(((Job) new JobImpl(null)).plus((CoroutineContext) dispatcher));
    }
}
