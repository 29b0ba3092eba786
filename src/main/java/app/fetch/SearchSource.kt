/*
 * Runs a paged installments request as a cold flow, emitting Loading, then Success with the page
 * or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class SearchSource @Inject constructor(private val api: ContractApi) {

    fun search(page: Int, size: Int, userId: Long?) = flow {
        try {
            emit(Response.Loading())
            // The last three arguments are always passed as null here.
            val one = api.loadLoanInstallments(page, size, userId, null, null, null)
            emit(Response.Success(one))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
