/*
 * Loads history from getCancelledHistory for a plan status, a page and a date range as a cold
 * flow. The flow emits one API response per collection and rethrows any failure to the collector.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CancelHistoryRepository(
    private val api: SavingPlanApi
) {

    private class DataSource(
        private val api: SavingPlanApi,
        planStatus: String,
        page: Int,
        pageSize: Int,
        fromDate: String,
        toDate: String
    ) {
        /**
         * The constructor arguments are kept in private fields that the flow block reads when it
         * is collected, so every collection repeats the request with the same values.
         */
        private val status = planStatus
        private val pageNum = page
        private val pageSz = pageSize
        private val from = fromDate
        private val to = toDate

        val result = flow {
            emit(
                api.getCancelledHistory(
                    status,
                    pageSz,
                    pageNum,
                    from,
                    to
                )
            )
        }
    }

    fun getCancelledHistory(
        planStatus: String,
        page: Int,
        pageSize: Int,
        fromDate: String,
        toDate: String
    ) = DataSource(
        api, planStatus, page, pageSize, fromDate, toDate
    ).result.catch { throw it }
}
