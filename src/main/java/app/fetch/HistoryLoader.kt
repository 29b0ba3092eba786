/*
 * Wraps one service call in a cold flow that emits Loading, waits the given delay, then emits the
 * state list as Success or, if anything throws, Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.address.common.data.model.CityStateModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HistoryLoader @Inject constructor(
    private val service: AddressService
) {
    fun load(interval: Long): Flow<Response<ArrayList<CityStateModel>>> = flow {
        try {
            emit(Response.Loading())
            // The delay is in milliseconds, and the service call starts only after it ends.
            delay(interval)
            val list = service.getStateList()
            emit(Response.Success(list))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
