/*
 * Turns the remote list of gift items into a cold Response flow, calling the API afresh each time
 * it is collected; no arguments are taken.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CreditsRepositoryHolder @Inject constructor(
    private val remoteDataDigitalGift: DigitalGiftApi
) {
    // Emits loading, then the result, or a failure if anything throws
    operator fun invoke(): Flow<Response<List<SpendLimitItemResponse>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(remoteDataDigitalGift.getDigitalGiftItems()))
        } catch (e: CancellationException) {
            // Cancellation must escape rather than become Failed.
            throw e
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
