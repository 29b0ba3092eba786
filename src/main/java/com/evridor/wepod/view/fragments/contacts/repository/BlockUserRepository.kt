/*
 * Sends a block request for one user and reports progress through two LiveData holders: status
 * goes to a loading code, then to a success or failure code from the callback, while result gets
 * the callback's value only on success.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.data.podchat.api.ContactApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlockUserRepository(private val api: ContactApi) {

    private val status = MutableLiveData<Int>()

    private val result = MutableLiveData<Long>()

    fun call(userId: Long) {
        CoroutineScope(RequestBodyFactory.createContext(status)).launch {
            // postValue works from any thread, but if success is posted before this value reaches
            // the main thread, observers may see only the later value.
            getStatus().postValue(RequestStatus.LOADING.get())
            api.blockUser(userId, userId, object : ChatCallback<Long> {
                override fun onSuccess(t: Long?) {
                    getStatus().postValue(RequestStatus.CALL_SUCCESS.get())
                    getResult().postValue(t)
                }

                override fun onError(error: String?) {
                    getStatus().postValue(RequestStatus.CALL_FAILURE.get())
                }
            })
        }
    }

    fun getResult() = result

    fun getStatus() = status
}
