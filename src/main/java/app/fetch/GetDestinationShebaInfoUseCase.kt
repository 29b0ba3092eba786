/*
 * Looks up a sheba owner by ownerRef and reports it as a cold Response flow typed to
 * ShebaOwnerResponse, so collectors get the owner model without casting; each collection repeats
 * the call.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evridor.feature.smarttransfer.common.data.model.ShebaOwnerResponse
import javax.inject.Inject

class GetDestinationShebaInfoUseCase @Inject constructor(
    private val service: ShebaApi2,
) {
    // Emits Loading, then Success with the result, or Failed if any step throws
    fun STMDataFetchFlow(
        ownerRef: String,
    ): Flow<Response<ShebaOwnerResponse>> = flow {
        try {
            emit(Response.Loading())
            val result = service.getShebaOwner(ownerRef)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // Drops the caught exception.
            emit(Response.Failed())
        }
    }
}
