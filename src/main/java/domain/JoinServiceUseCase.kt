package domain

import app.fetch.InvoiceService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.JoinServiceResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Joins the user to a third-party service, which opens its thread: AssistantStarterViewModel. */
class JoinServiceUseCase @Inject constructor(private val service: InvoiceService) {
    operator fun invoke(serviceId: Long): Flow<Response<JoinServiceResponse>> =
        responseFlow { service.joinService(serviceId) }
}
