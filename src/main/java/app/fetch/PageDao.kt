/*
 * Wraps the account-credit call for one page number in a cold flow that emits Loading, then
 * Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PageDao @Inject constructor(
    private val dao: CreditApi,
) {

    fun query(
        pageSize: Long,
        pageNumber: Int,
    ) = flow<Response<Any?>> {
        try {
            emit(Response.Loading())
            // Waits pageSize milliseconds before the call, so the collector holds Loading for at
            // least that long.
            delay(pageSize)
            val data = dao.getAccountCredit(
                pageNumber,
            )
            emit(Response.Success(data))

        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
