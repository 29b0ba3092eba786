package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.localmodel.UnreadCount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The unread counts of the listed threads (in no file; written from ChatThreadsViewModel's call): read from the
 * cached threads, which the thread list requests fill and the chat events keep current. A thread not in the cache
 * is left out.
 */
class ThreadUnreadCountRepository @Inject constructor(private val store: LocalChatStore) {

    fun getThreadsUnreadCount(typeCode: String, threadIds: ArrayList<Long>): Flow<Response<List<UnreadCount>?>> = flow {
        emit(Response.Loading())
        try {
            val counts = threadIds.mapNotNull { id ->
                store.findById(id)?.let { cache -> UnreadCount().apply { threadId = id; unreadCount = cache.unreadCount } }
            }
            emit(Response.Success(counts))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
