/*
 * Wraps one LoanApi.getInstallments request in a cold Flow for the installment list, passing the
 * paging, loan, status, sort and filter options straight through.
 */
package com.evridor.wepod.presentation.screens.installmentlist.repository

import com.evridor.wepod.data.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InstallmentsDetailRepository(
    private val api: LoanApi
) {
    fun call(
        page: Int,
        size: Int,
        loanId: Long? = null,
        status: String? = null,
        sortBy: String? = null,
        filterTypes: ArrayList<FilterTypes>? = null,
    ) = DataSource(
        api = api,
        size = size,
        page = page,
        loanId = loanId,
        status = status,
        sortBy = sortBy,
        filterTypes = filterTypes
    ).result
        .catch { throw it }

    private class DataSource(
        private val api: LoanApi,
        private val size: Int?,
        private val page: Int?,
        private val loanId: Long?,
        private val status: String?,
        private val sortBy: String?,
        private val filterTypes: ArrayList<FilterTypes>?
    ) {
        /**
         * Nothing runs until collected; each collection makes one request and emits its response
         * once.
         */
        val result = flow {
            emit(api.getInstallments(loanId = loanId, status = status, sortBy = sortBy, size = size, page = page, installmentType = filterTypes))
        }
    }
}
