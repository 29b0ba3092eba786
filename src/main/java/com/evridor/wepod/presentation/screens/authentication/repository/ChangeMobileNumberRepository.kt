package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ChangeMobileNumberRepository(private val api: OAuthApi) {

    /**
     * Changes the mobile number associated with a user account.
     *
     * @param mobileNumber The new mobile number to be associated with the account.
     * @return The [ChangeMobileNumberResponse] object.
     */
    fun changeMobileNumber(mobileNumber: String): Flow<ChangeMobileNumberResponse> =
        DataSource(
            api = api,
            mobileNumber = mobileNumber
        ).result.catch { throw it }

    // Data Source.
    private class DataSource(
        private val api: OAuthApi,
        private val mobileNumber: String
    ) {

        /**
         * Fetches the [ChangeMobileNumberResponse] from the [OAuthApi].
         *
         * @return The [ChangeMobileNumberResponse] object.
         */
        val result: Flow<ChangeMobileNumberResponse> = flow {
            // Waits one second before sending the request.
            delay(timeMillis = 1000)

            // The body holds a single field, for example {"mobileNumber": "<number>"}, with the
            // number passed on as given and not checked here.
            val jsonObject = JSONObject().apply {
                put("mobileNumber", mobileNumber)
            }

            // The request is sent only after the one-second delay, so a collection cancelled
            // within that second sends nothing.
            emit(
                api.changeMobileNumber(
                    requestObj = RequestBodyFactory.fromJson(jsonObject)
                )
            )
        }
    }
}
