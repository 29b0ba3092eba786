/*
 * Requests a page of installment details from LoanApi and emits the returned list once as a cold
 * Flow. fetchInstallmentsDetail forwards paging, contract, query and sort values to a new
 * DataSource, and the items list is sent as the API's filters argument. Null optional values are
 * passed on unchanged, and the API is called only when the flow is collected.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.ArrayList

class InstallmentsDetailRepository(private val api: LoanApi) {
    fun fetchInstallmentsDetail(
        pageNumber: Int,
        pageSize: Int,
        contractId: Long? = null,
        query: String? = null,
        sort: String? = null,
        items: ArrayList<*>? = null
    ): Flow<ArrayList<*>?> =
        DataSource(api, pageSize, pageNumber, contractId, query, sort, items).result
            .catch { throw it }

    /**
     * Takes pageSize before pageNumber, the reverse of fetchInstallmentsDetail's order. The call
     * there passes them by position, so both orders must change together.
     */
    private class DataSource(
        private val api: LoanApi,
        private val pageSize: Int,
        private val pageNumber: Int,
        private val contractId: Long?,
        private val query: String?,
        private val sort: String?,
        private val items: ArrayList<*>?
    ) {
        val result: Flow<ArrayList<*>?> = flow {
            // The first and fourth parameters keep the API's own defaults
            emit(
                api.getInstallmentsDetailWithDefaults(
                    query = query,
                    sort = sort,
                    contractId = contractId,
                    pageSize = pageSize,
                    pageNumber = pageNumber,
                    filters = items
                )
            )
        }
    }
}
