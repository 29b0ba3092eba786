/*
 * Wraps a paged request for the saving-plan list in a cold flow; each collection calls the API
 * once with the given page index and size and emits the response as is.
 */
package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MyPlansRepository(private val api: SavingPlanApi) {

    // Errors from the source flow are rethrown unchanged to the collector
    fun call(pageSize: Int, pageIndex: Int) =
        DataSource(api, pageSize, pageIndex).result.catch { throw it }

    private class DataSource(
        private val api: SavingPlanApi,
        private val pageSize: Int,
        private val pageIndex: Int
    ) {
        val result = flow {
            val plans =
                api.getMySavingPlan(pageIndex = pageIndex, pageSize = pageSize)
            emit(plans)
        }
    }
}
