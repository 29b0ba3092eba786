/*
 * Marks a thread as muted, optionally on the server first and then in the stored thread JSON,
 * emitting Loading and then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import com.google.gson.Gson
import com.google.gson.JsonNull

class MuteThreadUseCase @Inject constructor(
    private val chatService: ThreadService,
    private val threadRepository: LocalChatStore,
    private val serializer: Gson
) {

    fun muteThread(
        token: String,
        theadId: Long,
        localMuteThread: Boolean
    ): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            // A true flag means a local-only change, so the server call is skipped.
            if (!localMuteThread)
                chatService.muteThread(
                    token,
                    theadId
                )

            // A thread missing from the store is left alone, and the flow still reports Success.
            threadRepository.findById(theadId)
                ?.let {
                    var thread = it.parseThread(serializer)
                    thread.isMute = true
                    // The edited object is serialized back with its runtime class so the stored
                    // JSON keeps the mute flag.
                    it.threadJson =
                        if (thread == null) serializer.toJson(JsonNull.INSTANCE)
                        else serializer.toJson(thread, thread.javaClass)

                    threadRepository.update(it)
                }

            emit(Response.Success(Any()))
        } catch (ex: Exception) {
            emit(Response.Failed())
        }
    }

}
