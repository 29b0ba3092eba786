package domain

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.CreditCardCalculatorResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Computes a credit-card offer's credit. Loading, then Success or Failed. */
class CalculateMoravedehCreditUseCase @Inject constructor(private val repository: ContractApi) {

    fun request(contractId: Long, amount: Long?, months: Long?, type: Int, count: Int): Flow<Response<CreditCardCalculatorResponseModel>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.calculateCreditCard(contractId, amount, months, type, count)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
