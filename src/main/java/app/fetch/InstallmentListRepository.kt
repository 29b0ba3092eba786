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
        pageOffset: Int,
        pageLimit: Int,
        items: ArrayList<String>
    ): Flow<List<LoanInstallmentModel>> = flow {
        // filter, order and payAt are always null here; only paging and items vary.
        val installments = api.getInstallmentsDetailDefaults(
            filter = null,
            order = null,
            payAt = null,
            pageLimit = pageLimit,
            pageOffset = pageOffset,
            items = items
        )
        emit(installments)
    }.catch { e ->
        throw e
    }
}
