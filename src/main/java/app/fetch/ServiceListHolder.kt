package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ServiceListHolder
@Inject
constructor(private val dataSource: ServiceStoreDataSource) {
    // Each collection reruns the fetch, emitting Loading, then exactly one Success or Failed.
    fun loadServices(serviceId: Long) = flow<Response<Any>> {
        try {
            emit(Response.Loading())
            val result = dataSource.getServiceDetail(serviceId)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
