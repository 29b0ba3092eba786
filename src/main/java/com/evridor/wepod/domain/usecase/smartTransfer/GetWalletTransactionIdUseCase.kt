/*
 * Fetches a wallet transaction ID from the POL transfer repository as a cold flow. Each collection
 * emits Loading, then either Success with the repository result or an Error. HTTP 500 responses,
 * socket timeouts and connection failures give an Error carrying a ServerErrorEvent built from the
 * exception. Any other failure gives an Error with no payload.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.TransactionIdModel
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import com.evridor.wepod.presentation.util.UiEvent
import repository.PolTransferRepository
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Use case for getting wallet transaction ID.
 *
 * @param repository The repository for POL transfer operations
 */
class GetWalletTransactionIdUseCase(
    private val repository: PolTransferRepository
) {
    operator fun invoke(): Flow<Resource<TransactionIdModel>> = flow {
        try {
            // Beta builds can simulate a timeout through the smart transfer flags
            if ("4.7.2".contains("beta")) {
                if (SmartTransferFlags.isSimulationEnabled()) {
                    if (SmartTransferFlags.shouldSimulateTimeout()) {
                        emit(Resource.Loading())
                        delay(5000L)
                        EventBus.getDefault().post(UiEvent.RequestTimeout)
                        throw SocketTimeoutException()
                    }
                    if (SmartTransferFlags.shouldSimulateTimeoutAfterRequest()) {
                        emit(Resource.Loading())
                        repository.getWalletTransactionId()
                        delay(5000L)
                        EventBus.getDefault().post(UiEvent.RequestTimeout)
                        throw SocketTimeoutException()
                    }
                    return@flow
                }
            }

            emit(Resource.Loading())

            val result = repository.getWalletTransactionId()

            emit(Resource.Success(result))

        } catch (e: HttpException) {
            // Only status 500 counts as a server error event; any other HTTP code, such as 404 or
            // 503, falls through to a plain Error.
            if (e.code() == 500) {
                emit(Resource.Error(ServerErrorEvent(e)))
            } else {
                emit(Resource.Error())
            }
        } catch (e: SocketTimeoutException) {
            // Timeouts are reported the same way as a 500, so the collector receives a
            // ServerErrorEvent wrapping the exception.
            emit(Resource.Error(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Resource.Error(ServerErrorEvent(e)))
        } catch (e: Exception) {
            // Catch-all for any other exception, which yields an Error with no attached event.
            emit(Resource.Error())
        }
    }
}
