package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakTransactionInquiryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Injected holder so the polling collector gets the inquiry service.
 */
class StatusServiceHolder @Inject constructor(val service: ShaparakTransactionApi) {
    // Each collection runs one inquiry through StatusPollingCollector: Loading, then Success or Failed.
    operator fun invoke(transferId: String): Flow<Response<ShaparakTransactionInquiryResponse>> =
        flow { StatusPollingCollector(this@StatusServiceHolder, transferId).collect(this) }
}
