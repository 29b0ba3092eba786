package usecase

import app.fetch.CreditApi
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.AccountCreditResponse
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** An account's credit, after a wait of delayMillis. Loading, then Success or Failed. */
class GetAccountCreditUseCase @Inject constructor(private val repository: CreditApi) {

    operator fun invoke(accountType: Int, delayMillis: Long): Flow<Response<AccountCreditResponse>> = flow {
        try {
            emit(Response.Loading())
            delay(delayMillis)
            emit(Response.Success(repository.getAccountCredit(accountType)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
