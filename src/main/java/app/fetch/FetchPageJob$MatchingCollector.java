/*
 * Passes a success response downstream whenever an emitted value is a UserData whose token equals
 * the stored key, and drops every other value. FetchPageJob places it between the data source's
 * observed flow and the caller's collector, so each match adds one success to the output.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import com.evridor.core.common.util.Response;

/**
 * Emits a success response once the observed user data carries the expected token.
 */
final class MatchingCollector<T> implements FlowCollector {
    /**
     * Compared with equals-style semantics against each value's token, so a null key matches only
     * a null token.
     */
    private String key;
    private FlowCollector<Response<Object>> downstream;

    MatchingCollector(String key, FlowCollector<? super Response<Object>> flowCollector) {
        this.key = key;
        this.downstream = (FlowCollector<Response<Object>>) (FlowCollector) flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UserData data = (UserData) value;
        if (data != null && Intrinsics.areEqual((Object) data.token, (Object) this.key)) {
            Object result = this.downstream.emit(new Response.Success<>(new Object()), continuation);
            // The suspension marker is handed back unchanged so the coroutine machinery can resume
            // later; any other result is replaced by Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
