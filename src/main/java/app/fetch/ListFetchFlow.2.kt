/*
 * Emits Loading, then the attachments fetched for the key from the holder's repository as Success,
 * or Failed if fetching throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Any>>.ListFetchFlow(
    outer: ListServiceHolder, key: Long
) {
    try {
        emit(Response.Loading())
        val list = outer.service.getAttachments(key)
        emit(Response.Success(list))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
