/*
 * Gives a support phone number to callbacks, loading it from a remote JSON config the first time
 * and caching it in memory after that. requestSupportNumber passes a cached number straight to the
 * callback. Otherwise callApi starts a fetch on the IO dispatcher and, once a number arrives,
 * calls requestSupportNumber again so the callback receives it. The inProgress flag stops
 * concurrent requests from starting a second fetch, so a request made while a fetch is running
 * never has its callback called.
 */
package com.evridor.wepod.common.supportnumber

import com.evridor.wepod.data.network.api.SupportNumberApi

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SupportNumberHandler(private val api: SupportNumberApi) {

    @Volatile
    private var supportNumber: String? = null

    @Volatile
    private var inProgress = false

    @Synchronized
    private fun callApi(doNext: (String) -> Unit) {
        if (!inProgress) {
            inProgress = true
            CoroutineScope(Dispatchers.IO + createExceptionHandler()).launch {
                supportNumber = api.getSupportNumber(
                    "https://config.example/config/android/support.json"
                )?.supportNumber

                // The second call finds the cached number, so doNext runs on the IO dispatcher's
                // thread and not on the caller's thread.
                if (getSupportNumber() != null)
                    requestSupportNumber(doNext)

                // The flag stays set for another 100 ms, so requests in that window are dropped
                // even when the fetch returned no number.
                delay(100)
                inProgress = false
            }
        }
    }

    private fun createExceptionHandler() = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // An exception thrown by the fetch clears the flag so a later request can try again; the
        // pending callback is not called.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            inProgress = false
        }
    }

    fun requestSupportNumber(doNext: (String) -> Unit) {
        val number = supportNumber
        if (number != null)
            doNext.invoke(number)
        else
            callApi(doNext)
    }

    fun getSupportNumber(): String? {
        return supportNumber
    }

    fun setSupportNumber(number: String?) {
        supportNumber = number
    }
}
