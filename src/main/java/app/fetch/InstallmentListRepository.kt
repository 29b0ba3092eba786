package app.fetch

import com.evridor.feature.installmentlist.common.data.api.InstallmentListApi
import com.evridor.wepod.data.model.LoanInstallmentModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InstallmentListRepository @Inject constructor(
    private val api: InstallmentListApi
) {
    /**
     * This flow emits a single list with no Loading or Failed wrapper, so API errors reach the
     * collector.
     */
    fun loadInstallments(
        offset: Int,
        size: Int,
        statuses: List<String>
    ): Flow<List<LoanInstallmentModel>> = flow {
        // Only paging and the statuses are sent; id, dates, loan and contract stay null.
        val installments = api.getInstallmentsDetail(
            null, null, null, null, null, size, offset, ArrayList(statuses)
        )
        emit(installments)
    }.catch { e ->
        throw e
    }
}
