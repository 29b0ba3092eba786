/*
 * Searches participants by contact after a loading state and a half-second pause, and emits the
 * first hit only when it matches.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.model.ResultParticipant
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class ParticipantRepo @Inject constructor(private val source: ThreadService) {

    fun fetchParticipantFlow(
        accessToken: String,
        userId: Long,
        contact: String,
        threadId: Long?
    ) = flow<Response<Participant>> {
        try {
            emit(Response.Loading())
            delay(500)
            val result: ResultParticipant? = source.searchParticipants(
                accessToken,
                userId,
                1,
                offset = 0,
                contact = contact
            )
            // An empty or missing participant list yields Success(null), not Failed, so collectors
            // must treat null as "not found".
            if (!result?.participants.isNullOrEmpty()) {
                val fetchedParticipant = result?.participants?.get(0)
                // Only the first result is checked: it is accepted if its username equals the
                // searched contact or its id equals threadId. For example, searching "ali" that
                // returns "alice" with a different id gives Success(null).
                if (fetchedParticipant?.username == contact || fetchedParticipant?.id == threadId) {
                    emit(Response.Success(result?.participants?.get(0)))
                } else {
                    emit(Response.Success(null))
                }
            } else {
                emit(Response.Success(null))
            }
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }

}
