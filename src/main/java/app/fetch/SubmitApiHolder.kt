package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class SubmitApiHolder @Inject constructor(
    private val service: AuthApi
) {
    fun submit(firstArg: String, secondArg: String?, thirdArg: String?) = flow {
        try {
            emit(Response.Loading())
            val response = service.submitTransfer(firstArg, secondArg, thirdArg)
            emit(Response.Success(response))
        } catch (ex: Exception) {
            // The exception is dropped, so collectors cannot tell which failure occurred.
            emit(Response.Failed())
        }
    }
}
