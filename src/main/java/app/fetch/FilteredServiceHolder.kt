package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.TicketListModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Injected holder supplying TicketRepository to FilteredFetchFlow for paged ticket lists.
 */
class FilteredServiceHolder @Inject constructor(
    internal val service: TicketRepository
) {
    /** One page of the user's tickets in one state, as the ticket list view model asks for it. */
    @Suppress("UNCHECKED_CAST")
    fun getTicketList(offset: Int, count: Int, searching: String?, ticketState: Int): Flow<Response<TicketListModel>> =
        flow<Response<Any>> { FilteredFetchFlow(this@FilteredServiceHolder, offset, count, searching, ticketState) }
            as Flow<Response<TicketListModel>>
}
