/*
 * Maps each upstream preferences snapshot to the registration configuration by decoding the JSON
 * string stored under its key with the datastore's Gson. It emits null while nothing is stored.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.preferences.core.Preferences
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for registration configuration
 */
internal class RegistrationConfigFlow(
    private val upstream: Flow<Preferences>,
    private val datastore: RegistrationDatastoreImpl
) : Flow<RegistrationConfig?> {

    /**
     * Every call collects the upstream again, and this class keeps no state between collectors.
     */
    override suspend fun collect(collector: FlowCollector<RegistrationConfig?>) {
        upstream.collect { prefs ->
            val json = prefs[RegistrationDatastoreImpl.Keys.REGISTRATION_CONFIG]
            val config = json?.let {
                datastore.gson.fromJson(it, RegistrationConfig::class.java)
            }
            collector.emit(config)
        }
    }
}
