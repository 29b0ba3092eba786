package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Injected holder supplying TicketRepository to ItemFetchFlow for single-subject lookups.
 */
class ItemServiceHolder @Inject constructor(
    internal val service: TicketRepository
) {
    /** The subject's knowledge-base text, as the subject info view model asks for it. */
    fun getSubjectInfo(subjectId: Long): Flow<Response<Any>> = flow<Response<Any>> { ItemFetchFlow(this@ItemServiceHolder, subjectId) }
}
