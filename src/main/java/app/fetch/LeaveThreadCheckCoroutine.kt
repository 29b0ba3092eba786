/*
 * Tells, as a flow of Loading then Success or Failed, whether a user is not the sole participant
 * left in a thread. Cancellation is rethrown, while any other failure of the participant call
 * emits Failed and ends the flow.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.mainmodel.Participant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ParticipantServiceHolder.leaveThreadCheck(
    threadToken: String,
    threadId: Long,
    coreUserId: Long,
): Flow<Response<Boolean?>> {
    return flow {
            emit(Response.Loading())
            val response: List<Participant?>? = try {
                service.getThreadParticipants(threadToken, threadId, 2, 0, null)?.participants
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                emit(Response.Failed())
                return@flow
            }

            // The user is the only participant left in the thread.
            if (response != null) {
                // With one entry whose coreUserId equals the given id the result is false; two
                // entries, a null entry or another id fall through to true.
                if (response.size == 1 && response[0]?.coreUserId == coreUserId) {
                    emit(Response.Success(false))
                    return@flow
                }
            }

            // A null participant list also reaches this line and yields true.
            emit(Response.Success(true))
    }
}
