/*
 * Gives chat screens one entry point to message history. Most calls go straight to the
 * repository's cacheManager, while paging by offset, thread eviction, loadMore and status go to
 * the repository itself. Observers read the cached message list through getHistoryResult, and
 * getFirstHistoryMessage looks at the head of that same list. Each method only delegates, so the
 * order of calls and all state rules are set by the repository and the cache manager.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.GetHistoryRepository
import com.fennolin.podchat.mainmodel.MessageVO
import org.json.JSONObject

class GetHistoryViewModel(

    private val repository: GetHistoryRepository

) : ViewModel() {


    fun sendHistoryRequest(
        threadId: Long,
        count: Int,
        text: String?,
        metaData: JSONObject?,
        refresh: Boolean,
        notify: Boolean,
        uniqueId: String?
    ) {
        repository.cacheManager.sendHistoryRequest(
            threadId,
            count,
            text,
            metaData,
            refresh,
            notify,
            uniqueId
        )
    }


    /**
     * Asks the repository for the page at offset for threadId. The middle fetchPage argument is
     * always 0 here.
     */
    fun loadHistoryFromOffset(offset: Int, threadId: Long) {
        repository.fetchPage(
        offset,
        0,
            threadId
    )

    }

    /**
     * A null id counts as local at once, without asking the cache manager. Any other id is decided
     * by the cache manager.
     */
    fun isLocalMessage(messageId: Long?): Boolean {

        if (messageId == null)
            return true

        return repository.cacheManager.isLocalMessage(messageId)
    }


    fun addHistoryMessage(historyItem: MessageVO?) {
        repository.cacheManager.addHistoryMessage(historyItem)
    }

    fun fetchHistoryBefore(
        threadId: Long,
        count: Int,
        lastMessageId: Long?,
        deleted: Boolean
    ) {
        repository.cacheManager.fetchHistoryBefore(
            threadId,
            count,
            lastMessageId,
            deleted
        )
    }


    fun getHistoryResult() = repository.cachedMessages


    fun replaceHistoryMessage(historyItem: MessageVO?) {
        repository.cacheManager.replaceHistoryMessage(historyItem)
    }

    fun removeHistoryMessage(messageId: Long?) {
        repository.cacheManager.removeHistoryMessage(messageId)
    }

    /**
     * Selecting a thread evicts that thread's messages from the repository, keyed by threadId.
     */
    fun selectHistoryThread(threadId: Long) {
        repository.evictMessage(threadId)
    }

    fun resetHistory() {
        repository.cacheManager.resetHistory()
    }

    fun fetchHistoryItem(messageId: Long) {
        repository.cacheManager.fetchHistoryItem(messageId)
    }


    fun clearHistoryMessages() {
        repository.cacheManager.clearHistoryMessages()
    }

    fun updateHistoryMessage(messageId: Long) {
        repository.cacheManager.updateHistoryMessage(messageId)
    }

    fun deleteThreadHistory(threadId: Long) {
        repository.cacheManager.deleteThreadHistory(threadId)
    }

    fun deleteHistoryMessage(roomId: Long, messageId: Int, deleteSelf: Boolean) {
        repository.cacheManager.deleteHistoryMessage(roomId, messageId, deleteSelf)
    }

    fun loadHistoryPage(pageNumber: Long, count: Int, offset: Int, pageUp: Boolean) {
        // the cache manager takes offset before count
        repository.cacheManager.loadHistoryPage(pageNumber, offset, count, pageUp)

    }

    fun loadMore() {
        repository.loadMore()
    }

    fun isLoading(): Boolean = repository.lastPageReached

    fun getHistoryLoadState() = repository.status

    fun hasMoreHistory() = repository.firstPage

    /**
     * Returns index 0 of the current cached list, or null when the holder has no value or the list
     * is empty. For example, a list of three messages yields its first message, and an empty list
     * yields null.
     */
    fun getFirstHistoryMessage(): MessageVO? {
        return if (getHistoryResult().value != null && (getHistoryResult().value?.size ?: 0) > 0)
            getHistoryResult().value!![0]
        else
            null
    }


}
