/*
 * Invoking the class returns a cold flow that emits Loading, then Success with the ReferralModel,
 * or an empty Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ReferralModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileRepository @Inject constructor(private val service: ReferralApi2) {

    operator fun invoke(): Flow<Response<ReferralModel>> = flow {
        try {
            emit(Response.Loading())
            val result = service.getReferral()
            emit(Response.Success(result))
        } catch (_: Exception) {
            // Its type argument is inferred from the declared return type of invoke.
            emit(Response.Failed())
        }

    }
}
