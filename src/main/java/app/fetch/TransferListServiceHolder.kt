package app.fetch

import javax.inject.Inject

/**
 * Injected holder so the list collector gets its service.
 */
class TransferListServiceHolder @Inject constructor(val service: SmartTransferApi2)
