/*
 * Requests the extend-payment invoice for a contract and reports Loading, then Success or Failed,
 * through a cold flow.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

class ValueSource @Inject constructor(private val api: ContractApi) {

    fun loadExtendPaymentInvoice(contractId: Long, userId: Long?) = flow {
        emit(Response.Loading())
        val flowValueConstruction = try {
            api.loadExtendPaymentInvoice(contractId, userId)
        } catch (e: CancellationException) {
            // Rethrown so cancelling the collector stops the flow instead of emitting Failed.
            throw e
        } catch (e: Exception) {
            emit(Response.Failed())
            // Returning here skips the Success emit below.
            return@flow
        }
        emit(Response.Success(flowValueConstruction))
    }

}
