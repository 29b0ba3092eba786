/*
 * Unblocks a contact through the chat API and publishes progress in status and the returned
 * blocked contact in result. The launched coroutine marks loading, then the callback sets success
 * with the contact, or failure with its message discarded.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnblockRepository(private val chatApi: ChatApi) {

    val result = MutableLiveData<Any>()
    val status = MutableLiveData<Any>()

    /**
     * Both ids are nullable and are handed to the API unchanged; no check here requires either
     * one.
     */
    fun call(userId: Long?, contactId: Long?) {
        CoroutineScope(context = RequestBodyFactory.contextFor(status = status)).launch {
            status.value = RequestStatus.LOADING.get()
            chatApi.unblock(userId, contactId, contactId, object : ChatCallback<BlockedContact> {
                override fun onSuccess(contents: BlockedContact?) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    result.value = contents
                }

                override fun onError(error: String?) {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }

            })
        }
    }
}
