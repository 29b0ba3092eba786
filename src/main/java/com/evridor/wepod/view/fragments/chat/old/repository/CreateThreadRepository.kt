/*
 * Sends one create-thread request through ChatApi and exposes the result as two LiveData values
 * that callers read through the getters. call() sets status to LOADING inside a coroutine whose
 * context is built by ApiCallHelper.handle(status). The callback then writes CALL_SUCCESS or
 * CALL_FAILURE, and stores the new Thread only on success. clear() sets both values to null, so a
 * later observer does not receive an old result.
 */
package com.evridor.wepod.view.fragments.chat.old.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.network.system.ApiCallHelper
import com.evridor.wepod.data.podchat.api.ChatApi
import com.fennolin.podchat.mainmodel.Invitee
import com.fennolin.podchat.mainmodel.Thread
import k7.ChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateThreadRepository(
    private val api: ChatApi
) {
    private var thread = MutableLiveData<Thread>()
    private var status = MutableLiveData<Int>()
    private var inProgress = false

    fun call(
        threadType: Int,
        invitees: Array<Invitee>,
        threadTitle: String?,
        description: String?,
        image: String?,
        metadata: String?
    ) {
        inProgress = true
        CoroutineScope(ApiCallHelper.handle(status)).launch {
            status.value = RequestStatus.LOADING.get()
            api.createThread(
                threadType,
                invitees,
                threadTitle,
                description,
                image,
                metadata,
                object : ChatCallback<Thread> {
                    // Status is set before thread, so an observer of status alone sees success one
                    // step before the thread value changes.
                    override fun onSuccess(Thread: Thread) {
                        status.value = RequestStatus.CALL_SUCCESS.get()
                        thread.value = Thread
                    }

                    // The error message is dropped, and only the failure code reaches observers.
                    override fun onError(errorMessage: String?) {
                        status.value = RequestStatus.CALL_FAILURE.get()
                    }
                }

            )
        }
    }

    fun clear() {
        thread.value = null
        status.value = null
    }

    fun getThread(): MutableLiveData<Thread> {
        return thread
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }
}
