/*
 * Asks the server whether the user may create a cyber gift card and publishes the answer through
 * two LiveData fields. status moves to LOADING and then to CALL_SUCCESS or CALL_FAILURE, and
 * result is set only on success.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CyberGiftCardCreatioinDataModel
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CanCreateGiftCardRepository(private val api: CyberCardApi) {

    val result = MutableLiveData<CyberGiftCardCreatioinDataModel?>()
    val status = MutableLiveData<Int>()

    fun checkCanCreate() {

        val context = RequestHelper.requestContext(status)
        CoroutineScope(context).launch {

            // These setValue calls need the coroutine to run on the main thread.
            status.value = RequestStatus.LOADING.get()

            val response = api.canCreateCyberGiftCard()

            if (response != null) {
                // status is set before result, so a status observer runs before the data is
                // posted.
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = response
            } else {
                // On a null response, result keeps whatever value it held before.
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }

    }


}
