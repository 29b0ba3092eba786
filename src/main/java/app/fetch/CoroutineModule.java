package app.fetch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule {
    public static final CoroutineModule INSTANCE = new CoroutineModule();

    private CoroutineModule() {
    }

    public final Dispatcher createMainContext() {
        return Dispatchers.getMain();
    }

    public final Dispatcher createIoContext() {
        return Dispatchers.getIO();
    }

    /**
     * A new job is created per call, so scopes built here share no parent job; the dispatcher must
     * be non-null.
     */
    public final CoroutineScope createCoroutineScope(Dispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "");
        return CoroutineScopes.CoroutineScope(((CoroutineJob) new ScopeJob(null)).plus((CoroutineContext) dispatcher));
    }
}
