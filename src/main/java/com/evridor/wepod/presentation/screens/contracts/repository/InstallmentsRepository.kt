/*
 * Wraps the installments request for a contract in a cold flow. The API is called only when the
 * flow is collected.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InstallmentsRepository(private val api: LoanApi) {

    fun fetchInstallments(contractId: Long?) = DataSource(api, contractId).result.catch { throw it }

    private class DataSource(private val api: LoanApi, private val contractId: Long?) {
        /**
         * Each new collection repeats the request and emits that call's single result.
         */
        val result = flow { emit(api.getInstallments(contractId)) }
    }
}
