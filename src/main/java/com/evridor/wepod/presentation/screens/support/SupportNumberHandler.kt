/*
 * Supplies a support number fetched from a remote JSON endpoint and keeps it in memory.
 * whenSupportNumberAvailable runs the callback at once when a number is cached, and otherwise
 * starts a background request through callApi. The isLoading flag keeps requests from running in
 * parallel. A call made while a request is running starts nothing, and its callback is not kept.
 */
package com.evridor.wepod.presentation.screens.support

import com.evridor.wepod.data.network.api.SupportNumberApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SupportNumberHandler(
    private val api: SupportNumberApi
) {
    /**
     * Volatile, so a number written on an IO thread is seen by callers on other threads.
     */
    @Volatile
    var supportNumber: String? = null
    @Volatile
    private var isLoading = false

    fun whenSupportNumberAvailable(doNext: (String) -> Unit) {
        // The field is read once, so the null check and the callback use the same value.
        val number = supportNumber
        if (number != null) {
            doNext(number)
        } else {
            callApi(doNext)
        }
    }

    /**
     * Synchronized, so two callers cannot both see isLoading as false and both launch a request.
     */
    @Synchronized
    private fun callApi(
        doNext: (String) -> Unit
    ) {
        if (!isLoading) {
            isLoading = true
            // A new scope is made for each request. The handler resets isLoading when the request
            // throws, so a later call can try again.
            CoroutineScope(Dispatchers.IO + createExceptionHandler()).launch {
                val url = "https://app.example/config/android/support.json"
                val response = api.getSupportNumber(url)
                supportNumber = response?.supportNumber
                // A null response leaves the number unset, so the next call fetches again.
                // Otherwise doNext runs on the IO thread.
                if (supportNumber != null) {
                    whenSupportNumberAvailable(doNext)
                }
                delay(100)
                isLoading = false
            }
        }
    }

    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                // A failure only clears the flag. The callback is not called and the stored number
                // is unchanged.
                isLoading = false
            }
        }
    }
}
