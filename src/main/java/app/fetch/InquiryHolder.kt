/*
 * Checks a card's status by PAN through ShaparakApi2 and emits Loading, then exactly one Success
 * or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class InquiryHolder   @Inject constructor(private val repository: ShaparakApi2) {

    fun inquiryFlow(pan: String): Flow<Response<Any>> = flow {
        emit(Response.Loading())
        // The result is built inside try but emitted outside it, so exceptions thrown by the
        // collector during emit are not caught here.
        val result: Response<Any> = try {
            val data = repository.checkCardStatus(pan)
            Response.Success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from the call becomes Failed with no cause attached.
            Response.Failed()
        }
        emit(result)
    }
}
