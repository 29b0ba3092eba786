/*
 * Sends a JSON body holding only the given id through the upload call, as a cold flow that emits
 * Loading and then Failed if anything throws, or Success with the result.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ApiHolder2 @Inject constructor(
    private val api: AgreementService
) {
    fun fetchById(id: Long) = flow {
        emit(Response.Loading())
        val result = try {
            val jo = JSONObject().apply {
                put("id", id)
            }
            val body = NetworkUtils.toRequestBody(jo)
            api.uploadDocument(body)
        } catch (e: Exception) {
            emit(Response.Failed())
            return@flow
        }
        // Success is emitted outside the try, so an exception raised downstream while handling it
        // is not reported as Failed.
        emit(Response.Success(result))
    }
}
