/*
 * Fetches the details of one thread by id through ChatApi.getThreads and publishes the first
 * returned item as threadResult. requestStatus moves from LOADING to CALL_SUCCESS or CALL_FAILURE.
 * A successful but empty result leaves threadResult unchanged.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.data.podchat.api.ChatApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThreadDetailRepository(
    private val threadApi: ChatApi
) {
    val requestStatus = MutableLiveData<Int>()
    val threadResult = MutableLiveData<Any>()
    private var threadRequested: Boolean = false

    fun call(threadId: Long) {

        threadRequested = true

        // getThreads takes a list of ids, so the single id is wrapped in a one-element list.
        val list = ArrayList<Long>()
        list.add(threadId)

        CoroutineScope(RequestBodyFactory.errorHandler(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            // Only the first element of the result is used below, in line with count = 1 and
            // offset = 0.
            threadApi.getThreads(
                count = 1,
                offset = 0,
                threadIds = list,
                threadName = null,
                callback = object : ChatCallback<ArrayList<Any>> {
                    override fun onSuccess(result: ArrayList<Any>) {
                        handleSuccess(result)
                    }

                    override fun onError(errorMessage: String?) {
                        requestStatus.value = RequestStatus.CALL_FAILURE.get()
                    }

                    // The parameter is nullable, but onSuccess always passes a non-null list, so
                    // the null check only matters for other callers.
                    fun handleSuccess(result: ArrayList<Any>?) {
                        requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                        // Example: a result of [] sets CALL_SUCCESS but leaves threadResult
                        // holding its earlier value. Observers therefore cannot tell an empty
                        // result apart from the prior value by threadResult alone.
                        if (result != null) {
                            if (result.size > 0) {
                                threadResult.value = result[0]
                            }
                        }
                    }
                }
            )
        }
    }
}
