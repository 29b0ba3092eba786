/*
 * Wraps one contract event-info request in a cold Flow. fetchEventInfo builds a fresh DataSource
 * on each call, and the request runs only when that flow is collected, emitting a single value.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.ContractDetailEventInfoModel
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContractDetailEventInfoRepository(private val api: LoanApi) {
    fun fetchEventInfo(contractId: Long, pageId: Long?, pageSize: Int): Flow<ContractDetailEventInfoModel?> =
        DataSource(api, contractId, pageId, pageSize).result.catch {
            throw it
        }

    private class DataSource(
        private val api: LoanApi,
        private val contractId: Long,
        pageId: Long?,
        pageSize: Int
    ) {
        /**
         * Collecting the same flow twice sends two requests. A null pageId is passed through as
         * given.
         */
        val result: Flow<ContractDetailEventInfoModel?> = flow {
            val response = api.getContractDetailEventInfo(contractId,pageId,pageSize)
            emit(response)

        }
    }
}
