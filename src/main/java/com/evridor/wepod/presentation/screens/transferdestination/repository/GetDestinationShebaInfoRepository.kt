/*
 * Fetches the owner details of a sheba number as a cold Flow. The flow sends one request for each
 * collection, after making sure the number carries the IR prefix.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.model.ShebaOwnerResponse
import com.evridor.wepod.network.api.ShebaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetDestinationShebaInfoRepository(
    private val api: ShebaApi,
) {
    fun call(sheba: String) = DataSource(api, sheba).result.catch {
        throw it
    }

    class DataSource(
        private val api: ShebaApi,
        sheba: String,
    ) {
        /**
         * The prefix check ignores case, so "ir123" is sent unchanged while "123" becomes "IR123".
         */
        val result: Flow<ShebaOwnerResponse> =
            flow {
                // The sheba is always sent with the "IR" prefix
                val correctSheba = if (!sheba.startsWith("ir", true)) "IR$sheba" else sheba

                emit(api.getShebaInfo(correctSheba))
            }
    }
}
