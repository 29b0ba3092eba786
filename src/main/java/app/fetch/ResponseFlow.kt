package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow behind the current version's use cases (AuthorizeUseCase, FeeSourceHolder,
 * TotpRegisterFlow): Loading, then Success with the call's result, or Failed without the
 * exception when the call throws. It is cold, so each collection makes the call again. Their
 * decompiled bodies (SignUpRequestCoroutine, FeeFetcher, RegisterEmitter) do the same around
 * hidden names and stay out of the build.
 */
fun <T> responseFlow(call: suspend () -> T): Flow<Response<T>> = flow {
    try {
        emit(Response.Loading())
        emit(Response.Success(call()))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
