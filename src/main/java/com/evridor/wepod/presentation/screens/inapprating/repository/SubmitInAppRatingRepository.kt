/*
 * Sends an in-app rating: submitRating captures rate and comment in a new DataSource whose cold
 * flow, when collected, packs them into JSON, builds a request body through RequestBodyFactory and
 * emits the API's single response.
 */
package com.evridor.wepod.presentation.screens.inapprating.repository

import com.evridor.wepod.model.response.SubmitInAppRatingResponse
import com.evridor.wepod.network.api.RatingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SubmitInAppRatingRepository(
    private val api: RatingApi,
) {

    fun submitRating(rate: Int?, comment: String?): Flow<SubmitInAppRatingResponse> {
        // Upstream errors are passed on to the collector unchanged
        return DataSource(api, rate, comment).result.catch { throw it }
    }

    class DataSource(
        val api: RatingApi,
        rate: Int?,
        comment: String?,
    ) {
        val result: Flow<SubmitInAppRatingResponse> = flow {
            val jsonObject = JSONObject()
            // JSONObject.put with a null value removes the key, so a null rate or comment is left
            // out of the body rather than sent as JSON null.
            jsonObject.put(KEY_RATE, rate)
            jsonObject.put(KEY_COMMENT, comment)

            emit(api.submitRating(RequestBodyFactory.createRequestBody(jsonObject)))
        }

        companion object {
            private const val KEY_RATE = "rate"
            private const val KEY_COMMENT = "comment"
        }

    }

}
