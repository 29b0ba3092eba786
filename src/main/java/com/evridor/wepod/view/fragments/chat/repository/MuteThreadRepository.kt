/*
 * Asks the chat API to mute a thread and reports the outcome through two LiveData fields. Each
 * call sets status to loading, then the callback sets failure or success, and on success stores
 * the returned id in result.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.podchat.api.ChatApi2
import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MuteThreadRepository(private val chatApi: ChatApi2) {

    /**
     * Keeps the id from the latest success; a failed call leaves the old value untouched.
     */
    val result = MutableLiveData<Any>()
    val status = MutableLiveData<Any>()

    private var called = false

    fun call(threadId: Long) {
        called = true
        CoroutineScope(context = RequestBodyFactory.contextFor(status = status)).launch {
            status.value = RequestStatus.LOADING.get()
            chatApi.mute(threadId = threadId, object : ChatCallback<Any> {
                override fun onError(error: String?) {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }

                override fun onSuccess(uniqueId: Any?) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    result.value = uniqueId
                }
            })
        }
    }

}
