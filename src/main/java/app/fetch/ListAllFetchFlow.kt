/*
 * Emits Loading, then the holder repository's subject list as Success, or Failed when fetching
 * throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Any>>.ListAllFetchFlow(
    outer: ListAllServiceHolder
) {
    try {
        emit(Response.Loading())
        val list = outer.service.getSubjects()
        emit(Response.Success(list))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
