package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Requests financial information from the LoanApi
 *
 * @param api The loan API to use for making network requests
 */
class FinancialInfoRepository(private val api: LoanApi) {

    /**
     * Fetches financial information for a specific loan
     *
     * @param loanId The ID of the loan to fetch financial information for
     * @return A Flow that emits the financial information when available
     */
    fun fetchFinancialInfo(loanId: Long): Flow<LoanFinancialInfoModel> {
        // The catch rethrows every error unchanged, so network failures reach the collector rather
        // than ending the flow quietly.
        return DataSource(api, loanId).result.catch { it.apply { throw (it) } }
    }

    /**
     * Internal data source class that handles the API request
     */
    private class DataSource(
        private val api: LoanApi,
        private val loanId: Long,
    ) {
        /**
         * The resultant flow that emits the financial information
         */
        val result: Flow<LoanFinancialInfoModel> = flow {
            // The request runs on each collection of this flow, not when the class is created, and
            // emits exactly one value.
            emit(api.getLoanFinancialInfo(loanId))
        }
    }
}
