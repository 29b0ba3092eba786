/*
 * Maps every preferences snapshot from the upstream flow to the background service configuration,
 * decoding the JSON string stored under its key with the datastore's Gson. An absent key gives
 * null.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.preferences.core.Preferences
import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits the BackgroundService domain configuration.
 */
internal class BackgroundServiceConfigFlow(
    private val upstream: Flow<Preferences>,
    private val datastore: RegistrationDatastoreImpl
) : Flow<BackgroundServiceDomainConfig?> {

    override suspend fun collect(collector: FlowCollector<BackgroundServiceDomainConfig?>) {
        upstream.collect { prefs ->
            val json = prefs[RegistrationDatastoreImpl.Keys.BACKGROUND_SERVICE_CONFIG]
            val config = json?.let {
                // If the stored JSON is malformed, Gson throws here, and that exception ends the
                // collection.
                datastore.gson.fromJson(it, BackgroundServiceDomainConfig::class.java)
            }
            collector.emit(config)
        }
    }
}
