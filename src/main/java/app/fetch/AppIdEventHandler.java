/*
 * Handles event callbacks. When the first argument is non-empty, it queues an EventDispatchTask2
 * on the runtime's EventBusService. Otherwise it logs an error with the second argument, if the
 * runtime has a context.
 */
package app.fetch;

import android.os.Bundle;
import android.text.TextUtils;

import com.evridor.feature.contracts.core.presentation.navigation.GraphContractKt$$ExternalSyntheticLambda113;

import java.util.Objects;

final class AppIdEventHandler implements EventCallback {
    final MeasurementRuntime runtime;

    AppIdEventHandler(MeasurementRuntime runtime) {
        this.runtime = (MeasurementRuntime) Objects.requireNonNull(runtime);
    }

    @Override
    public final void onEvent(String event, String key, Bundle bundle) {
        // TextUtils.isEmpty treats null and "" alike, so both take the error path and nothing is
        // queued.
        if (TextUtils.isEmpty(event)) {
            // With no context there is no logger, so the value is dropped without any log.
            if (runtime.getContext() != null) {
                runtime.getContext().getLogger().error().log("AppId not known when logging event", key);
            }
        } else {
            // The event bus is looked up through the runtime's dispatcher
            Object[] args = {runtime};
            int first = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
            int second = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
            ((EventBusService) MeasurementRuntime.dispatch(-1515431203, GraphContractKt$$ExternalSyntheticLambda113.nextInt(), args, second, first, 1515431204,
                    GraphContractKt$$ExternalSyntheticLambda113.nextInt())).execute(new EventDispatchTask2(this, event, key, bundle));
        }
    }
}
