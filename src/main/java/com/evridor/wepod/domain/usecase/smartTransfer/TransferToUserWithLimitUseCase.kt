/*
 * Runs one transfer-to-user request through the contact transfer repository and reports its
 * progress as a cold Flow of PagedResult values. A collector gets Loading first, then either
 * Success with the repository response or an Error. Failures are caught inside the flow and never
 * reach the collector as exceptions. HTTP 500, socket timeouts and connection failures produce an
 * Error wrapping a ServerErrorEvent, and every other exception produces a bare Error. Each new
 * collection repeats the repository call.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.PagedResult
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.SmartTransferToUserRequestModel
import com.evridor.wepod.data.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import org.greenrobot.eventbus.EventBus
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ContactTransferRepository
import retrofit2.HttpException

class TransferToUserWithLimitUseCase(private val repository: ContactTransferRepository) {
    /**
     * Being an operator invoke, the use case is called like a function, as useCase(request).
     */
    operator fun invoke(request: SmartTransferToUserRequestModel): Flow<PagedResult<TransferToUserWithLimitResponse>> =
        flow {
            try {
                // Beta builds can simulate a timeout through the smart transfer flags
                if ("4.5.2".contains("beta")) {
                    if (SmartTransferFlags.isEnabled()) {
                        if (SmartTransferFlags.isFirstMode()) {
                            emit(PagedResult.Loading())
                            delay(5000)
                            EventBus.getDefault().post(UiEvent.ErrorEvent)
                            throw SocketTimeoutException()
                        } else if (SmartTransferFlags.isSecondMode()) {
                            emit(PagedResult.Loading())
                            repository.transferToUserWithLimit(request)
                            delay(5000)
                            EventBus.getDefault().post(UiEvent.ErrorEvent)
                            throw SocketTimeoutException()
                        }
                        return@flow
                    }
                }

                emit(PagedResult.Loading())
                // If this suspending call throws, Loading has already been emitted, so the
                // collector sees Loading followed by Error and never Success.
                val result = repository.transferToUserWithLimit(request)
                emit(PagedResult.Success(result))
            } catch (e: HttpException) {
                // Only a 500 keeps the exception in a ServerErrorEvent; for example a 404 or 401
                // reaches the else branch and yields an Error with no payload.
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
