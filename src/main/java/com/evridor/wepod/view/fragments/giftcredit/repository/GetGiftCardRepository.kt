/*
 * Fetches one gift card by id in a coroutine and publishes LOADING, then CALL_SUCCESS with the
 * card or CALL_FAILURE, through its two LiveData.
 */
package com.evridor.wepod.view.fragments.giftcredit.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetGiftCardRepository(private val api: GiftCardApi) {

    val dataLiveData = MutableLiveData<GiftCardResponseModel?>()
    val statusLiveData = MutableLiveData<Int>()

    fun fetchGiftCard(id: String?) {
        // setValue runs on the caller's thread here, so fetchGiftCard must be called on the main
        // thread.
        statusLiveData.setValue(RequestStatus.LOADING.get())
        CoroutineScope(RequestHelper.getContext(statusLiveData)).launch {
            val response = api.getGiftCard(id)
            // A null response leaves dataLiveData holding the previous card, if there is one.
            if (response != null) {
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                dataLiveData.setValue(response)
            } else {
                statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
