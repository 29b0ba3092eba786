/*
 * Verifies a delivery code through the card API inside a cold flow that emits loading, then the
 * response as success, or a detail-free failure.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardDeliveryCodeVerifyResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoteSourceHolder @Inject constructor(
    private val source: DigitalCardApi2,
) {

    fun fetchRemoteByQuery(query: String): Flow<Response<DigitalCardDeliveryCodeVerifyResponse>> = flow {
        try {
            emit(Response.Loading())
            // The query string goes to the API unchanged as the code.
            val data = source.verifyDeliveryCode(query)
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
