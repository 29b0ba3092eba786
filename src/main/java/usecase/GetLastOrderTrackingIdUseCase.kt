package usecase

import app.fetch.DeliveryService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.PhysicalCardTrackingIdResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The tracking id and link of the last shipping order (DigitalAccountViewModel). */
class GetLastOrderTrackingIdUseCase @Inject constructor(private val service: DeliveryService) {
    operator fun invoke(): Flow<Response<PhysicalCardTrackingIdResponse>> = responseFlow { service.getTrackingId() as PhysicalCardTrackingIdResponse }
}
