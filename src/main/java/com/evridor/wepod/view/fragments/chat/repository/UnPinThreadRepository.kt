/*
 * Unpins a thread through the chat API and exposes status and result as LiveData for observers.
 * Loading is set inside the launched coroutine before the request, and the callback later replaces
 * it with success or failure.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.podchat.api.ChatApi2
import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnPinThreadRepository(private val chatApi: ChatApi2) {

    val result = MutableLiveData<Any>()
    val status = MutableLiveData<Any>()

    private var called = false

    fun call(threadId: Long) {
        called = true
        CoroutineScope(context = RequestBodyFactory.contextFor(status = status)).launch {
            // Loading is set before the API call so observers see it even if the callback runs
            // right away.
            status.value = RequestStatus.LOADING.get()
            chatApi.unpin(threadId = threadId, object : ChatCallback<Any> {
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
