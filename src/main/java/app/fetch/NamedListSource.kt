package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SmartTransferReasonResponse
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class NamedListSource @Inject constructor(
    private val source: BankReasonService,
) {
    /**
     * Requests the reasons for transferType (null unless given); each collection emits Loading, then
     * Success or Failed.
     */
    fun toFlow(transferType: String? = null) = flow {
        try {
            emit(Response.Loading())

            // Actual action
            val data = source.getSmartTransferReasons(transferType)

            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed<ArrayList<SmartTransferReasonResponse>>())
        }
    }
}
