/*
 * Wraps source.psc(key) in a flow that emits Loading, then one Success per value it yields, or
 * Failed if it throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.common.util.atdds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ScrSource @Inject constructor(private val source: atdds) {
    fun loadScrFlow(key: String): Flow<Response<atdds.scr>> = flow {
        emit(Response.Loading())
        source.psc(key)
            .catch {
                emit(Response.Failed())
            }.collect { res ->
                emit(Response.Success(res))
            }
    }
}
