/*
 * Fetches one page of installments from the loan API as a cold flow: fetchInstallments passes its
 * paging and filter arguments to a DataSource, whose flow makes one request each time it is
 * collected and emits the list as returned.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InstallmentsDetailRepository(private val api: LoanApi) {

    fun fetchInstallments(
        pageSize: Int,
        page: Int,
        contractId: Long? = null,
        from: String? = null,
        to: String? = null,
        statuses: ArrayList<Any>? = null
    ): Flow<ArrayList<Any>> {
        // The catch rethrows any error, so it reaches the collector.
        return DataSource(
            api,
            page,
            pageSize,
            contractId,
            from,
            to,
            statuses
        ).result.catch { it.apply { throw (it) } }
    }

    private class DataSource(
        private val api: LoanApi,
        private val page: Int?,
        private val pageSize: Int?,
        private val contractId: Long?,
        private val from: String?,
        private val to: String?,
        private val statuses: ArrayList<Any>?
    ) {
        val result: Flow<ArrayList<Any>> = flow {
            // The first and fourth arguments are always null here; every other value, null filters
            // included, is passed on unchanged.
            val response = api.getInstallments(
                null,
                from,
                to,
                null,
                contractId,
                page,
                pageSize,
                statuses
            )
            emit(response)
        }

    }
}
