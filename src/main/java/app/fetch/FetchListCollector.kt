/*
 * Emits Loading, then the service's list for x, y and z as Success, or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.ArrayList

fun fetchListCollector(repository: ListRepository3, x: Int, y: Int, z: String) : Flow<Response<ArrayList<Any?>>>  = flow {
    try {
        emit(Response.Loading())
        val data = repository.service.getShebaList(x, y, z)
        // A result that is not an ArrayList fails the cast and is reported as Failed.
        emit(Response.Success(data as ArrayList<Any?>))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
