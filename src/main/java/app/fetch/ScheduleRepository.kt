/*
 * Wraps dataSource.getInAppMessages in a cold flow of Response<Any>, emitting Loading, then
 * Success or Failed, with no typed result checked here.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScheduleRepository @Inject
constructor(private val dataSource: InAppMessageApi2) {

    @Suppress("TooGenericExceptionCaught")
    fun loadSchedule(): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            val response = dataSource.getInAppMessages()
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
