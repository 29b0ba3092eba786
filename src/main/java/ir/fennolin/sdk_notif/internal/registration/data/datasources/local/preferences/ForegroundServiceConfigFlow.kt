/*
 * Maps every preferences snapshot from the upstream flow to the foreground service configuration,
 * reading the JSON string under its key and decoding it with the datastore's Gson. An absent key
 * gives null.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.preferences.core.Preferences
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits the ForegroundService domain configuration.
 */
internal class ForegroundServiceConfigFlow(
    private val upstream: Flow<Preferences>,
    private val datastore: RegistrationDatastoreImpl
) : Flow<ForegroundServiceDomainConfig?> {

    override suspend fun collect(collector: FlowCollector<ForegroundServiceDomainConfig?>) {
        upstream.collect { prefs ->
            val json = prefs[RegistrationDatastoreImpl.Keys.FOREGROUND_SERVICE_CONFIG]
            val config = json?.let {
                datastore.gson.fromJson(it, ForegroundServiceDomainConfig::class.java)
            }
            // One value is emitted for each upstream snapshot, and it is emitted again even when
            // the stored config has not changed.
            collector.emit(config)
        }
    }
}
