/*
 * Emits Loading, then the delivery options fetched with cacheVersion as Success, or Failed when an
 * Exception is thrown.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.DeliveryOption
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Response<ArrayList<DeliveryOption>>>.fetchDeliveryOptions(owner: ListFetchHelper, cacheVersion: Long) {
    try {
        emit(Response.Loading())
        // The list is passed on unchanged.
        val result = owner.dataSource.getDeliveryOptions(cacheVersion)
        emit(Response.Success(result))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
