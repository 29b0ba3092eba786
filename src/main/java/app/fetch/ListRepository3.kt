/*
 * Exposes its ShebaApi2 service publicly for fetchListCollector to call.
 */
package app.fetch

import javax.inject.Inject

class ListRepository3 @Inject constructor(val service: ShebaApi2) {

}
