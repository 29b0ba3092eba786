/*
 * Wraps the loan installments request in a cold flow that calls LoanApi on each collection and
 * emits the single response.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InstallmentsRepository(private val api: LoanApi) {

    fun getInstallments(loanId: Long?) = DataSource(api, loanId).result.catch { throw it }

    private class DataSource(private val api: LoanApi, private val loanId: Long?) {

        val result = flow {
            // A null loanId goes to the api unchanged.
            emit(api.getInstallments(loanId))
        }
    }
}
