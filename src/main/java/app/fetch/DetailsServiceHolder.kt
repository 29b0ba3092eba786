package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Injected holder so the details collector gets its service.
 */
class DetailsServiceHolder @Inject constructor(val service: ShaparakApi2) {

    /** The Shaparak second-PIN request as the enter-card-info view model calls it (source card id, destination card, amount). */
    operator fun invoke(requestId: String, walletId: String, amount: Long): Flow<Response<Any>> = flow {
        DetailsFetchCollector(this@DetailsServiceHolder, requestId, walletId, amount).collect(this)
    }
}
