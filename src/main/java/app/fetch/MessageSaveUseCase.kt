/*
 * Saves local messages through the service as a cold flow that emits Loading, then Success with
 * the returned list, or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.mainmodel.MessageVO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MessageSaveUseCase @Inject constructor(
    private val service: ChatMessageService
) {
    fun saveMessages(chat: String, term: Long, localChat: List<MessageVO>): Flow<Response<ArrayList<*>>> =
        flow {
            try {
                emit(Response.Loading())
                // Copies the list into a new ArrayList first; a result that is not an ArrayList
                // fails the cast below and becomes Failed.
                val res = service.saveMessages(chat, term, ArrayList(localChat))
                emit(Response.Success(res as ArrayList<*>))
            } catch (e: Exception) {
               emit(Response.Failed())
            }

        }

}
