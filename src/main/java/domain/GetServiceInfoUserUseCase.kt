package domain

import app.fetch.InvoiceService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServiceInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's standing with a third-party service (joined, its thread): AssistantStarterViewModel. */
class GetServiceInfoUserUseCase @Inject constructor(private val service: InvoiceService) {
    operator fun invoke(serviceId: Long): Flow<Response<ServiceInfoResponse>> =
        responseFlow { service.getServiceInfo(serviceId) }
}
