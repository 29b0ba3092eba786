/*
 * Wraps one invite call in a cold flow that emits Loading, then Success with the result, or Failed
 * if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ParticipantInviter @Inject constructor(private val inviteRepo: ChatMessageService) {

    fun inviteParticipants(
        threadId: String,
        invites: ArrayList<Long>,
        userAdmin: Boolean
    ) = flow {
        try {
            emit(Response.Loading())

            val data = inviteRepo.invite(
                threadId,
                invites,
                userAdmin
            )
            emit(Response.Success(data))
        } catch (e: Exception) {
            // The exception is dropped, so collectors see Failed without its cause.
            emit(Response.Failed())
        }
    }
}
