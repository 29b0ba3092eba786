package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TimedFetchUseCase @Inject constructor(
    private val service: DigitalCardApi2,
) {
    fun timedRequestFlow(
        customerCardId: Long,
        accountNumber: String,
        cardNumber: String,
        expireDate: Int?,
    ): Flow<Response<ServiceRequest>> = flow {
        try {
            emit(Response.Loading())
            // Arguments are positional; accountNumber and cardNumber are both String, so a
            // reordered signature would swap them without a compile error.
            val serviceRequest = service.fetchTimedRequest(customerCardId, accountNumber, cardNumber, expireDate)
            emit(Response.Success(serviceRequest))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
