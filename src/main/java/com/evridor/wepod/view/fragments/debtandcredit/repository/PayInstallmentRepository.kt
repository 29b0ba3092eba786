package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.x_2
import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayInstallmentRepository(
    private val loanApi: LoanApi
) {

    val resultData = x_2<PayInstallmentResponseModel?>()
    val requestStatus = x_2<Int>()

    fun payInstallment(
        installmentId: Long
    ) {

        CoroutineScope(RequestHelper.createCoroutineContext(requestStatus)).launch {

            requestStatus.n(RequestStatus.LOADING.get())

            // Builds the body {"installmentId": 42} for id 42. The key must match the field the
            // server reads.
            val json = JSONObject()

            json.put(
                "installmentId",
                installmentId
            )

            val body =
                RequestHelper.createRequestBody(json)

            val result =
                loanApi.payInstallment(body)

            // A null result sets CALL_FAILURE and leaves resultData with its previous value.
            result?.let {
                requestStatus.n(RequestStatus.CALL_SUCCESS.get())
                resultData.n(it)
            } ?: run {
                requestStatus.n(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
