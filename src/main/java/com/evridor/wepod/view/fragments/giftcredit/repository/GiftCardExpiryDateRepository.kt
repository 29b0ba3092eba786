/*
 * Fetches the gift card expiry date for a creation date-time string and publishes it with a
 * loading, success or failure status through LiveData. Each call builds a new coroutine scope from
 * RequestHelper.context.
 */
package com.evridor.wepod.view.fragments.giftcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.GiftCardExpiryDateResponseModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardExpiryDateRepository(
    private val api: GiftCardApi
) {
    val expiryLiveData = MutableLiveData<GiftCardExpiryDateResponseModel?>()
    val statusLiveData = MutableLiveData<Int?>()

    fun loadExpiryDate(createDateTime: String) {
        val requestHelperCoroutine = CoroutineScope(RequestHelper.context(statusLiveData))
        requestHelperCoroutine.launch {
            statusLiveData.value = RequestStatus.LOADING.get()
            val response = api.getGiftCardExpiryDate(createDateTime)
            if (response != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                expiryLiveData.value = response
            } else {
                // expiryLiveData is left as it was on failure, so an earlier expiry can stay
                // visible next to a failure status.
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
