package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.w_2

import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds one contract's details and the status of the last request for them. The getters return the
 * holders themselves, not copies.
 */
class ContractInfoRepository(private val api: LoanApi) {

    private val contractInfo = w_2<ContractModel>()
    fun getContractInfo() = contractInfo
    private val requestStatus = w_2<Int>()
    fun getRequestStatus() = requestStatus

    fun loadContractInfo(id: Int) {
        // The status holder is passed into the request context as well as being set inside the
        // block.
        CoroutineScope(RequestHelper.requestContext(requestStatus)).launch {

            this@ContractInfoRepository.requestStatus.m(RequestStatus.LOADING.get())

            // A null reply only changes the status, and the previously loaded contract stays in
            // its holder.
            api.getContractInfo(id)?.run {
                this@ContractInfoRepository.requestStatus.m(RequestStatus.CALL_SUCCESS.get())
                contractInfo.m(this)
            } ?: let {
                this@ContractInfoRepository.requestStatus.m(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun reset() {
        // clear the value, then publish the current value again
        contractInfo.o(null)
        contractInfo.m(contractInfo.f())
        // The status is also handed null here, which LoanFinancialInfoRepository.reset does not
        // do.
        requestStatus.m(null)
    }
}
