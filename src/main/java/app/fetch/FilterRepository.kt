/*
 * Fetches the user's deposit numbers as a cold flow of Loading, then Success with a list, or
 * Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import java.util.ArrayList
import javax.inject.Inject

class FilterRepository @Inject constructor(private val service: DepositApiService) {

    fun filterFlow(x: Int?, y: Int?) = flow {
        try {
            emit(Response.Loading())
            // The first argument is always null, and x and y pass through unchanged, possibly as
            // null.
            val data = service.getUserDepositNumbers(null, x, y)
            emit(Response.Success(data as ArrayList<Any?>))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
