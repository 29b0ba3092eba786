package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evridor.feature.cheque.common.data.model.ChequeResponse

class ResponseLoader @Inject constructor(
    private val repository: ChequeApi2
)  {

    fun load(
        type: String
    ): Flow<Response<ChequeResponse>> {
        // Cold flow: each collector triggers a new fetch. Loading always comes first, then Success
        // or Failed.
        return flow{
            try {
                emit(Response.Loading())
                val responseBody = repository.fetchCheque(type)
                emit(Response.Success(responseBody))
            } catch (e: Exception) {
                emit(Response.Failed())
            }
        }
    }
}
