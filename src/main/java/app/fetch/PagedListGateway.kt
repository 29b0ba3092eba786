package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PagedListGateway @Inject constructor(private val service: ValidationApi2) {

    /**
     * Every collector triggers its own page request. Loading always comes first, then Success or
     * Failed.
     */
    fun pagedListFlow(pageNumber: Int, pageSize: Int, query: String, sortOrder: String) = flow {
        try {
            emit(Response.Loading<Unit>())
            val response = service.getValidationRequestDetailList(pageNumber, pageSize, query, sortOrder)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed<Any>())
        }
    }
}
