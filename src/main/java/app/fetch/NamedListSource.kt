package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SmartTransferReasonResponse
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class NamedListSource @Inject constructor(
    private val source: BankReasonService,
) {
    /**
     * Always requests reasons with a null argument; each collection emits Loading, then Success or
     * Failed.
     */
    fun toFlow() = flow {
        try {
            emit(Response.Loading())

            // Actual action
            val data = source.getSmartTransferReasons(null)

            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed<ArrayList<SmartTransferReasonResponse>>())
        }
    }
}
