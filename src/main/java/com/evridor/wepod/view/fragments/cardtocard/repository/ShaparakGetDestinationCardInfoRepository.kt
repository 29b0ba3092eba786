/*
 * Looks up destination card details from a source card id, destination PAN and amount, reporting
 * through status and response LiveData. call() launches the request in its own coroutine. mock()
 * suspends for two seconds and then sets the same fields with a fixed object. Both paths start
 * with LOADING and end in CALL_SUCCESS with a response, or in CALL_FAILURE with response
 * unchanged.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ShaparakDestinationCardInfoResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus.CALL_FAILURE
import com.evridor.wepod.system.enums.RequestStatus.CALL_SUCCESS
import com.evridor.wepod.system.enums.RequestStatus.LOADING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShaparakGetDestinationCardInfoRepository(private val api: ShaparakApi) {

    var response: MutableLiveData<ShaparakDestinationCardInfoResponse> = MutableLiveData()
    var status: MutableLiveData<Int> = MutableLiveData()

    /**
     * The three arguments go to getDestinationCardInfo as separate parameters. The remove-card and
     * public-key repositories instead wrap theirs in a JSON body.
     */
    fun call(sourceCardId: String, destinationPan: String, amount: Long) {
        CoroutineScope(RequestHelper.exceptionContext(status)).launch {
            status.value = LOADING.get()
            val result =
                api.getDestinationCardInfo(
                    sourceCardId,
                    destinationPan,
                    amount
                )
            // A null result counts as failure. On success, status is set before response, so
            // status observers fire before the new response value lands.
            if (result != null) {
                status.value = CALL_SUCCESS.get()
                response.value = result
            } else status.value = CALL_FAILURE.get()
        }
    }

    /**
     * برگرداندن نتیجه فرضی کارت مقصد
     *
     * @param state حالت پاسخ به درخواست
     */
    suspend fun mock(state: Boolean) {
        status.value = LOADING.get()
        // This suspends the calling coroutine for 2000 ms, because mock runs directly in the
        // caller's coroutine.
        delay(2000)
        val destinationCardInfo = ShaparakDestinationCardInfoResponse(
            "رضا نمونه",
            "23asdas231easdwqc"
        )
        if (state) {
            status.value = CALL_SUCCESS.get()
            response.value = destinationCardInfo
        } else status.value = CALL_FAILURE.get()
    }
}
