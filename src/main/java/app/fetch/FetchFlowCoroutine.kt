/*
 * Emits Loading, then the deposit wallet for depositNumber as Success, or Failed on error.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

suspend fun FlowCollector<Response<Any?>>.fetchDepositWallet(owner: FetchFlowFactory, depositNumber: Long) {
    emit(Response.Loading())
    val result = try {
        owner.source.getDepositWallet(depositNumber)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emit(Response.Failed())
        return
    }
    emit(Response.Success(result))
}
