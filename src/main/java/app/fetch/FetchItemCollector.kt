/*
 * Emits Loading, then Success with the IBAN info for x, or Failed if the lookup throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun fetchItemCollector(repository: GetOtherBanksIbanInfoUseCase, x: String) : Flow<Response<Any>>  = flow {
    try {
        emit(Response.Loading())
        // Calls the use case's public service field directly.
        val data = repository.service.getIbanInfo(x)
        emit(Response.Success(data))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
