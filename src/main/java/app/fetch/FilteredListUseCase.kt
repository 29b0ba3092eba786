package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilteredListUseCase @Inject constructor(private val api: SavingPlanRepository) {
    fun buildFlow(
        page: Int, pageSize: Int, categoryId: Int?
    ): Flow<Response<Any?>> =
        flow {
            try {
                emit(Response.Loading())
                // The last two filters are always null, so only page, size and categoryId apply; a
                // non-ArrayList result emits Failed.
                val list = api.getSavingPlans(page, pageSize, categoryId, null, null) as ArrayList<SavingPlan>
                emit(Response.Success(list))
            } catch (throwable: Exception) {
                emit(Response.Failed())
            }
        }
}
