/*
 * Runs a transfer through the repository as a cold flow that emits Loading and then either Success
 * with the response or an Error, repeating the call on each collection. In beta builds,
 * SmartTransferFlags can make it fake a timeout before or after the real request. Timeouts,
 * connection failures and HTTP 500 become errors carrying a ServerErrorEvent, and any other
 * failure becomes a plain Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.BuildConfig
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.WepodTransferRequestModel
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import com.evridor.wepod.presentation.util.UiEvent
import repository.PolTransferRepository
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class WepodTransferUseCase(private val repository: PolTransferRepository) {
    operator fun invoke(request: WepodTransferRequestModel) = flow {
        try {
            // Beta builds can simulate a timeout before or after sending the transfer
            if (BuildConfig.VERSION_NAME.contains("beta")) SmartTransferFlags.run {
                if (isTimeoutSimulationEnabled()) when {
                    simulateTimeoutBeforeTransfer() -> {
                        emit(Resource2.Loading())
                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        // This throw is caught by the SocketTimeoutException handler below, so
                        // collectors receive a server-error Resource after the ErrorState event
                        // has been posted.
                        throw SocketTimeoutException()
                    }
                    simulateTimeoutAfterTransfer() -> {
                        emit(Resource2.Loading())
                        // The request is really sent here, so the server may complete the transfer
                        // while the UI still reports a timeout.
                        repository.transfer(request)
                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        throw SocketTimeoutException()
                    }
                    else -> return@flow
                }
            }
            emit(Resource2.Loading())
            val response = repository.transfer(request)
            emit(Resource2.Success(response))
        } catch (e: HttpException) {
            // Only status 500 carries the exception as a ServerErrorEvent, and every other HTTP
            // status emits a bare Error.
            if (e.code() == 500) emit(Resource2.Error(ServerErrorEvent(e)))
            else emit(Resource2.Error())
        } catch (e: SocketTimeoutException) {
            emit(Resource2.Error(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Resource2.Error(ServerErrorEvent(e)))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
