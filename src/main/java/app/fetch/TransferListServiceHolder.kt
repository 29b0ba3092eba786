/*
 * Exposes the paged smart-transfer type list as a cold flow, built anew for each collection over
 * the injected SmartTransferApi2.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferTypeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransferListServiceHolder @Inject constructor(val service: SmartTransferApi2) {
    // Each collection runs one request through TransferListFetchCollector: Loading, then Success or Failed.
    operator fun invoke(
        transferType: String,
        pageNumber: Int,
        sourceId: Long,
        searchTerm: String?,
        pageSize: Int?
    ): Flow<Response<ArrayList<SmartTransferTypeResponse>>> = flow {
        // Parameters map by position: transferType to accountNumber, pageNumber to timeStamp,
        // sourceId to pagingKey, searchTerm to letter and pageSize to type.
        TransferListFetchCollector(this@TransferListServiceHolder, transferType, pageNumber, sourceId, searchTerm, pageSize).collect(this)
    }
}
