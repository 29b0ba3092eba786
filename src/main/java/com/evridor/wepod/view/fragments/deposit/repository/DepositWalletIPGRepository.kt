/*
 * Starts a wallet deposit through chargeWalletByHash and exposes its progress and result as
 * LiveData. Each startIpgDeposit call launches a coroutine that sets status to LOADING, then
 * either CALL_SUCCESS plus depositResult, or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.deposit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.DepositWalletResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class DepositWalletIPGRepository(private val api: WalletApi) {

    val depositResult = MutableLiveData<DepositWalletResponseModel?>()
    val status = MutableLiveData<Int?>()

    fun startIpgDeposit(value: Long) {

        val requestHandler = CoroutineScope(RequestHelper.scopeFor(status))
        requestHandler.launch {
            status.value = RequestStatus.LOADING.get()
            // The amount goes under the "amount" key, e.g. 5000 becomes {"amount":5000}, before
            // RequestHelper turns it into the request body.
            val boday = JSONObject()
                .put("amount", value)
            val header = RequestHelper.toRequestBody(boday)
            val response = api.chargeWalletByHash(hashRequestBody = header)

            // Status is set before depositResult, so a status observer that reads depositResult on
            // success can still see the previous value.
            if (response !=null){
                status.value = RequestStatus.CALL_SUCCESS.get()
                depositResult.value = response

            }else{
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }

    }
}
