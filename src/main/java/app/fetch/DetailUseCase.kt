/*
 * Wraps the repository request for the plan tied to an id and token in a cold flow: Loading first,
 * then Success with the result, or Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DetailUseCase @Inject constructor(private val api: SavingPlanRepository) {

    fun detailFetch(id: String, token: String): Flow<Response<Any?>> =
        flow {
        try {
            emit(Response.Loading())
            val list = api.requestPlanForAccount(id, token)
            // The result is typed Any?, so collectors must cast it themselves.
            emit(Response.Success(list))
        } catch (throwable: Exception) {
            emit(Response.Failed())
        }
    }
}
