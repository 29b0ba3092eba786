/*
 * Turns one charge-wallet-type lookup into a cold flow that emits loading, then the returned list
 * as success, or a failure without details on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HistoryLoader2 @Inject constructor(private val dao: TransferApi) {
    fun fetchHistory(timestamp: Long): Flow<Response<ArrayList<ChargeWalletTypeResponse>>> = flow {
        try {
            emit(Response.Loading())
            // The timestamp is passed through unchanged, and the call runs only when a collector
            // subscribes.
            val result = dao.getChargeWalletTypes(timestamp)
            emit(Response.Success(result))
        } catch (error: Exception) {
            emit(Response.Failed())
        }
    }
}
