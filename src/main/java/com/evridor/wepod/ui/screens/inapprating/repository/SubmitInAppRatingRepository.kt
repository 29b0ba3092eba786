/*
 * Sends an in-app rating and comment to RatingApi as a JSON request body, exposed as a Flow that
 * emits the single API response.
 */
package com.evridor.wepod.ui.screens.inapprating.repository

import com.evridor.wepod.model.response.SubmitInAppRatingResponse
import com.evridor.wepod.network.api.RatingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SubmitInAppRatingRepository(
    private val api: RatingApi
) {
    fun submit(
        rate: Int?,
        comment: String?
    ): Flow<SubmitInAppRatingResponse> {
        return DataSource(
            api = api,
            rate = rate,
            comment = comment
        ).result.catch { throw it }
    }

    private class DataSource(
        val api: RatingApi,
        rate: Int?,
        comment: String?
    ) {
        /**
         * The flow is cold, so the body is built and submitRating is called once each time it is
         * collected.
         */
        val result: Flow<SubmitInAppRatingResponse> = flow {
            val body = RequestBodyFactory.toRequestBody(JSONObject().apply {
                // If rate or comment is null, that key is left out of the JSON, because org.json
                // put removes the mapping when given null.
                put("rate", rate)
                put("comment", comment)
            })

            emit(api.submitRating(body))
        }
    }
}
