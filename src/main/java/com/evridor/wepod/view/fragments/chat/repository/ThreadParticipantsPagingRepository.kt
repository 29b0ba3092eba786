/*
 * Loads a thread's participants page by page through the chat API and publishes them in LiveData
 * for observers. list starts a request and records its offset, count, thread and filter; loadMore
 * repeats the request for the next window; applyParticipants either replaces or extends the
 * published list. The isLoading and isEndReached flags are shared by these methods and stop
 * loadMore while a page is pending or after an empty page.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.data.podchat.api.ChatApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import com.fennolin.podchat.mainmodel.Participant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThreadParticipantsPagingRepository(private val api: ChatApi) {
    /**
     * Holds the value returned by the latest getParticipantsPage call, so a later list call makes
     * earlier responses stale.
     */
    var query = ""

    val participants = MutableLiveData<ArrayList<Participant>>()
    val status = MutableLiveData<Int>()

    private var isLoading = false
    private var isEndReached = false

    private var offset = 0
    private var count = 0
    private var threadId: Long = 0
    private var filter: String? = null

    fun reset() {
        participants.postValue(ArrayList())
        status.postValue(RequestStatus.LOADING.get())
        query = ""
        isLoading = false
        isEndReached = false
        offset = 0
        count = 0
        threadId = 0
        filter = null
    }

    fun loadMore() {
        if (!isEndReached && !isLoading)
            // Requests the next window with the same size; for example, offset 20 with count 20
            // requests offset 40 next.
            list(offset + count, count, threadId, filter)
    }

    fun list(requestOffset: Int, requestCount: Int, reqThreadId: Long, reqFilter: String?) {
        status.postValue(RequestStatus.LOADING.get())
        offset = requestOffset
        count = requestCount
        threadId = reqThreadId
        filter = reqFilter
        isLoading = true
        isEndReached = false
        CoroutineScope(RequestBodyFactory.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            query = api.getParticipantsPage(
                reqThreadId,
                requestOffset,
                requestCount,
                reqFilter,
                object : ChatCallback<ArrayList<Participant>> {
                    override fun onResult(result: ArrayList<Participant>?, uniqueId: String?) {
                        // Only the response to the latest request is applied
                        if (query == uniqueId) {
                            status.postValue(RequestStatus.CALL_SUCCESS.get())
                            result?.let {
                                applyParticipants(ArrayList(it))
                            }
                        }
                    }

                    override fun onError(error: String?) {
                        status.postValue(RequestStatus.CALL_FAILURE.get())
                    }
                },
            )
        }

    }

    private fun applyParticipants(newParticipants: ArrayList<Participant>) {
        isLoading = false
        // A count of zero replaces the published list; any other count appends the page to the
        // list already there.
        if (count == 0)
            participants.postValue(newParticipants)
        else {
            participants.value?.addAll(newParticipants)
            participants.postValue(participants.value)
        }
        // An empty page marks the end, so later loadMore calls do nothing until list or reset runs
        // again.
        isEndReached = newParticipants.isEmpty()
    }
}
