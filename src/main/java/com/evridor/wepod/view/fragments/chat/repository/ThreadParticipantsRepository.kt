/*
 * Fetches a thread's participants in one request and publishes them through two LiveData fields:
 * status moves from LOADING to CALL_SUCCESS or CALL_FAILURE, and participants receives the list.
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

class ThreadParticipantsRepository(private val api: ChatApi) {
    val participants = MutableLiveData<List<Participant>>()
    val status = MutableLiveData<Int>()

    fun call(threadId: Long) {
        // The coroutine context comes from RequestBodyFactory and is built from the status field;
        // the result arrives through the callback, not as a return value.
        CoroutineScope(RequestBodyFactory.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            api.getParticipants(threadId, object : ChatCallback<List<Participant>> {
                override fun onSuccess(result: List<Participant>?) {
                    status.postValue(RequestStatus.CALL_SUCCESS.get())
                    // A null result still reports success but leaves the previously published list
                    // unchanged.
                    result?.let {
                        participants.postValue(it)
                    }
                }

                override fun onError(error: String?) {
                    status.postValue(RequestStatus.CALL_FAILURE.get())
                }
            })
        }
    }
}
