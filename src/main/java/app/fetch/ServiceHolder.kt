package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the service; ServiceFetchFlow reads it through owner. The addresses view model collects the
 * set-default request through invoke.
 */
class ServiceHolder @Inject constructor(val service: AddressService) {
    operator fun invoke(delayTime: Long, addressId: Long): Flow<Response<*>> = flow { ServiceFetchFlow(delayTime, this@ServiceHolder, addressId)(this) }
}
