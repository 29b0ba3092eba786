/*
 * Carries the injected service whose getTrackingId call collectDelayed awaits.
 */
package app.fetch

import javax.inject.Inject

class DelayedSource @Inject constructor(internal val repository: DeliveryService) {

}
