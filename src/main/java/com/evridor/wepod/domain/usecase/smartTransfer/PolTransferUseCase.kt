/*
 * Runs a transfer through the repository as a cold flow that emits Loading, then either Success
 * with the repository result or an Error chosen by the exception type. On beta builds with failure
 * simulation enabled, it instead ends in a simulated socket timeout, either before or after a real
 * repository call.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.BuildConfig
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import java.net.ConnectException
import java.net.SocketTimeoutException

class PolTransferUseCase(private val repository: PolTransferRepository) {
    operator fun invoke(
        sourceIBAN: String?,
        destCardNumber: Long,
        destIBAN: String,
        amount: Int,
        description: String?,
        trackingNumber: String?,
        bankType: Int?,
    ) = flow {
        try {
            // Beta builds can simulate a timeout after a delay, with or without calling the repository
            if (BuildConfig.VERSION_NAME.contains("beta") && SmartTransferFlags.isFailureSimulationEnabled()) {
                // The before-transfer case never reaches the repository, and the timeout it throws
                // is caught below as an Error carrying a ServerErrorEvent. If simulation is
                // enabled but neither failure mode is chosen, the flow completes without emitting
                // anything.
                if (SmartTransferFlags.shouldFailBeforeTransfer()) {
                    emit(Resource.Loading())
                    delay(5000)
                    EventBus.getDefault().post(UiEvent.ErrorState)
                    throw SocketTimeoutException()
                } else if (SmartTransferFlags.shouldFailAfterTransfer()) {
                    emit(Resource.Loading())
                    // Here the transfer request is actually sent and its result discarded, so the
                    // caller sees an error even though the repository call went through.
                    repository(
                        sourceIBAN = sourceIBAN,
                        destCardNumber = destCardNumber,
                        destIBAN = destIBAN,
                        amount = amount,
                        description = description,
                        trackingNumber = trackingNumber,
                        bankType = bankType
                    )
                    delay(5000)
                    EventBus.getDefault().post(UiEvent.ErrorState)
                    throw SocketTimeoutException()
                } else return@flow
            }
            emit(Resource.Loading())
            val state = repository(
                sourceIBAN = sourceIBAN,
                destCardNumber = destCardNumber,
                destIBAN = destIBAN,
                amount = amount,
                description = description,
                trackingNumber = trackingNumber,
                bankType = bankType,
            )
            emit(Resource.Success(state))
        } catch (e: HttpException) {
            // Only status 500 wraps the exception in a ServerErrorEvent; any other HTTP code gives
            // an Error with no payload.
            if (e.code() == 500)
                emit(Resource.Error(ServerErrorEvent(e)))
            else
                emit(Resource.Error())
        } catch (e: SocketTimeoutException) {
            emit(Resource.Error(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Resource.Error(ServerErrorEvent(e)))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
