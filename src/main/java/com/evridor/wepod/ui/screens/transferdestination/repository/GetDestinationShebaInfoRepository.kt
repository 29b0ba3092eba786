/*
 * Fetches owner details for a sheba number as a cold Flow. getShebaInfo wraps a private DataSource
 * whose flow normalizes the number and makes one API call per collection, with failures rethrown
 * to the collector.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.model.ShebaOwnerResponse
import com.evridor.wepod.network.api.ShebaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetDestinationShebaInfoRepository(
    private val api: ShebaApi,
) {
    fun getShebaInfo(sheba: String) =
        DataSource(
            api,
            sheba,
        ).result.catch { throw it }

    private class DataSource(
        private val api: ShebaApi,
        sheba: String,
    ) {
        val result: Flow<ShebaOwnerResponse> =
            flow {
                // The sheba number is always sent with the "IR" prefix
                val finalSheba =
                    if (!sheba.startsWith("ir", ignoreCase = true)) "IR$sheba" else sheba
                // The prefix check ignores case, so "ir12" is sent unchanged and keeps its
                // lowercase prefix, while "12" becomes "IR12".
                val response = api.getShebaInfo(finalSheba)
                emit(response)
            }
    }
}
