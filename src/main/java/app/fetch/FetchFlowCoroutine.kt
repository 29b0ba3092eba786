package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading, then the wallet as Success, or Failed on any exception.
 */
suspend fun FlowCollector<Response<Any?>>.fetchDepositWallet(owner: FetchFlowFactory, depositNumber: Long) {
    try {
        emit(Response.Loading())
        val result = owner.source.getDepositWallet(depositNumber)
        emit(Response.Success(result))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
