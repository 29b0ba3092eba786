/*
 * Loads the gift card amount limits into dataLiveData and reports request progress through
 * statusLiveData.
 */
package com.evridor.wepod.view.fragments.giftcredit.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.GiftCardLimitationModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardAmountLimitationRepository(private val api: GiftCardApi) {

    val dataLiveData = MutableLiveData<GiftCardLimitationModel>()
    val statusLiveData = MutableLiveData<Int>()

    fun fetchAmountLimitation() {
        CoroutineScope(RequestHelper.getContext(statusLiveData)).launch {
            // postValue can be called from any thread and hands the value to the main thread
            // later. If several posts arrive before delivery, observers see only the last one, so
            // LOADING can be skipped.
            statusLiveData.postValue(RequestStatus.LOADING.get())
            val response = api.getGiftCardAmountLimitation()
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                dataLiveData.postValue(response)
            } else {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
