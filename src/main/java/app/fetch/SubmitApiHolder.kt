/*
 * Sends the extra profile fields to UserAccountService inside a flow that emits Loading, then
 * Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitApiHolder @Inject constructor(
    private val service: UserAccountService
) {
    fun flow(job: String?, educationLevel: String?, description: String?): Flow<Response<Any>> = kotlinx.coroutines.flow.flow {
        emit(Response.Loading())
        val response = try {
            // description is passed before educationLevel here, which differs from this method's
            // parameter order.
            service.updateExtraProfileIInfo(job, description, educationLevel)
        } catch (ex: Exception) {
            emit(Response.Failed())
            return@flow
        }
        emit(Response.Success(response))
    }
}
