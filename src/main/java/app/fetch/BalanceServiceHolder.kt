package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class BalanceServiceHolder @Inject constructor(
    private val service: ShebaApi2,
) {
    // Emits Loading, then Success with the result, or Failed if any step throws
    fun BALDataFetchFlow(
        bookCode: String,
        accountCode: String,
    ): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            // bookCode and accountCode are forwarded as given, and collecting again repeats the
            // call.
            val result = service.getShebaBookByNumber(bookCode, accountCode)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // Any Exception ends the flow with Failed, which holds no cause.
            emit(Response.Failed())
        }
    }
}
