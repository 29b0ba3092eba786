package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits whether a manual socket config is stored; false when unset.
 */
internal class HasManualSocketConfigFlow(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // An unset key maps to false, so collectors never see null and cannot tell unset from
        // false.
        upstream.collect { prefs ->
            collector.emit(
                prefs[RegistrationDatastoreImpl.Keys.HAS_MANUAL_SOCKET_CONFIG] ?: false
            )
        }
    }
}
