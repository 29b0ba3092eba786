/*
 * Injectable holder that lets WepodTransferFlow reach a TransferApi within the module, the same
 * type ShebaTransferUseCase holds.
 */
package app.fetch

import javax.inject.Inject

class WepodTransferUseCase @Inject constructor(internal val repository: TransferApi)
