/*
 * Fetches the current agreement as a flow: Loading first, then Success with the service's result,
 * or Failed without error details if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.AgreementModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LatestUseCase @Inject constructor(private val source: ValidationApi2) {

    fun latest(): Flow<Response<AgreementModel>> = flow {
        try {
            emit(Response.Loading())
            val res = source.getAgreement()
            emit(Response.Success(res))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
