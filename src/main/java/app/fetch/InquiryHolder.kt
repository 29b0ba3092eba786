package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class InquiryHolder   @Inject constructor(private val repository: ShaparakApi2) {

    /**
     * Cold flow: each collection repeats the card-status call. Loading always comes first, then
     * Success or Failed.
     */
    fun inquiryFlow(pan: String): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            val data = repository.checkCardStatus(pan)
            emit(Response.Success(data))
        } catch (e: Exception) {
            // Any exception becomes Failed with no cause attached.
            emit(Response.Failed())
        }
    }
}
