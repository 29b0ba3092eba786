/*
 * Offers a loan lookup as an invokable use case, so callers write fetcher(id) and collect Loading,
 * then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.LoanModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PageFetcher2 @Inject constructor(private val service: ContractApi) {
    operator fun invoke(pageNumber: Long): Flow<Response<LoanModel>> = flow {
        try {
            emit(Response.Loading())
            // pageNumber is handed to loadLoan unchanged as its only argument.
            val value = service.loadLoan(pageNumber)
            emit(Response.Success(value))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
