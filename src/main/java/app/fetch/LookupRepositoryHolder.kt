/*
 * Loads one gift card's details as a cold Response flow that repeats the remote call on each
 * collection.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class LookupRepositoryHolder @Inject constructor(
    private val digitalGiftRemoteDataSource: DigitalGiftApi
) {
    // Emits loading, then the result, or a failure if anything throws
    operator fun invoke(
        accountId: Long?,
        accountType: String?,
        rootType: String?
    ): Flow<Response<GiftCardResponseModel>> = flow {
        try {
            emit(Response.Loading())
            // All three keys may be null and go to the API unchanged; nothing here checks or
            // defaults them.
            emit(
                Response.Success(
                    digitalGiftRemoteDataSource.getGiftCardDetails(
                        accountId,
                        accountType,
                        rootType
                    )
                )
            )
        } catch (e: Exception) {
            // The exception itself is dropped; only Failed reaches the collector.
            emit(Response.Failed())
        }
    }
}
