/*
 * Submits rating and reviewText through dataSource.submitRating inside a cold flow, emitting
 * Loading, then Success with the returned SubmitInAppRatingResponse or Failed on any Exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evridor.feature.inapprating.common.data.model.SubmitInAppRatingResponse

class PaymentRepository @Inject
constructor(private val dataSource: InAppRatingApi) {

    @Suppress("TooGenericExceptionCaught")
    fun loadPayment(rating: Int?, reviewText: String?): Flow<Response<SubmitInAppRatingResponse>> = flow {
        try {
            emit(Response.Loading())
            // Both arguments may be null and are passed on unchanged; each new collection sends
            // the request again.
            val response = dataSource.submitRating(rating, reviewText)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
