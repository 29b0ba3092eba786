package usecase

import app.fetch.DigitalCardApi2
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.RequestSecondaryCardCostResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The cost of a card with a new number (RePrintReasonsViewModel). */
class GetSecondaryCardIssuanceCostUseCase @Inject constructor(private val service: DigitalCardApi2) {
    operator fun invoke(): Flow<Response<RequestSecondaryCardCostResponse>> = responseFlow { service.getSecondaryCardIssuanceCost() }
}
