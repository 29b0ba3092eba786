/*
 * Exposes card blocking as a cold flow of Resource states: Loading, then Success carrying the
 * repository's response, or Error. Exceptions from the repository call are mapped by type. HTTP
 * 500, timeouts and connection failures carry a ServerErrorEvent, and anything else gives a bare
 * Error. A flag-gated branch instead waits five seconds, posts UiEvent.ErrorState on the EventBus
 * and throws a timeout, either before or after calling the repository.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import org.greenrobot.eventbus.EventBus

class BlockCardUseCase(
    private val repository: DigitalAccountRepository
) {

    operator fun invoke() = flow {
        try {
            // Beta builds only: simulate a timeout before or after the request
            if ("4.7.2".contains("beta") && SmartTransferFlags.isSimulationEnabled()) {
                when {
                    SmartTransferFlags.shouldFailBeforeRequest() -> {
                        emit(Resource.Loading())
                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        throw SocketTimeoutException()
                    }

                    SmartTransferFlags.shouldFailAfterRequest() -> {
                        emit(Resource.Loading())
                        // The block request is really sent here before the simulated timeout, so
                        // the card's state can change even though the collector then receives
                        // Error.
                        repository.blockCard()
                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        throw SocketTimeoutException()
                    }
                }
            } else {
                emit(Resource.Loading())
                val response = repository.blockCard()
                emit(Resource.Success(response))
            }
        } catch (httpException: HttpException) {
            // Only status 500 wraps the exception in a ServerErrorEvent; any other HTTP code, such
            // as 404, yields an Error with no detail.
            if (httpException.code() == 500) {
                val errorEvent = ServerErrorEvent(httpException)
                emit(Resource.Error(errorEvent))
            } else {
                emit(Resource.Error())
            }
        } catch (e: SocketTimeoutException) {
            // This also catches the timeout thrown by the simulated branch after its ErrorState
            // post.
            val errorEvent = ServerErrorEvent(e)
            emit(Resource.Error(errorEvent))
        } catch (e: ConnectException) {
            val errorEvent = ServerErrorEvent(e)
            emit(Resource.Error(errorEvent))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
