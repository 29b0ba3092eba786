/*
 * Fetches one contract's info by id through LoanApi.getCreditCardContractInfo and emits the single
 * response from a cold flow, which calls the API again on each collection.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CreditCardContractInfoRepository(private val api: LoanApi) {


    fun getContractInfo(contractId: Long) = DataSource(
        api, contractId
    ).result().catch { throw it }


    private class DataSource(
        private val api: LoanApi, private val contractId: Long
    ) {

        private val resultFlow = flow { emit(api.getCreditCardContractInfo(contractId)) }

        fun result() = resultFlow
    }
}
