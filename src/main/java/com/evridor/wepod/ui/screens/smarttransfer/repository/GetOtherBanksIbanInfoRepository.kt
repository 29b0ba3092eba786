/*
 * Fetches other-bank IBAN info for a number from the Sheba API and returns it as a cold flow. Each
 * call makes a fresh data source, and the lookup runs only when that flow is collected.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.model.response.OtherBanksIbanInfoResponse
import com.evridor.wepod.network.api.ShebaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetOtherBanksIbanInfoRepository(private val api: ShebaApi) {
    fun getIbanInfo(number: String): Flow<OtherBanksIbanInfoResponse> {
        return DataSource(
            api = api,
            number = number
        ).result
            .catch { throw it }
    }

    // NESTED CLASSES - DATA SOURCE - API CALLS
    private class DataSource(
        private val api: ShebaApi,
        number: String
    ) {

        // STARTING POINT
        val result: Flow<OtherBanksIbanInfoResponse> = flow {
            // The number is passed through unchanged, with no format check before the request.
            val response = api.getOtherBanksIbanInfo(
                number = number
            )

            emit(response)
        }
    }
}
