/*
 * Injectable holder that lets ShebaTransferFlow reach a TransferApi within the module.
 */
package app.fetch

import javax.inject.Inject

class ShebaTransferUseCase @Inject constructor(internal val repository: TransferApi)
