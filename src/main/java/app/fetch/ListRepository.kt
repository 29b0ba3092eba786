/*
 * Loads one page of the cheque list, optionally filtered, as a cold flow that emits Loading and
 * then Success or Failed; each collection repeats the request.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ListRepository @Inject constructor(
    private val service: ChequeApi2
) {
    fun fetchList(page: Int, filter: Int?) = flow {
        emit(Response.Loading())
        try {
            // A result that is not an ArrayList throws here and ends as Failed.
            val result = service.fetchChequeList(page, filter) as ArrayList<*>
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
