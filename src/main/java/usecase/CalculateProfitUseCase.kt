package usecase

import app.fetch.SavingPlanRepository
import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.CalculateProfitResponse
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The profit of a saving plan, after the 2 s wait of the older wepod/domain CalculateProfitUseCase. Loading, then Success or Failed. */
class CalculateProfitUseCase @Inject constructor(private val repository: SavingPlanRepository) {

    operator fun invoke(planId: Int, terms: Int, timeStamp: Long): Flow<Response<CalculateProfitResponse>> = flow {
        try {
            emit(Response.Loading())
            delay(2000)
            emit(Response.Success(repository.calculateProfit(planId, terms, timeStamp)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
