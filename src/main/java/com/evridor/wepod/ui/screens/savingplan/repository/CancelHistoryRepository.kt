/*
 * Fetches one page of a plan's cancellation history as a cold flow, making one
 * api.getCancelledHistory call per collection, with the paging and sort values passed straight
 * through.
 */
package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CancelHistoryRepository(private val api: SavingPlanApi) {

    fun getCancelHistory(planCode: String, offset: Int, limit: Int, sortKey: String, sortOrder: String) = DataSource(api,planCode, offset, limit, sortKey, sortOrder).result.catch {
        // Rethrowing leaves error handling to the collector.
        throw it
    }

    private class DataSource(
        val api: SavingPlanApi,
        val planCode :String ,
        val offset: Int,
        val limit: Int,
        val sortKey: String,
        val sortOrder: String
    ) {
        val result= flow{
            emit(api.getCancelledHistory(planCode,limit,offset, sortKey, sortOrder))
        }
    }
}
