package usecase

import app.fetch.BankReasonService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.RequestSecondaryCardReasonResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The reasons offered for reprinting the card with its old number (RePrintReasonsViewModel). */
class GetRePrintCardRequestCausesUseCase @Inject constructor(private val service: BankReasonService) {
    operator fun invoke(): Flow<Response<ArrayList<RequestSecondaryCardReasonResponse>?>> = responseFlow { service.getRequestSecondaryCardReasons() }
}
