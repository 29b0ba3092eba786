package usecase

import app.fetch.DepositApiService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.CustomerDepositTransactionResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * One page of a customer deposit's transactions (the report list's use case; in no first-commit file,
 * written from CustomerDepositReportListViewModel's call): Loading, then Success or Failed. A zero
 * amount bound is one the filter left unset, so it is not sent.
 */
class GetCustomerDepositTransactionUseCase @Inject constructor(private val service: DepositApiService) {

    operator fun invoke(
        depositNumber: String,
        fromDate: String?,
        toDate: String?,
        fromAmount: Long,
        toAmount: Long,
        offset: Int,
        size: Int,
    ): Flow<Response<CustomerDepositTransactionResponse>> = responseFlow {
        service.getCustomerDepositTransactions(
            depositNumber, fromDate, toDate, fromAmount.takeIf { it != 0L }, toAmount.takeIf { it != 0L }, offset, size
        )
    }
}
