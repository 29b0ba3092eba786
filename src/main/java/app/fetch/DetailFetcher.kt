/*
 * Each collection of fetch emits Loading, then Success with the financial info ContractApi loads
 * for the given id, or Failed if that load throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DetailFetcher
@Inject constructor(private val source: ContractApi) {

    fun fetch(id: Long) = flow {
        try {
            emit(Response.Loading())

            val result = source.loadFinancialInfo(id)

            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
