package app.fetch

import javax.inject.Inject

/**
 * Injected holder so the details collector gets its service.
 */
class DetailsServiceHolder @Inject constructor(val service: ShaparakApi2)
