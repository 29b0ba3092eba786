/*
 * Calls the repository to confirm a settlement and wraps the call in a cold Flow. The flow emits
 * Loading first, then either Success with the response or exactly one Error. Status 500, socket
 * timeouts and connection failures produce an Error that carries a ServerErrorEvent. Every other
 * failure produces a plain Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.PagedResult
import com.evridor.wepod.data.model.CashWithdrawalResponseModel
import com.evridor.wepod.data.model.ServerErrorEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ContactTransferRepository
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ConfirmSettlementUseCase(private val repository: ContactTransferRepository) {
    operator fun invoke(trackingNumber: Long, code: String): Flow<PagedResult<CashWithdrawalResponseModel>> = flow {
        try {
            emit(PagedResult.Loading())
            val result = repository.confirmSettlement(trackingNumber, code)
            emit(PagedResult.Success(result))
        } catch (e: HttpException) {
            // Only status 500 counts as a server error here, so for example a 503 or 404 produces
            // a plain Error.
            if (e.code() == 500) {
                emit(PagedResult.Error(ServerErrorEvent(e)))
            } else {
                emit(PagedResult.Error())
            }
        } catch (e: SocketTimeoutException) {
            emit(PagedResult.Error(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(PagedResult.Error(ServerErrorEvent(e)))
        } catch (e: Exception) {
            emit(PagedResult.Error())
        }
    }
}
