/*
 * Turns the plan request for a page and size into a flow of Loading, then Success or a bare Failed
 * on any exception; nothing is fetched until collected.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PageRepository2 @Inject constructor(private val service: SavingPlanRepository) {


    fun loadPage(page: Int, size: String) = flow {
        try {
            emit(Response.Loading())
            val result = service.requestPlanById(page, size)
            emit(Response.Success(result))
        } catch (_: Exception) {
            emit(Response.Failed<Errors>())
        }

    }
}
