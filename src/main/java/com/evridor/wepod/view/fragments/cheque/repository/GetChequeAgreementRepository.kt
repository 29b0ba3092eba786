/*
 * Fetches the cheque agreement from AgreementApi with no arguments and exposes it as an
 * AgreementModel, letting screens observe statusLiveData for the request state and resultLiveData
 * for the agreement.
 */
package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetChequeAgreementRepository(private val agreementApi: AgreementApi) {

    val statusLiveData = MutableLiveData<Int>()
    val resultLiveData = MutableLiveData<AgreementModel?>()

    fun fetchAgreement() {
        statusLiveData.value = RequestStatus.LOADING.get()

        CoroutineScope(RequestBodyFactory.newHandler(statusLiveData)).launch {
            val result = agreementApi.getChequeAgreement()
            // On null only the status becomes CALL_FAILURE; resultLiveData keeps any earlier
            // agreement.
            if (result != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                resultLiveData.value = result
            } else statusLiveData.value = RequestStatus.CALL_FAILURE.get()
        }
    }

}
