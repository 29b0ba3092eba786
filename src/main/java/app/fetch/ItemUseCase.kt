/*
 * Wraps the plan details request for one id in a cold flow that emits Loading, then Success with
 * the untyped result, or Failed on any Exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemUseCase @Inject constructor(private val api: SavingPlanRepository) {

    fun itemFetch(id: String): Flow<Response<Any?>> =
        flow {
            try {
                emit(Response.Loading())
                // This runs once for each collector, and only when the flow is collected.
                val list = api.requestPlanDetails(id)
                emit(Response.Success(list))
            } catch (throwable: Exception) {
                emit(Response.Failed())
            }
        }
}
