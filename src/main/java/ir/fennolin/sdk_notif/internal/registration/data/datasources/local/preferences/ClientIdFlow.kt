/*
 * Each collect call starts a new collection of the preferences flow. Every snapshot passes through
 * ClientIdCollector and comes out as a Long.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientIdFlow(
	private val upstream: Flow<Preferences>,
) : Flow<Long> {
	override suspend fun collect(collector: FlowCollector<Long>) {
		this.upstream.collect(
			ClientIdCollector(collector)
		)
	}
}
