/*
 * Each collect call starts a new collection of the preferences flow. Every snapshot passes through
 * PushReceiverNameCollector and comes out as a String.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PushReceiverNameFlow(
	private val upstream: Flow<Preferences>,
) : Flow<String> {
	override suspend fun collect(collector: FlowCollector<String>) {
		this.upstream.collect(
			PushReceiverNameCollector(collector)
		)
	}
}
