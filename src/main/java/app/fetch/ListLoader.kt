/*
 * Builds a cold flow: every collection emits Loading, waits interval milliseconds, fetches
 * service.getAddressList and emits Success with it, or Failed if anything throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.Address
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListLoader @Inject constructor(
    private val service: AddressService
) {
    fun load(interval: Long): Flow<Response<ArrayList<Address>>> = flow {
        try {
            emit(Response.Loading())
            delay(interval)
            val list = service.getAddressList()
            emit(Response.Success(list))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
