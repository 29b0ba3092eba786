/*
 * Requests one page of profit history, optionally bounded by start and end date strings, as a cold
 * flow that emits the single API response when collected. Null dates are forwarded unchanged, with
 * no validation or formatting here.
 */
package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MyProfitsRepository(private val api: SavingPlanApi) {

    // Errors from the source flow are rethrown unchanged to the collector
    fun call(pageSize: Int, pageIndex: Int, startDate: String?, endDate: String?) =
        DataSource(api, pageSize, pageIndex, startDate, endDate).result.catch { throw it }

    private class DataSource(
        private val api: SavingPlanApi,
        private val pageSize: Int,
        private val pageIndex: Int,
        private val startDate: String?,
        private val endDate: String?
    ) {
        val result = flow {
            // Collecting the flow again repeats this request, since each collection runs the block
            // anew.
            val response =
                api.getMyProfitsHistory(
                    pageIndex = pageIndex,
                    pageSize = pageSize,
                    startDate = startDate,
                    endDate = endDate
                )
            emit(
                response
            )
        }
    }
}
