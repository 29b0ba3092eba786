/*
 * Each collection of fetch emits Loading, then Success with the loans ContractApi returns for the
 * given cursor, offset and limit, or Failed if loading throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ListFetcher
@Inject constructor(private val source: ContractApi) {

    fun fetch(cursorId: Long?, offset: Int, limit: Int) = flow {
        try {
            emit(Response.Loading())

            val result = source.loadLoans(cursorId, offset, limit)

            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
