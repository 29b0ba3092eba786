/*
 * Loads one cheque as a flow. It emits Loading first, then Failed if the fetch throws, or Success
 * with the result.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CancellationException
import com.evridor.feature.cheque.common.data.model.ChequeResponse

class ResponseLoader @Inject constructor(
    private val repository: ChequeApi2
)  {

    fun load(
        type: String
    ): Flow<Response<ChequeResponse>> {
        return flow{
            emit(Response.Loading())
            val responseBody = try {
                repository.fetchCheque(type)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emit(Response.Failed())
                // Ends the flow here, so no Success follows a Failure.
                return@flow
            }
            // Kept outside the try so an exception thrown downstream while handling Success is not
            // turned into Failed.
            emit(Response.Success(responseBody))
        }
    }
}
