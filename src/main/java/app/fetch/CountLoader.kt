/*
 * Runs one repository lookup as a cold flow: every collection repeats the lookup, emitting Loading
 * first and then Success with the result or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CountLoader @Inject constructor(private val repository: DataSource2) {
    fun loadCount(id: Long?): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading<Any?>())
            val result = repository.loadLoanExtension(id)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed<Any?>())
        }
    }
}
