package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FetchHolder @Inject constructor(private val fetcher: UserAccountService) {

    fun fetch(): Flow<Response<List<String>>> = flow {
        try {
            emit(Response.Loading<List<String>>())
            val data = fetcher.fetch()
            emit(Response.Success(data))
        } catch (ex: Exception) {
            emit(Response.Failed<List<String>>())
        }
    }
}
