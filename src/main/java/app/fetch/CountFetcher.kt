/*
 * Each collection of fetch emits Loading, then Success carrying the payable amount loaded from
 * ContractApi, or Failed if loading throws an exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CountFetcher
@Inject constructor(private val source: ContractApi) {

    fun fetch() = flow {
        try {
            emit(Response.Loading())

            val result = source.loadPayableAmount()

            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
