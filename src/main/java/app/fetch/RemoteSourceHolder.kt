package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoteSourceHolder @Inject constructor(
    private val source: DataRepository,
) {

    /**
     * Cold flow: every collect calls fetchRemote again, emitting Loading, then Success or Failed
     * without a cause.
     */
    fun fetchRemoteByQuery(query: String): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val data = source.fetchRemote(query)
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
