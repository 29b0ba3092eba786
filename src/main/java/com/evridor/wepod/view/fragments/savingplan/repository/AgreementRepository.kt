/*
 * Loads the agreement for a saving plan on a coroutine and reports progress through status
 * (LOADING, then CALL_SUCCESS or CALL_FAILURE), while the agreement LiveData is posted only on
 * success.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AgreementRepository(private val api: AgreementApi) {
    val agreement = MutableLiveData<AgreementModel>()
    val status = MutableLiveData<Int>()
    fun fetchAgreement(planId: Long?) {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // planId may be null and is passed to the API unchanged; a null result leaves
            // agreement holding its previous value.
            api.getSavingPlanAgreement(planId)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                agreement.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
