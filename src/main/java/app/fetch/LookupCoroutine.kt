package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading, then the pin change result as Success, or Failed without the exception's detail.
 */
suspend fun FlowCollector<Response<Any?>>.runLookup(owner: LookupHelper, firstInput: String, secondInput: String, thirdIdInput: String) {
    try {
        emit(Response.Loading())
        val result = owner.repository.changeDigitalCardPin(firstInput, secondInput, thirdIdInput)
        emit(Response.Success(result))
    } catch(exception: Exception) {
        emit(Response.Failed())
    }
}
