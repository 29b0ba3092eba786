/*
 * Fetches the latest agreement as a cold flow that emits Loading and then Success carrying it, or
 * Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class SimpleApiHolder @Inject constructor(
    private val api: AgreementService
) {
    fun fetchLatest() = flow {
        emit(Response.Loading())
        try {
            val result = api.fetchLatestAgreement()
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
