package repository

import com.evridor.core.data.model.DeliveryOption
import com.evridor.core.data.model.PhysicalCardTrackingIdResponse
import com.evridor.wepod.data.model.response.Order

/**
 * The calls the use cases in wepod/domain/usecase make on the DeliveryOptionsRepository.
 */
interface DeliveryOptionsRepository {
    suspend fun getDeliveryOptions(id: Long): ArrayList<DeliveryOption>?
    suspend fun getOrder(): Order?
    suspend fun getLastOrderTrackingId(): PhysicalCardTrackingIdResponse?
}
