/*
 * Loads a thread's message history page by page and keeps it in ChatMessageCacheManager, whose
 * messages LiveData this class exposes. list stores the page size, offset and thread, sets
 * loading, and requests one page. On success, after a one-second delay on the main thread, the
 * page is added to the cache. Reactions for that page are then fetched in a second coroutine and
 * merged in, and the last-page flag is updated. loadMore reuses the stored values to ask for the
 * next offset and does nothing while loading is set or after a short page.
 */
package com.evridor.wepod.view.fragments.chat.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.local.database.dao.ChatMessageCacheDao
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.data.podchat.api.MessagesApi
import com.evridor.wepod.data.podchat.api.ReactionApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import com.evridor.wepod.view.fragments.chat.system.ChatMessageCacheManager
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetHistoryRepository(
    private val messageApi: MessagesApi,
    private val reactionApi: ReactionApi,
    gson: Gson,
    coroutineScope: CoroutineScope,
    chatMessageCacheDao: ChatMessageCacheDao
) {

    private val cacheManager: ChatMessageCacheManager =
        ChatMessageCacheManager(gson, coroutineScope, chatMessageCacheDao)

    private val status = MutableLiveData<Int>()

    private var cachedMessages = MutableLiveData<ArrayList<MessageVO>>()

    /**
     * Cleared by the first delivered page and never set back to true in this class.
     */
    private var firstPage = true

    private var pageSize = 0
    private var offset = 0
    private var threadId = 0L
    private var lastPageReached = false
    private var loading = false

    init {
        // The field is replaced here by the manager's own LiveData, so getCachedMessages hands out
        // that same object and cache updates reach its observers.
        cachedMessages = cacheManager.messages
    }

    private fun isInitialOffset(offset: Int): Boolean {
        return offset == 0
    }

    private fun isPageIncomplete(list: List<MessageVO>?): Boolean {
        return list.isNullOrEmpty() || list.size < pageSize
    }

    fun loadMore() {
        if (lastPageReached || loading) return
        // Example: after list(20, 0, id) the next offset is 20, and after that page it is 40.
        val nextOffset = pageSize + offset
        list(pageSize, nextOffset, threadId)
    }

    fun getFirstPage() = firstPage
    fun getLastPageReached() = lastPageReached
    fun getCacheManager() = cacheManager
    fun getCachedMessages() = cachedMessages
    fun getStatus() = status
    fun getThreadId() = threadId

    fun list(pageSize: Int, offset: Int, threadId: Long) {
        this.pageSize = pageSize
        this.offset = offset
        this.threadId = threadId

        loading = true
        lastPageReached = false

        CoroutineScope(RequestBodyFactory.requestContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())

            messageApi.getHistory(
                pageSize.toLong(),
                offset.toLong(),
                threadId,
                object : ChatCallback<ArrayList<MessageVO>> {

                    private fun deliverList(list: ArrayList<MessageVO>?) {
                        status.postValue(RequestStatus.CALL_SUCCESS.get())
                        if (list != null) {
                            handleListResult(list)
                        }
                    }

                    override fun onSuccess(result: ArrayList<MessageVO>?) {
                        // Deliver on the main thread after a short delay
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                deliverList(result)
                            },
                            1000
                        )
                    }

                    override fun onError(error: String?) {
                        status.postValue(RequestStatus.CALL_FAILURE.get())
                    }
                })
        }
    }

    /**
     * Runs on the main thread through the Handler post. addList gets true only when the stored
     * offset is 0, which marks a fresh load of the thread.
     */
    private fun handleListResult(list: ArrayList<MessageVO>?) {
        firstPage = false

        loading = false
        cacheManager.addList(
            threadId,
            list,
            isInitialOffset(offset)
        )

        // Reactions are fetched and merged only after the page is already in the cache, so
        // messages can appear before their reactions.
        CoroutineScope(RequestBodyFactory.requestContext(status)).launch {
            val updatedMessages = reactionApi.getReactions(
                ChatTypeCode.DEFAULT.code,
                threadId,
                list
            )
            cacheManager.addReactions(updatedMessages)
        }

        // Example: with pageSize 20, a page of 13 messages, an empty page or a null page sets
        // lastPageReached and stops loadMore.
        lastPageReached = isPageIncomplete(list)
    }

    fun evictMessage(messageId: Long) {
        cacheManager.checkBrokenId(messageId)
    }
}
