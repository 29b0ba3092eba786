/*
 * Requests a physical card for the given card and account as a flow that emits Loading, then
 * exactly one Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.RequestPhysicalCardResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TimedFetchUseCase @Inject constructor(
    private val service: DigitalCardApi2,
) {
    operator fun invoke(
        customerCardId: Long,
        accountNumber: String,
        cardNumber: String?,
        expireDate: Int?,
    ): Flow<Response<RequestPhysicalCardResponse?>> = flow {
        emit(Response.Loading())
        // The result is chosen inside the try but emitted after it, so an exception thrown during
        // collection is not turned into Failed.
        val result: Response<RequestPhysicalCardResponse?> = try {
            val serviceRequest = service.requestPhysicalCard(customerCardId, accountNumber, cardNumber, expireDate)
            Response.Success(serviceRequest)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Response.Failed()
        }
        emit(result)
    }
}
