package domain

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractAgreementList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A contract's agreements. Loading, then Success or Failed. */
class GetLoanContractAgreementListUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractId: Long): Flow<Response<ArrayList<ContractAgreementList>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadContractAgreements(contractId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
