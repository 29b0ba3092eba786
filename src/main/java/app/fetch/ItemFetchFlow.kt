/*
 * Wraps one subject-detail lookup on the holder's repository as a Loading-then-result emission
 * sequence.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Any>>.ItemFetchFlow(
    outer: ItemServiceHolder, key: Long
) {
    try {
        emit(Response.Loading())
        val result = outer.service.getSubjectDetail(key)
        emit(Response.Success(result))
    } catch (e: Exception) {
        // The exception itself is dropped; collectors see only Failed.
        emit(Response.Failed())
    }
}
