/*
 * Looks up information for one card number through the API and posts it with its loading, success
 * or failure state.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.BankCardInfoResponse
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCardInfoRepository(private val api: DebitCardApi) {

    val status = MutableLiveData<Int>()
    val cardInfo = MutableLiveData<Pair<BankCardInfoResponse, String>>()

    fun fetchCardInfo(cardNumber: String) {

        CoroutineScope(RequestHelper.getScopeContext(status)).launch {

            status.value = RequestStatus.LOADING.get()

            val response = api.getCardInfo(cardNumber)

            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                // The queried number travels with the response, so an observer can tell which
                // lookup it answers; responses are posted in arrival order with no check for newer
                // requests.
                cardInfo.value = Pair(response, cardNumber)
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
