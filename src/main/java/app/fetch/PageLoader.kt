/*
 * Wraps fetchInquiryStatus in a flow that emits Loading, then Success holding the untyped result,
 * or Failed when the call throws an Exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PageLoader @Inject constructor(
    private val inquiryApi: WithdrawInquiryApi
) {
    fun load(
        first: Long,
        second: Long
    ): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            val result = inquiryApi.fetchInquiryStatus(first, second)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // No exception detail reaches the collector.
            emit(Response.Failed())
        }
    }
}
