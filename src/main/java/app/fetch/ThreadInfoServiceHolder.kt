/*
 * Injectable holder giving the getThreadInfo flow its InvoiceService.
 */
package app.fetch

import javax.inject.Inject

class ThreadInfoServiceHolder @Inject constructor(
    val service: InvoiceService,
)
