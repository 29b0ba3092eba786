package app.fetch

import javax.inject.Inject

/**
 * Injected holder supplying TicketRepository to FilteredFetchFlow for paged ticket lists.
 */
class FilteredServiceHolder @Inject constructor(
    internal val service: TicketRepository
)
