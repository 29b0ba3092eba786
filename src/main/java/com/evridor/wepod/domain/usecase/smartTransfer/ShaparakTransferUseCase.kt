/*
 * Wraps one card-transfer request to the repository in a cold Flow: each collection emits Loading,
 * then either Success with the repository's response or Error. Failures are mapped by exception
 * type: HTTP 500, socket timeouts and refused connections carry a ServerErrorEvent, while other
 * HTTP codes and any other exception carry null. The simulation branch throws into the same catch
 * blocks, so its timeouts end as ordinary timeout errors.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import com.evridor.wepod.presentation.util.UiEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus

/**
 * Keeps no state besides the repository, so each collection of a returned flow sends a new
 * request.
 */
class ShaparakTransferUseCase constructor(private val repository: RemoveShaparakCardRepository) {

    operator fun invoke(
        transferTransactionId: String,
        sourceCardNumber: String?,
        destinationCardNumber: String?,
        amount: String?,
        sourceCardCvv2: Long?,
        sourceCardExpire: String?,
        token: String?,
        destinationCardOwner: String?,
        destinationDeepLinkUrl: String?,
        sourceCardData: String?,
        isEnabled: Boolean?,
    ): Flow<Resource2<ShaparakTransferResponse>> = flow {

        try {
            // Beta builds can simulate a timed-out transfer
            if ("4.7.2".contains("beta")) {
                with(SmartTransferFlags) {
                    // If simulation is on but neither timeout flag is set, the return below ends
                    // the flow without emitting anything, not even Loading.
                    if (isSimulationEnabled()) {
                        if (shouldTimeOutBeforeTransfer()) {
                            emit(Resource2.Loading(null))
                            delay(5000)
                            // ErrorState is posted on the default EventBus before the throw, so
                            // its listeners get it ahead of the Error that the catch below emits.
                            EventBus.getDefault().post(UiEvent.ErrorState)
                            throw SocketTimeoutException()
                        }
                        when {
                            shouldTimeOutAfterTransfer() -> {
                                emit(Resource2.Loading(null))
                                // The request is really sent here, but its response is discarded
                                // and a timeout is raised afterwards, so the caller sees a failure
                                // even if the transfer went through.
                                repository.shaparakTransfer(
                                    transferTransactionId,
                                    sourceCardNumber,
                                    destinationCardNumber,
                                    amount,
                                    sourceCardCvv2,
                                    sourceCardExpire,
                                    token,
                                    destinationCardOwner,
                                    destinationDeepLinkUrl,
                                    sourceCardData,
                                    isEnabled,
                                )
                                delay(5000)
                                EventBus.getDefault().post(UiEvent.ErrorState)
                                throw SocketTimeoutException()
                            }
                        }
                        return@flow
                    }
                }
            }
            emit(Resource2.Loading(null))
            val result = repository.shaparakTransfer(
                transferTransactionId,
                sourceCardNumber,
                destinationCardNumber,
                amount,
                sourceCardCvv2,
                sourceCardExpire,
                token,
                destinationCardOwner,
                destinationDeepLinkUrl,
                sourceCardData,
                isEnabled,
            )
            emit(Resource2.Success(result))
        } catch (e: HttpException) {
            // Only status 500 yields a ServerErrorEvent; a 404 or 503, for example, takes the else
            // branch and emits Error with no payload.
            if (e.code() == 500) {
                emit(Resource2.Error(ServerErrorEvent(e)))
            } else {
                emit(Resource2.Error(null))
            }
        } catch (e: SocketTimeoutException) {
            emit(Resource2.Error(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Resource2.Error(ServerErrorEvent(e)))
        } catch (e: Exception) {
            // Any other exception from the repository call ends as Error with a null payload.
            emit(Resource2.Error(null))
        }
    }
}
