package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** One page of a saving plan's cancellation history (CancelHistoryViewModel's use case). */
class PlanHistoryFetcher @Inject constructor(private val repository: SavingPlanRepository) {
    fun fetchPlanHistory(
        hashCode: String?, size: Int, offset: Int, fromDate: String?, toDate: String?
    ): Flow<Response<ArrayList<CancelledPlanHistoryModel>>> =
        responseFlow { repository.getCancelledPlanHistory(hashCode, size, offset, fromDate, toDate) }
}
