/*
 * Unmutes a thread via the chat API and publishes progress and result as LiveData. Status goes to
 * loading, then to success or failure from the callback.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.podchat.api.ChatApi2
import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnMuteThreadRepository(private val chatApi: ChatApi2) {

    val result = MutableLiveData<Any>()
    val status = MutableLiveData<Any>()

    private var called = false

    fun call(threadId: Long) {
        called = true
        CoroutineScope(context = RequestBodyFactory.contextFor(status = status)).launch {
            status.value = RequestStatus.LOADING.get()
            chatApi.unmute(threadId = threadId, object : ChatCallback<Any> {
                // The error text is dropped; observers learn of a failure only through the status
                // value.
                override fun onError(error: String?) {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }

                // Status is set before result, so a status observer sees success before the new id
                // arrives.
                override fun onSuccess(uniqueId: Any?) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    result.value = uniqueId
                }
            })
        }
    }

}
