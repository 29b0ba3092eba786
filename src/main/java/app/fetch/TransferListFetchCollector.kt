/*
 * Runs one getSmartTransferTypes call as a flow, emitting Loading, then Success with the returned
 * list, or a payload-free Failed for any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferTypeResponse
import kotlinx.coroutines.flow.FlowCollector

class TransferListFetchCollector (
    private val owner: TransferListServiceHolder,
    private val accountNumber: String,
    private val timeStamp: Int,
    private val pagingKey: Long,
    private val letter: String?,
    private val type: Int?
) {
    suspend fun collect(collector: FlowCollector<Response<ArrayList<SmartTransferTypeResponse>>>) {
        return try {
            collector.emit(Response.Loading())
            // Arguments go in constructor order, and the holder fills accountNumber, timeStamp,
            // pagingKey, letter and type from its own parameters by position.
            val opResult = owner.service.getSmartTransferTypes(accountNumber, timeStamp, pagingKey, letter, type)
            collector.emit(Response.Success(opResult))
        } catch (t: Exception) {
            collector.emit(Response.Failed())
        }
    }
}
