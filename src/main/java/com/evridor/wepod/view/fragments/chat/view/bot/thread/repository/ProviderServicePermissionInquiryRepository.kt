/*
 * Runs one permission inquiry for a provider against the bot API. It publishes loading, success or
 * failure codes through requestStatus, then passes the answer to one of two callbacks on the main
 * thread.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.network.api.BotApi
import com.evridor.wepod.data.network.system.RequestBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProviderServicePermissionInquiryRepository constructor(private val api: BotApi) {

    /**
     * Carries RequestStatus codes as Int values, and is also passed to the factory that builds the
     * coroutine context.
     */
    val requestStatus: MutableLiveData<Int> = MutableLiveData()

    private val isLoading: Boolean
        get() = requestStatus.value == RequestStatus.LOADING.get()

    fun call(
        requestId: String?,
        providerId: Int,
        onHasPermission: () -> Unit, onPermissionDenied: () -> Unit
    ) {

        // Drops the call while a previous one still reads as loading, so neither callback fires
        // for it.
        if (isLoading) return

        CoroutineScope(RequestBodyFactory.instance.context(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()

            val response = api.providerServicePermissionInquiry(requestId, providerId)

            // A null response counts as failure, and neither callback is invoked.
            if (response != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()

                // The callbacks run on Main, so they can touch views directly.
                withContext(Dispatchers.Main) {
                    if (response.hasPermission) {
                        onHasPermission.invoke()
                    } else {
                        onPermissionDenied.invoke()
                    }
                }
            } else {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }

        }
    }
}
