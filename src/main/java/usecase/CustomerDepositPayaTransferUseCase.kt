package usecase

import app.fetch.DepositApiService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * A Paya transfer from a customer deposit (in no file; written from CustomerDepositPayaTransferViewModel's
 * call): its arguments go to the deposit service's customerDepositPayaTransfer in order (transaction id,
 * source deposit, destination IBAN, amount, purpose code, payment id, source and destination notes).
 */
class CustomerDepositPayaTransferUseCase @Inject constructor(private val service: DepositApiService) {
    operator fun invoke(
        transactionId: String,
        iban: String,
        cifNumber: String,
        amount: Long,
        fundTypeOfAccount: Int,
        currency: String?,
        note: String?,
        customNote: String?,
    ): Flow<Response<Any?>> = responseFlow {
        service.customerDepositPayaTransfer(transactionId, iban, cifNumber, amount, fundTypeOfAccount, currency, note, customNote)
    }
}
