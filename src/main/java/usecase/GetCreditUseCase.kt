package usecase

import app.fetch.CreditApi
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.CreditResponseModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The digital account's number and IBAN (credit with sign), after a wait of delayMillis (DigitalAccountViewModel). */
class GetCreditUseCase @Inject constructor(private val repository: CreditApi) {
    operator fun invoke(delayMillis: Long): Flow<Response<CreditResponseModel>> = flow {
        try {
            emit(Response.Loading())
            delay(delayMillis)
            emit(Response.Success(repository.getCreditInfo() as CreditResponseModel))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
