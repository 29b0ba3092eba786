package shared

import app.fetch.DepositApiService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.CustomerDepositTransferResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The state of a Pol transfer from a customer deposit (in no file; written from
 * CustomerDepositTransferReceiptViewModel's call) through the deposit service's inquiry.
 */
class CustomerDepositPolTransactionInquiryUseCase @Inject constructor(private val service: DepositApiService) {
    operator fun invoke(transactionId: String): Flow<Response<CustomerDepositTransferResponse>> = responseFlow {
        service.customerDepositPolTransactionInquiry(transactionId) as CustomerDepositTransferResponse
    }
}
