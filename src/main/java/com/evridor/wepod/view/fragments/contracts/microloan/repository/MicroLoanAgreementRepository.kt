/*
 * Fetches the micro-loan agreement, which needs no arguments, on a coroutine and exposes it with a
 * request status through two LiveData fields.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MicroLoanAgreementRepository(private val api: AgreementApi) {
    private var agreement = MutableLiveData<AgreementModel>()
    private var status = MutableLiveData<Int>()

    fun loadMicroLoanAgreement() {
        CoroutineScope(RequestHelper.createContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // On a null result only CALL_FAILURE is posted; the agreement keeps its last value, or
            // stays empty if none has loaded.
            api.getMicroLoanAgreement()?.also {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                agreement.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun getAgreement(): MutableLiveData<AgreementModel> = agreement

    /**
     * Holds RequestStatus codes, and holds nothing before the first load.
     */
    fun getStatus(): MutableLiveData<Int> = status
}
