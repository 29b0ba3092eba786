package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ProfileServiceHolder @Inject constructor(
    private val service: UserAccountService,
) {
    // Emits Loading, then Success with the result, or Failed if any step throws
    fun PRFDataFetchFlow(
        accountRef: String,
    ): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            // Each collection makes a new call, and accountRef is passed through unchanged.
            val result = service.getUserProfile(accountRef)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // The flow completes after Failed, and the exception itself is not passed on.
            emit(Response.Failed())
        }
    }
}
