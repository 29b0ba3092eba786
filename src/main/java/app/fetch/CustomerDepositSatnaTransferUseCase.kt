package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * A Satna transfer from a customer deposit (in no file; written from CustomerDepositPolSatnaTransferViewModel's call):
 * its arguments go to the deposit service's customerDepositSatnaTransfer in order.
 */
class CustomerDepositSatnaTransferUseCase @Inject constructor(private val service: DepositApiService) {
    operator fun invoke(
        trackingId: String,
        sourceNo: String,
        destNo: String,
        transferAmount: Long,
        paymentId: Int,
        destinationBranchCode: String?,
        description: String?,
    ): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(service.customerDepositSatnaTransfer(trackingId, sourceNo, destNo, transferAmount, paymentId, destinationBranchCode, description)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
