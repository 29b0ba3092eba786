/*
 * Exposes a service detail lookup as a callable flow that emits loading, then either the detail
 * response or a failure.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServiceDetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ServiceListHolder
@Inject
constructor(private val dataSource: ServiceStoreDataSource) {
    operator fun invoke(id: Long) = flow<Response<ServiceDetailResponse>> {
        // Loading is emitted inside the try, so an error while emitting it also ends in Failed.
        try {
            emit(Response.Loading())
            val result = dataSource.getServiceDetail(id)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
