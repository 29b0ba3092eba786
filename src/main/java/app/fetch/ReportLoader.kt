/*
 * Emits Loading, waits interval milliseconds, loads service.getCityList for limit and emits
 * Success with that list; any exception yields Failed instead.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.address.common.data.model.CityStateModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportLoader @Inject constructor(
    private val service: AddressService
) {
    fun load(interval: Long, limit: Long): Flow<Response<ArrayList<CityStateModel>>> = flow {
        try {
            emit(Response.Loading())
            delay(interval)
            // Each collection starts the sequence again, repeating the delay and the service call.
            val list = service.getCityList(limit)
            emit(Response.Success(list))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
