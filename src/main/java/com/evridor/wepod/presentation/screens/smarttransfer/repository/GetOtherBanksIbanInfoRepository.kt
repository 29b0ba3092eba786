/*
 * Wraps one ShebaApi lookup by number in a cold Flow that emits the single response, so errors
 * from the call reach the collector unchanged.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.model.response.OtherBanksIbanInfoResponse
import com.evridor.wepod.network.api.ShebaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetOtherBanksIbanInfoRepository(
    private val api : ShebaApi
){

    fun getOtherBanksIbanInfo(number : String): Flow<OtherBanksIbanInfoResponse> {
        // Rethrowing in catch makes a failed request end the flow with the same exception.
        return DataSource(api,number).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: ShebaApi,
        number : String
    ){
        val result =
            flow {
                // The request runs again for each collector because the flow is cold.
                val response = api.getOtherBanksIbanInfo(number)
                emit(response)
            }
    }


}
