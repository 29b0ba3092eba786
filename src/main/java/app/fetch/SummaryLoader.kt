package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SummaryLoader @Inject constructor(private val repository: DataSource2) {
    fun loadSummary(id: Long): Flow<Response<Any?>> = flow {
        try {
            // Each collection emits Loading again and repeats the repository call; results are not
            // cached here.
            emit(Response.Loading<Any?>())
            val result = repository.loadAssuranceGateway(id)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed<Any?>())
        }
    }
}
