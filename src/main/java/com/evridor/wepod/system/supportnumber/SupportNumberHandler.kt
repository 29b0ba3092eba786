/*
 * Keeps a support number fetched over the network and passes it to callbacks. withSupportNumber
 * runs the callback at once when the number is cached. Otherwise callApi starts an IO coroutine
 * that fetches the number, stores it and calls withSupportNumber again. The loading flag is shared
 * with the exception handler and stops a second fetch from starting while one is running.
 */
package com.evridor.wepod.system.supportnumber

import com.evridor.wepod.model.SupportNumberResponse
import com.evridor.wepod.network.api.SupportNumberApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SupportNumberHandler(
    private val api: SupportNumberApi
) {

    @Volatile
    var supportNumber: String? = null
    @Volatile
    private var loading = false

    fun withSupportNumber(doNext: (number: String) -> Unit) {
        supportNumber?.let { number -> doNext(number) } ?: callApi(doNext)
    }

    @Synchronized
    private fun callApi(doNext: (number: String) -> Unit) {
        // While a fetch is running, a new caller's doNext is dropped and never runs.
        if (!loading) {
            loading = true
            CoroutineScope(Dispatchers.IO + createExceptionHandler()).launch {
                val response: SupportNumberResponse? =
                    api.getSupportNumber("https://support-config.example/config/android/support.json")
                supportNumber = response?.supportNumber
                // With a null response, doNext is not called and loading is cleared, so a later
                // call starts a new fetch.
                if (supportNumber != null) {
                    withSupportNumber(doNext)
                }
                delay(100)
                loading = false
            }
        }
    }

    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return SupportNumberExceptionHandler()
    }

    private inner class SupportNumberExceptionHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A failed fetch clears loading, so the next withSupportNumber call tries again.
            loading = false
        }
    }
}
