/*
 * Persistence contract for the chosen push provider, a force-provider flag and the time of the
 * last provider update. Reads are Flows that emit the stored values. Writes and clears are suspend
 * functions taking a Continuation, and clearData is declared separately from the two single-field
 * clears.
 */
package ir.fennolin.sdk_notif.internal.provider.data.datasources.local.preferences;

import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ProviderDatastore {

    Flow<Provider> getProvider();

    Object savePushSdkProvider(
            Provider provider,
            Continuation<? super Unit> continuation
    );

    Flow<Boolean> isForceProvider();

    Flow<Long> getLastProviderUpdateTimestamp();

    Object saveForceProvider(
            boolean forceProvider,
            Continuation<? super Unit> continuation
    );

    Object saveLastProviderUpdateTimestamp(
            long timestamp,
            Continuation<? super Unit> continuation
    );

    Object clearPushSdkProvider(
            Continuation<? super Unit> continuation
    );

    Object clearForceProvider(
            Continuation<? super Unit> continuation
    );

    Object clearData(
            Continuation<? super Unit> continuation
    );

}
