/*
 * Runs a request to block a card and reports it through two LiveData fields. status goes to
 * LOADING, then to CALL_SUCCESS or CALL_FAILURE, and result is set only on success. call() starts
 * its own coroutine, while mock() suspends and must run inside the caller's coroutine.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class BlockCardRepository(private val api: DigitalCardApi) {

    var status: MutableLiveData<Int> = MutableLiveData()
    var result: MutableLiveData<Any> = MutableLiveData()

    // Simulates the block request with a random outcome after a short delay
    suspend fun mock() {
        status.postValue(RequestStatus.LOADING.get())
        delay(2000)
        Random.nextBoolean().let {
            if (it) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(Any())
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun call() {
        // Every call builds a fresh scope from a context made with status, so repeated calls run
        // side by side and nothing here cancels them.
        CoroutineScope(RequestHelper.coroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val response = api.blockCard()
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
