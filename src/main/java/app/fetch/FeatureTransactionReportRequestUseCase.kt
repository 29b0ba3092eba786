package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.transactionsreport.common.data.model.AccountBillWithAggregation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The account's bills summed per period with their totals, for the PFM chart (in no file; written
 * from PFMChartViewModel's call): Loading, then Success or Failed.
 */
class FeatureTransactionReportRequestUseCase @Inject constructor(private val service: BillReportService) {

    operator fun invoke(
        dateFrom: String?,
        dateTo: String?,
        accountTypeCode: Int,
        periodType: Int,
    ): Flow<Response<AccountBillWithAggregation>> = responseFlow {
        service.getAccountBillWithAggregation(dateFrom, dateTo, accountTypeCode, periodType)
    }
}
