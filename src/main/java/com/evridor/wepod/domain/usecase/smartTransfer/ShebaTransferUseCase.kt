/*
 * Sends a Sheba transfer through the repository as a flow that emits Loading, then Success or
 * Error. In builds whose version name contains "beta" and with test mode on, flags can make it
 * wait 5000 ms and fail with a socket timeout instead, either before or after the request is sent.
 * An error UI event is posted on the EventBus first. The catch blocks give server 500s, timeouts
 * and connection failures a ServerErrorEvent, while other failures end in a bare Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.BuildConfig
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.ShebaTransferRequestModel
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import repository.PolTransferRepository
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ShebaTransferUseCase(
    private val repository: PolTransferRepository
) {

    operator fun invoke(request: ShebaTransferRequestModel): Flow<Resource<ShebaTransferResponse>> = flow {
        try {
            // Beta builds can simulate a timeout through the smart transfer test flags
            if (BuildConfig.VERSION_NAME.contains("beta")) {
                if (SmartTransferFlags.isTestModeEnabled()){
                    // This case never calls the repository. The SocketTimeoutException thrown here
                    // is caught below and becomes an Error carrying a ServerErrorEvent.
                    if (SmartTransferFlags.shouldSimulateTimeoutBeforeRequest()){
                        emit(Resource.Loading())
                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        throw SocketTimeoutException()
                    } else if (SmartTransferFlags.shouldSimulateTimeoutAfterRequest()){
                        emit(Resource.Loading())
                        // The transfer is really sent and its response discarded before the
                        // simulated timeout.
                        repository.transferSheba(request)
                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        throw SocketTimeoutException()
                    } else {
                        emit(Resource.Loading())
                        val response = repository.transferSheba(request)
                        emit(Resource.Success(response))
                    }
                } else {
                    emit(Resource.Loading())
                    val response = repository.transferSheba(request)
                    emit(Resource.Success(response))
                }
            } else {
                emit(Resource.Loading())
                val response = repository.transferSheba(request)
                emit(Resource.Success(response))
            }
        } catch (e: HttpException) {
            // Only status 500 is wrapped in a ServerErrorEvent. A 404, for example, yields an
            // Error without details.
            if(e.code() == 500){
                emit(Resource.Error(ServerErrorEvent(e)))
            } else {
                emit(Resource.Error())
            }
        } catch (e: SocketTimeoutException) {
            emit(Resource.Error(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Resource.Error(ServerErrorEvent(e)))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
