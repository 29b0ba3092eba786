/*
 * Sends a leave request for one thread through ThreadApi and reports the outcome through two
 * LiveData values. status moves to LOADING and then to CALL_SUCCESS or CALL_FAILURE, and on
 * success result receives whatever data the API returned. Each call launches its own coroutine in
 * the context RequestBodyFactory builds for status, and nothing cancels or merges earlier calls.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.podchat.api.ThreadApi
import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LeaveThreadRepository constructor(private val api: ThreadApi) {

    private var result: MutableLiveData<Any> = MutableLiveData()
    private var status: MutableLiveData<Int> = MutableLiveData()

    private var loading: Boolean = false


    fun getResult(): MutableLiveData<Any> {
        return result
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }

    fun leaveThread(threadId: Long) {
        loading = true

        CoroutineScope(RequestBodyFactory.contextFor(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            api.leaveThread(threadId, object : ChatCallback<Any> {
                // result is not touched on error, so it keeps the data from any earlier successful
                // leave.
                override fun onError(message: String?) {
                    status.postValue(RequestStatus.CALL_FAILURE.get())
                }

                override fun onSuccess(data: Any?) {
                    status.postValue(RequestStatus.CALL_SUCCESS.get())
                    result.postValue(data)
                }
            })
        }
    }
}
