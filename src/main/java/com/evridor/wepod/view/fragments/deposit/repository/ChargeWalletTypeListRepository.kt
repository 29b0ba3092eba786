/*
 * Loads wallet charge types for an id in a new coroutine. The outcome is published through two
 * LiveData fields that callers observe: a status code and the list.
 */
package com.evridor.wepod.view.fragments.deposit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChargeWalletTypeListRepository(private val api: WalletApi) {

    /**
     * Declared var so the view model can swap in fresh LiveData objects; observers still attached
     * to an old object stop receiving updates.
     */
    var walletTypes = MutableLiveData<ArrayList<ResourceWalletItem>?>()
    var status = MutableLiveData<Int?>()

    fun fetchWalletTypes(raletId: Long) {

        val requestHandler = CoroutineScope(RequestHelper.scopeFor(status))
        requestHandler.launch {
            status.value = RequestStatus.LOADING.get()
            val response = api.chargeWalletTypesList(raletId)

            // A null response leaves walletTypes untouched, so observers keep the last list they
            // saw.
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                walletTypes.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }


}
