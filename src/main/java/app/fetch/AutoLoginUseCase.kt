package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.response.AutoLoginResponseModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Signs the user in to a mini app (AutoLoginViewModel): key is the service id, s the state sent
 * with it, r the wait in milliseconds after Loading before the call, so the screen shows loading
 * meanwhile. Cold: each collection waits and calls again; a failure is Failed without the exception.
 */
class AutoLoginUseCase @Inject constructor(private val repository: InvoiceService) {
    operator fun invoke(key: Long, s: String, r: Long): Flow<Response<AutoLoginResponseModel>> = flow {
        try {
            emit(Response.Loading())
            delay(r)
            emit(Response.Success(repository.autoLogin(key, s)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
