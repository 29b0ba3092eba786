/*
 * Reads the client id from each preference snapshot that arrives from upstream and forwards it
 * downstream.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ClientIdCollector<T>(
	private val downstream: FlowCollector<Long>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val keys = value as Preferences
		val clientId = keys.get(RegistrationDatastoreImpl.Keys.CLIENT_ID)

		// When the key is absent, the value sent downstream is 0L rather than null.
		this.downstream.emit(clientId ?: 0L)
	}
}
