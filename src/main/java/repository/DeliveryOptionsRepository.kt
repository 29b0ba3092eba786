package repository

import com.evridor.core.data.model.DeliveryOption
import com.evridor.core.data.model.PhysicalCardTrackingIdResponse
import com.evridor.feature.digitalaccount.common.data.model.Order

/**
 * The repository DeliveryOptionsRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface DeliveryOptionsRepository {
    suspend fun getDeliveryOptions(id: Long): ArrayList<DeliveryOption>?
    suspend fun getOrder(): Order?
    suspend fun getLastOrderTrackingId(): PhysicalCardTrackingIdResponse?
}
