package app.fetch

import javax.inject.Inject

/**
 * Injected holder so the polling collector gets the inquiry service.
 */
class StatusServiceHolder @Inject constructor(val service: ShaparakTransactionApi)
