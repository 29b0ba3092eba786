/*
 * Fetches the user's automatic card request status. After Loading, the flow waits, sends an empty
 * JSON body through the landing repository, and emits the response as Success, or Error on any
 * exception.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.domain.repository.LandingRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

class GetUserAutoCardRequestStatusUseCase(
    private val repository: LandingRepository
) {
    operator fun invoke(
    ): Flow<Resource<UserAutoCardRequestStatusResponse>> = flow {
        emit(Resource.Loading())
        try {
            // Waits two seconds before the request, so collectors stay in the Loading state at
            // least that long.
            delay(2000)
            // The request carries an empty JSON body
            val jsonData = JSONObject()
            val requestBody: RequestBody = RequestBodyFactory.toRequestBody(jsonData)

            val response = repository.getUserAutoCardRequestStatus(requestBody)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
