/*
 * Loads a loan's financial information from LoanApi as a cold Flow that emits one value. Each
 * fetchFinancialInfo call creates a new DataSource, and the request runs only on collection.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FinancialInfoRepository (private val api: LoanApi) {
    /**
     * Errors from the API call pass through catch and are rethrown unchanged.
     */
    fun fetchFinancialInfo(loanId: Long): Flow<LoanFinancialInfoModel> =
        DataSource(api, loanId).result
            .catch { throw it }

    private class DataSource(private val api: LoanApi, private val loanId: Long) {
        val result: Flow<LoanFinancialInfoModel> = flow {
            emit(api.getLoanFinancialInfo(loanId))
        }
    }
}
