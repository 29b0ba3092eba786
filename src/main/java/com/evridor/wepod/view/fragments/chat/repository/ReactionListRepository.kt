/*
 * Starts the reaction-list request and holds its two LiveData streams, the list and the request
 * status, which ReactionCallback later fills in.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.network.system.NetworkHelper
import com.evridor.wepod.data.podchat.api.PodChatApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReactionListRepository(private val api: PodChatApi) {

    /**
     * Stays empty until the first successful callback, and a later success overwrites it.
     */
    private var reactions = MutableLiveData<ArrayList<Any>?>()
    private var status = MutableLiveData<Int>()
    private var called = false

    fun fetchReactions(threadId: Long, messageId: Long) {
        called = true
        // The coroutine only marks the status as LOADING and hands the request to the API. The
        // result comes back later through a new ReactionCallback bound to this repository, not as
        // a return value.
        CoroutineScope(NetworkHelper.coroutineContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            api.fetchReactionList(
                threadId,
                messageId,
                ReactionCallback(this@ReactionListRepository)
            )
        }
    }

    fun getReactions(): MutableLiveData<ArrayList<Any>?> {
        return reactions
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }
}
