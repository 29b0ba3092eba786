/*
 * Pages through a MessageVO list for a thread via getMessageSeenList and gathers the pages in one
 * LiveData. list stores the page size, offset and thread, posts LOADING and requests a page. On
 * success the callback posts CALL_SUCCESS and hands a copy of the result to applyPage. loadMore
 * asks for the next offset with the stored values and is ignored while loading or after the last
 * page.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.data.podchat.api.MessagesApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MessageSeenListPagingRepository(
    private val api: MessagesApi
) {

    private val seenList = MutableLiveData<ArrayList<MessageVO>?>()
    private val status = MutableLiveData<Int>()

    private var pageSize = 0
    private var offset = 0
    private var threadId = 0L

    private var loading = false
    private var lastPageReached = false

    fun loadMore() {
        if (lastPageReached || loading) return
        val nextOffset = pageSize + offset
        list(pageSize, nextOffset, threadId)
    }

    fun getStatus() = status
    fun getSeenList() = seenList

    private fun isInitialOffset(offset: Int): Boolean = offset == 0

    private fun isPageIncomplete(list: List<MessageVO>?) =
        list.isNullOrEmpty() || list.size < pageSize

    private fun applyPage(list: ArrayList<MessageVO>?) {
        loading = false

        // Offset 0 replaces the list. Any later offset appends to the list already held, changing
        // it in place and posting the same instance again so that observers are notified.
        if (isInitialOffset(offset)) {
            seenList.postValue(list)
        } else {
            seenList.value?.addAll(list!!)
            seenList.postValue(seenList.value)
        }

        // Example: with pageSize 10, a page of 10 results leaves paging open, while 7 results end
        // it.
        lastPageReached = isPageIncomplete(list)
    }

    fun list(pageSize: Int, offset: Int, threadId: Long) {
        status.postValue(RequestStatus.LOADING.get())

        this.pageSize = pageSize
        this.offset = offset
        this.threadId = threadId

        loading = true
        lastPageReached = false

        CoroutineScope(RequestBodyFactory.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            api.getMessageSeenList(
                threadId,
                pageSize,
                offset,
                object : ChatCallback<ArrayList<MessageVO>> {
                    override fun onSuccess(result: ArrayList<MessageVO>?) {
                        val list = result
                        status.postValue(RequestStatus.CALL_SUCCESS.get())
                        if (list != null)
                            // A copy is passed, so later appends go into this repository's own
                            // list and not into the object the callback received.
                            applyPage(ArrayList(list))
                    }

                    override fun onError(error: String?) {
                        status.postValue(RequestStatus.CALL_FAILURE.get())
                    }
                }
            )
        }
    }
}
