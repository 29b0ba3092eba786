/*
 * Wraps one remote lookup of user ids for a chat in a cold flow that emits loading, then success
 * or failure.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ContactRepo @Inject constructor(private val source: ChatMessageService) {

    fun loadUserIdsFlow(accessToken: String, chatId: Long, userId: ArrayList<Long>) = flow {
        try {
            emit(Response.Loading())
            val result = source.getUserIds(accessToken, chatId, userId)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // Failed carries no error detail, and the caught exception is dropped here.
            emit(Response.Failed())
        }
    }

}
