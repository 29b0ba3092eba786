/*
 * Maps each upstream preferences snapshot to the socket domain configuration, decoding the JSON
 * under its key with the datastore's Gson. Null means no config is stored.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.preferences.core.Preferences
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits the stored socket domain configuration.
 */
internal class SocketDomainConfigFlow(
    private val upstream: Flow<Preferences>,
    private val datastore: RegistrationDatastoreImpl
) : Flow<SocketDomainConfig?> {

    override suspend fun collect(collector: FlowCollector<SocketDomainConfig?>) {
        upstream.collect { prefs ->
            val json = prefs[RegistrationDatastoreImpl.Keys.SOCKET_CONFIG]
            val config = json?.let {
                datastore.gson.fromJson(it, SocketDomainConfig::class.java)
            }
            // Emitting suspends until the downstream collector has handled the value, so upstream
            // snapshots are processed one at a time.
            collector.emit(config)
        }
    }
}
