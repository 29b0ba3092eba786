/*
 * Holds the ShebaApi2 service that fetchItemCollector reads directly.
 */
package app.fetch

import javax.inject.Inject

class GetOtherBanksIbanInfoUseCase @Inject constructor(val service: ShebaApi2) {

}
