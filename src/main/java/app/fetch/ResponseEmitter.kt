package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

class ResponseEmitter(
    private val source: SourceHolder,
    private val requestId: Long
) {
    // Emits Loading, then Success with the loaded value; any exception ends in Failed.
    suspend fun emitTo(
        output: FlowCollector<Response<AgreementData?>>
    ) {
        try {
            output.emit(Response.Loading())
            val resolved = SourceHolder.sourceOf(source).loadContractLanding(requestId)
            output.emit(Response.Success(resolved))
        } catch (e: Exception) {
            output.emit(Response.Failed())
        }
    }
}
