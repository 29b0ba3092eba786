package domain

import app.fetch.SavingPlanRepository
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Cancels units of a saving plan. Loading, then Success or Failed. */
class CancelSavingPlanUseCase @Inject constructor(private val repository: SavingPlanRepository) {

    operator fun invoke(unitCount: Int, hashCode: String): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.requestPlanById(unitCount, hashCode)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
