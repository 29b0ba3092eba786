/*
 * Holds the injected TransferApi that TransferRequestCollector calls through its owner.
 */
package app.fetch

import javax.inject.Inject

class TransferServiceHolder @Inject constructor(val service: TransferApi)
