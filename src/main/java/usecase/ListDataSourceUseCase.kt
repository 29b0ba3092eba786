package usecase

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.InstallmentModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A sale's installments. Loading, then Success or Failed. */
class ListDataSourceUseCase @Inject constructor(private val repository: ContractApi) {

    fun fetch(saleDetailId: Long?): Flow<Response<ArrayList<InstallmentModel>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadInstallments(saleDetailId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
