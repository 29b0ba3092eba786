/*
 * Turns thread-list calls to ThreadService into cold flows that emit Loading first, then either
 * Success with the page or Failed if anything inside the try throws. The operator form returns the
 * service page directly. fetchThreads can also mirror the page into LocalChatStore as
 * ChatThreadCache rows, which hold the thread and its last message serialized with Gson.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ThreadRepository @Inject constructor(
    private val api: ThreadService,
    private val store: LocalChatStore,
    private val serializer: Gson
) {
    /**
     * One page of threads whose name holds [name] (all with a null name), straight from the service, with no cache
     * write (in no file; written from ChatDestinationThreadViewModel's call). Archived threads are not asked for.
     */
    operator fun invoke(thradType: String, count: Long, offSet: Long, name: String?, isArchive: Boolean): Flow<Response<ArrayList<Thread>>> =
        flow {
            emit(Response.Loading())
            try {
                // A null page from the service becomes an empty list, so collectors of this
                // Success never get null.
                emit(Response.Success(api.getThreads(thradType, count, offSet, name) ?: arrayListOf()))
            } catch (ex: Exception) {
                emit(Response.Failed())
            }
        }

    fun fetchThreads(
        token: String,
        preferLocal: Boolean,
        offset: Long,
        limit: Long
    ): Flow<Response<List<Thread>>> {
        return flow {
            var response: List<Thread>? = null
            try {
                emit(Response.Loading())


                // The name filter is null, so the page is not narrowed by name.
                response = api.getThreads(token, offset, limit, null)
                if (preferLocal) {
                    // A limit of 0 wipes the whole cache before this page is saved.
                    if (limit == 0L) {
                        store.clearCache()
                    }
                    // Pinned threads get an order from their page position. For example, limit 2,
                    // offset 10 and index 0 give 2*10+0+1 = 21. Unpinned threads get null. A null
                    // response saves nothing.
                    val localItems =
                        response
                            ?.mapIndexed { index, dto ->
                                ChatThreadCache(
                                    dto.id,
                                    dto.time,
                                    dto.isPin,
                                    if (dto.isPin) (limit * offset + index + 1).toInt() else null,
                                    dto.unreadCount,
                                    dto.lastSeenMessageId,
                                    dto.lastMessageVO?.id,
                                    serializer.toJson(dto.lastMessageVO),
                                    serializer.toJson(dto)
                                )
                            }
                    localItems?.let { itemsToSave ->
                        store.insertItems(itemsToSave)
                    }
                }
                // Unlike the operator form, Success here can carry null when the service returned
                // null.
                emit(Response.Success(response))
            } catch (ex: Exception) {
                emit(Response.Failed())
            }
        }
    }
}
