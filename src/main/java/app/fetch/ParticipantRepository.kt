/*
 * Exposes participant fetching as a cold flow, so every collection repeats the loading emission
 * and the network request with the same paging and token arguments.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.model.ResultParticipant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ParticipantRepository @Inject constructor(
    private val api: ThreadService
) {
    fun fetch(
        threadId: String, offset: Long, count: Long, uniqueId: Long, token: String
    ): Flow<Response<ResultParticipant>> {
        return flow { fetchParticipant(api, threadId, offset, count, uniqueId, token) }
    }
}
