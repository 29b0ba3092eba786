/*
 * Wraps the assurance step lookup for one id in a cold flow that emits Loading, then Success with
 * the steps or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValueFetchFlow @Inject constructor(private val source: ContractApi) {

    fun fetch(id: Long): Flow<Response<List<AssuranceStep>>> = flow {
        try {
            emit(Response.Loading())
            val response = source.loadChequeAssuranceSteps(id)
            emit(Response.Success(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
