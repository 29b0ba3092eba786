/*
 * Confirms a contact transfer as a cold flow that emits Loading, then Success with the repository
 * response or an Error, attaching ServerErrorEvent for server and network failures.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.PagedResult
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.response.TransferToUserWithLimitResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ContactTransferRepository
import retrofit2.HttpException

class ConfirmTransferToContactUseCase(private val repository: ContactTransferRepository) {
    fun confirmTransfer(code: String): Flow<PagedResult<TransferToUserWithLimitResponse>> = flow {
        try {
            emit(PagedResult.Loading())
            // If this call throws, Success is never emitted and control goes to the catch clauses.
            val response = repository.transferToContact(code = code)
            emit(PagedResult.Success(data = response))
        } catch (e: HttpException) {
            // Only status 500 carries a ServerErrorEvent; any other code, such as 404, gives a
            // bare Error.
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
            // This catch must stay after the specific ones above so that they can still be
            // reached.
            emit(PagedResult.Error())
        }
    }
}
