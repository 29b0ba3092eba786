package usecase

import app.fetch.ShaparakApi2
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the card network for a card transfer's second PIN (in no V3 file; written for the enter-card-info view model,
 * as its V2 twin's use case): Loading, then Success with the ShaparakRequestOtpResponse, or Failed.
 */
class ShaparakRequestOtpUseCase @Inject constructor(private val service: ShaparakApi2) {
    operator fun invoke(sourceCardId: String, destinationPan: String, amount: Long): Flow<Response<Any?>> = flow {
        emit(Response.Loading())
        try {
            emit(Response.Success(service.requestOtp(sourceCardId, destinationPan, amount)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
