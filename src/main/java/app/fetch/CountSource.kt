/*
 * Supplies the injected service that collectCount reads via repository.
 */
package app.fetch

import javax.inject.Inject

class CountSource @Inject constructor(internal val repository: DeliveryService) {

}
