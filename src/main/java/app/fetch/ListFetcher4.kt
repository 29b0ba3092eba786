/*
 * Fetches transfer types by code as a flow of Loading, followed by Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ListFetcher4 @Inject constructor(
    private val service: SmartTransferApi2
) {
    fun fetchList(keyword: String, since: Long, region: String?, order: String) = flow {
        try {
            emit(Response.Loading())
            // region may be null and is passed through unchanged; the arguments reach the service
            // in this order.
            val list = service.getTransferTypesByCode(keyword, since, region, order)
            emit(Response.Success(list))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
