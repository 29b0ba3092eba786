/*
 * Fetches the gift card amount limits once per call and publishes them through two LiveData
 * fields: status moves to LOADING, then to CALL_SUCCESS with limitationData set, or to
 * CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.GiftCardLimitationModel
import com.evridor.wepod.network.api.ConfigurationApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardAmountLimitRepository(private val api: ConfigurationApi) {
    val limitationData = MutableLiveData<GiftCardLimitationModel>()
    val status = MutableLiveData<Int>()

    fun call(){
        CoroutineScope(RequestHelper.context(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val response = api.getCyberGiftCardAmountLimit()
            // limitationData is only posted on success, so after a failed call observers keep the
            // last limits received.
            response?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                limitationData.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
