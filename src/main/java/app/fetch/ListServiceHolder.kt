/*
 * Carries the injected repository that ListFetchFlow fetches attachments through.
 */
package app.fetch

import javax.inject.Inject

class ListServiceHolder @Inject constructor(
    internal val service: TicketRepository
)
