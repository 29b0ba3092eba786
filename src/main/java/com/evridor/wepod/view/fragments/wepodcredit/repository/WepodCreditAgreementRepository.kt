/*
 * Fetches the agreement list for a contract through LoanApi and publishes it in response, with
 * status going to LOADING and then to CALL_SUCCESS, or to CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.wepodcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList

class WepodCreditAgreementRepository(private val api: LoanApi) {

    val status = MutableLiveData<Int>()
    /**
     * The list is star-projected, so its elements come out as Any? and readers must cast them to
     * the agreement type.
     */
    val response: MutableLiveData<ArrayList<*>> = MutableLiveData()

    fun fetchAgreementList(contractId: Long) {
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            api.getLoanContractAgreementList(contractId)?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()

                response.value = it
            } ?: let {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
