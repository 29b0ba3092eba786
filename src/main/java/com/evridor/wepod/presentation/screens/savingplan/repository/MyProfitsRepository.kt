/*
 * Loads a page of profit history, optionally bounded by dateFrom and dateTo, as a cold flow that
 * calls the API once each time it is collected and emits its single result.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MyProfitsRepository(private val api: SavingPlanApi) {

    fun fetchMyProfits(
        pageSize: Int,
        offset: Int,
        dateFrom: String?,
        dateTo: String?
    ) = DataSource(
        api,
        pageSize,
        offset,
        dateFrom,
        dateTo
    ).result.catch {
        throw it
    }

    private class DataSource(
        private val api: SavingPlanApi,
        private val pageSize: Int,
        private val offset: Int,
        private val dateFrom: String?,
        private val dateTo: String?
    ) {
        val result = flow {
            // Arguments follow the API's order, with offset before pageSize. Null date bounds are
            // passed through unchanged.
            val historyList = api.getMyProfitsHistory(offset, pageSize, dateFrom, dateTo)
            emit(historyList)
        }
    }

}
