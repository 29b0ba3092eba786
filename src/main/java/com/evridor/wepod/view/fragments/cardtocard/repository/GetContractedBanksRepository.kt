/*
 * Fetches the contracted bank list from ConfigurationApi on a new coroutine and reports the
 * outcome through two LiveData. Status moves from LOADING to either CALL_SUCCESS or CALL_FAILURE,
 * and banks receives the list only on success. Callers observe getStatus and getBanks, then
 * trigger call.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ConfigurationApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetContractedBanksRepository(private val api: ConfigurationApi) {

    /**
     * Each call builds a new scope. A null response posts CALL_FAILURE and leaves banks holding
     * its previous list.
     */
    fun call() {
        val scope = CoroutineScope(ApiRequestHelper.createCoroutineContext(status))
        scope.launch {
            status.postValue(RequestStatus.LOADING.get())
            val response = api.getContractedBanks(2)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                banks.postValue(response)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    private val status = MutableLiveData<Int>()
    private val banks = MutableLiveData<ArrayList<*>>()

    fun getBanks() = banks

    fun getStatus() = status
}
