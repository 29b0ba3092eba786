package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilteredListUseCase @Inject constructor(private val api: SavingPlanRepository) {
    operator fun invoke(
        size: Int, offset: Int, status: Int?, fromDate: String? = null, toDate: String? = null
    ): Flow<Response<ArrayList<MySavingPlanModel>>> =
        flow {
            try {
                emit(Response.Loading())
                // status and both dates may be null; the dates are left out when a caller pages by status alone.
                val list = api.getMySavingPlans(size, offset, status, fromDate, toDate)
                emit(Response.Success(list))
            } catch (throwable: Exception) {
                emit(Response.Failed())
            }
        }
}
