/*
 * Carries the injected repository that ListAllFetchFlow reads its subjects from.
 */
package app.fetch

import javax.inject.Inject

class ListAllServiceHolder @Inject constructor(
    internal val service: TicketRepository
)
