/*
 * Wraps one call to ServiceStoreDataSource.getServiceStoreMedia in a flow that emits Loading, then
 * Success with the raw result, or Failed if any exception is thrown.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ComponentDetailRepository @Inject constructor(
    private val service: ServiceStoreDataSource
) {

    fun fetchDetail(detailId: Long?): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val response = service.getServiceStoreMedia(detailId)
            emit(Response.Success(response))
        } catch (_: Exception) {
            emit(Response.Failed())
        }
    }
}
