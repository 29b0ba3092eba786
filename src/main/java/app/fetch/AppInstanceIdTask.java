/*
 * Callable that returns the app instance id for the record's package. It does so only when
 * analytics storage consent is granted both by the runtime's state for that package and by the
 * consent category carried on the record. Otherwise it logs a debug message and yields null.
 */
package app.fetch;

import com.evridor.feature.contracts.core.presentation.navigation.GraphContractKt$$ExternalSyntheticLambda113;

import java.util.Objects;
import java.util.concurrent.Callable;

final class AppInstanceIdTask implements Callable {
    final ParcelableRecord record;
    final MeasurementRuntime runtime;

    AppInstanceIdTask(MeasurementRuntime runtime, ParcelableRecord record) {
        this.record = record;
        Objects.requireNonNull(runtime);
        this.runtime = runtime;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The checks short-circuit: the record's category is parsed only after the runtime's
        // consent for the package passes.
        if (runtime.getConsentState(TrackerProvider.checkNotNull(record.packageName)).isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentState.fromCategory(record.category, 100).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            // The id comes from the app record the runtime loads for this same ParcelableRecord.
            return runtime.loadAppRecord(record).getAppInstanceId();
        }
        // The logger is looked up through the runtime's dispatcher
        Object[] args = {runtime};
        int first = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        int second = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        ((ServiceContext) MeasurementRuntime.dispatch(-1346274194, GraphContractKt$$ExternalSyntheticLambda113.nextInt(), args, second, first, 1346274205,
                GraphContractKt$$ExternalSyntheticLambda113.nextInt())).debug()
                .log("Analytics storage consent denied. Returning null app instance id");
        // Callers get null rather than an exception when consent is denied, so they must handle a
        // null result.
        return null;
    }
}
