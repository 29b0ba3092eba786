/*
 * Exposes the loan API's contract event lookup as a cold Flow that runs the call once per
 * collection, emits its single result and completes; errors are rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.model.ContractDetailEventInfoModel
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContractDetailEventInfoRepository(
    private val api: LoanApi
) {
    fun fetchContractDetailEventInfo(
        contractId: Long,
        lastEventId: Long?,
        count: Int
    ): Flow<ContractDetailEventInfoModel?> {
        return DataSource(api, contractId, lastEventId, count).result
            .catch { throw it }
    }

    private class DataSource(
        private val api: LoanApi,
        private val contractId: Long,
        lastEventId: Long?,
        count: Int
    ) {
        /**
         * lastEventId and count are plain constructor parameters, so they are captured here when
         * the flow is built.
         */
        val result: Flow<ContractDetailEventInfoModel?> = flow {
            val info = api.getContractDetailEventInfo(contractId, lastEventId, count)
            emit(info)
        }
    }
}
