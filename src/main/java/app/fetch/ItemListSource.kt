/*
 * Wraps the installment request in a cold flow that reports its progress as Response values.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ItemListSource @Inject constructor(private val api: ContractApi) {

    fun loadLoanInstallments(userId: Long?) = flow {
        try {
            emit(Response.Loading())
            val one = api.loadInstallments(userId)
            emit(Response.Success(one))
        } catch (exception: Exception) {
            // Any exception ends the flow with Failed, dropping its details.
            emit(Response.Failed())
        }
    }

}
