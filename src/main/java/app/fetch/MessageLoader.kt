/*
 * Fetches an inquiry rule for two Long arguments as a flow of Response states, emitting Loading
 * before the call is made.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryRuleResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MessageLoader @Inject constructor( private val inquiryApi: WithdrawInquiryApi ) {
    fun load(first: Long, second: Long): Flow<Response<WithdrawInquiryRuleResponse>> = flow {
        try {
            emit(Response.Loading())
            val result = inquiryApi.fetchInquiryRule(first, second)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // Any Exception from the call ends the flow with Failed instead of Success, and the
            // exception itself is not passed on.
            emit(Response.Failed())
        }
    }
}
