/*
 * Requests the public key for x, y and z and emits Loading, then Success with it, or Failed on an
 * exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun fetchPageCollector(repository: PageRepository5, x: String, y: String, z: String) : Flow<Response<Any>>  = flow {
    try {
        emit(Response.Loading())
        val data = repository.service.getPublicKey(x,y,z)
        emit(Response.Success(data))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
