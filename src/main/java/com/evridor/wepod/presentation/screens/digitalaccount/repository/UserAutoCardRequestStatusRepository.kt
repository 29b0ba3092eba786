/*
 * Fetches the user's automatic card request status from LandingApi as a cold flow. observeStatus
 * creates a new DataSource on each call, and every collection waits two seconds before making one
 * request.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.network.api.LandingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UserAutoCardRequestStatusRepository(private val api: LandingApi) {

    private class DataSource(private val api: LandingApi) {
        val result =
            flow {
                delay(2000L)
                emit(
                    api.getUserAutoCardRequestStatus(
                        RequestBodyFactory.toRequestBody(
                            JSONObject(),
                        )
                    ),
                )
            }
    }

    fun observeStatus(): Flow<UserAutoCardRequestStatusResponse> =
        DataSource(api)
            .result
            .catch { throw it }
}
