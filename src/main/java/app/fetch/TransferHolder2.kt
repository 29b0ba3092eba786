/*
 * Calls requestPolTransferOtp on TransferApi with source and destination PANs and card data,
 * emitting Loading, then Success with the returned string, or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class TransferHolder2   @Inject constructor(private val repository: TransferApi) {

    fun transferFlow(
        amount: Long,
        srcPan: String,
        dstPan: String,
        cvv2: Int,
        expYear: String,
        expMonth: String,
        pin2: Int
    ): Flow<Response<String>> = flow {
        try {
            emit(Response.Loading())
            // cvv2, pin2 and the expiry fields are forwarded as given, with no checks here.
            val data =
                repository.requestPolTransferOtp(amount, srcPan, dstPan, cvv2, expYear, expMonth, pin2)
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
