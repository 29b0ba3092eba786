/*
 * Fetches the user's credit from the wallet API inside a coroutine and publishes the outcome
 * through two LiveData fields: a status code that moves from loading to success or failure, and
 * the response itself on success. Exceptions thrown by the call go to the handler built by
 * RequestHelper, which is given the status LiveData.
 */
package com.evridor.wepod.view.fragments.digitalwallet.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreditRepository(private val api: WalletApi) {

    var creditResponse = MutableLiveData<CreditResponseModel>()
        private set
    var requestStatus = MutableLiveData<Int>()
        private set


    fun fetchCredit() {

        val scope = CoroutineScope(RequestHelper.errorHandler(requestStatus))

        scope.launch {

            // Update UI
            requestStatus.value = RequestStatus.LOADING.get()

            val response = api.getCreditWithSign()
            // A null response counts as a failure and leaves creditResponse holding its previous
            // value.
            if (response!=null) {

                // Update UI
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                creditResponse.value = response

            } else {

                // Update UI
                requestStatus.value = RequestStatus.CALL_FAILURE.get()

            }

        }

    }

}
