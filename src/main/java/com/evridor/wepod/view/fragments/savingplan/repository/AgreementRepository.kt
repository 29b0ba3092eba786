package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.x_2

import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AgreementRepository(private val api: AgreementApi) {
    val agreement = x_2<AgreementModel>()
    val status = x_2<Int>()
    fun fetchAgreement(planId: Long?) {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.n(RequestStatus.LOADING.get())
            api.getSavingPlanAgreement(planId)?.let {
                status.n(RequestStatus.CALL_SUCCESS.get())
                agreement.n(it)
            } ?: run {
                status.n(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
