package usecase

import app.fetch.DeliveryService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.Order
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The physical card's shipping order (DigitalAccountViewModel). */
class GetOrderUseCase @Inject constructor(private val service: DeliveryService) {
    operator fun invoke(): Flow<Response<Order>> = responseFlow { service.getOrder() as Order }
}
