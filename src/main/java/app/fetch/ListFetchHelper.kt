/*
 * Exposes the delivery service internally for fetchDeliveryOptions to query.
 */
package app.fetch

import javax.inject.Inject

class ListFetchHelper @Inject constructor(
    internal val dataSource: DeliveryService,
) {
}
