package app.fetch

import javax.inject.Inject

/**
 * Injected holder supplying TicketRepository to ItemFetchFlow for single-subject lookups.
 */
class ItemServiceHolder @Inject constructor(
    internal val service: TicketRepository
)
