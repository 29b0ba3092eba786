/*
 * Pairs an app id with the current time, read from the runtime's ClockSource when the object is
 * constructed. One package constructor asks the runtime's app id provider for the id, and the
 * other takes it from the caller. Both delegate to the private constructor, so the time is always
 * read at construction.
 */
package app.fetch;

import com.evridor.feature.contracts.core.presentation.navigation.GraphContractKt$$ExternalSyntheticLambda113;

import java.util.Objects;

final class SessionState {
    final String appId;
    long sessionStart;

    private SessionState(MeasurementRuntime runtime, String appId) {
        Objects.requireNonNull(runtime);
        this.appId = appId;
        Object[] args = {runtime};
        int first = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        int second = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        this.sessionStart = ((ClockSource) MeasurementRuntime.dispatch(850691830, GraphContractKt$$ExternalSyntheticLambda113.nextInt(), args, second, first, -850691830,
                GraphContractKt$$ExternalSyntheticLambda113.nextInt())).currentTimeMillis();
    }

    SessionState(MeasurementRuntime runtime, byte[] marker) {
        this(runtime, runtime.getAppIdProvider().getAppId());
    }

    SessionState(MeasurementRuntime runtime, String appId, byte[] marker) {
        this(runtime, appId);
    }
}
