/*
 * Carries the injected repository whose ticket-detail call RangeFetchFlow makes.
 */
package app.fetch

import javax.inject.Inject

class RangeServiceHolder @Inject constructor(
    internal val service: TicketRepository
)
