/*
 * Wraps the paged detail-list request in a cold flow of Loading, then Success holding the whole
 * list, or Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PagedListGateway @Inject constructor(private val service: ValidationApi2) {

    /**
     * Page, count and the optional date bounds reach the service unchanged, with no range check
     * here.
     */
    operator fun invoke(page: Int, count: Int, fromDate: String?, toDate: String?): Flow<Response<List<ValidationRequestDetailResponse>>> = flow {
        try {
            emit(Response.Loading())
            val response = service.getValidationRequestDetailList(page, count, fromDate, toDate)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
