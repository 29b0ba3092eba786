/*
 * Wraps a remote gift fetch by account id in a cold flow that reruns the call on each collection.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CreditsByIdRepositoryHolder @Inject constructor(
    private val digitalGiftRemoteDataSource: DigitalGiftApi
) {
    // Emits loading, then the result, or a failure if anything throws
    operator fun invoke(
        accountId: Int
    ): Flow<Response<DigitalGiftContainer>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(digitalGiftRemoteDataSource.fetchGiftItem(accountId)))
        } catch (e: CancellationException) {
            // Rethrown so a cancelled collector stops quietly; the generic catch below would
            // otherwise turn cancellation into Failed.
            throw e
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
