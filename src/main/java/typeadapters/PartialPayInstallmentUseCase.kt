package typeadapters

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.PartialPayInstallmentResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Pays part of an installment (arguments in the order of ContractApi.partialPayInstallment). Loading, then Success or Failed. */
class PartialPayInstallmentUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(first: Long?, second: Long): Flow<Response<PartialPayInstallmentResponseModel>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.partialPayInstallment(first, second)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
