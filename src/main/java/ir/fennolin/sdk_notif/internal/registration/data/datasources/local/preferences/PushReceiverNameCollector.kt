/*
 * Reads the push receiver name from each preference snapshot that arrives from upstream and
 * forwards it downstream.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PushReceiverNameCollector<T>(
	private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val keys = value as Preferences
		val pushReceiver = keys.get(RegistrationDatastoreImpl.Keys.PUSH_NOTIFICATION_RECEIVER_NAME)

		// When the name is absent, an empty string is emitted instead of null.
		this.downstream.emit(pushReceiver.orEmpty())
	}
}
