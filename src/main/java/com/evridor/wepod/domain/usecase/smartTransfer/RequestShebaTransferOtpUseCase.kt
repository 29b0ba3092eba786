/*
 * Requests an OTP for a Sheba transfer and reports it as a Flow: Loading, then Success with the
 * response or an Error. Only some failures attach a ServerErrorEvent.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.ShebaTransferRequestModel
import com.evridor.wepod.data.model.response.RequestShebaTransferOtpResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository
import retrofit2.HttpException

class RequestShebaTransferOtpUseCase(private val repository: PolTransferRepository) {

    operator fun invoke(request: ShebaTransferRequestModel): Flow<Resource2<RequestShebaTransferOtpResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.requestShebaTransferOtp(request)
            emit(Resource2.Success(response))
        } catch (e: HttpException) {
            // Only a server-side failure carries the error event
            if (e.code() == 500) {
                emit(Resource2.Error(ServerErrorEvent(e)))
            } else {
                // Any other HTTP status, such as a 404, gives an Error without an event.
                emit(Resource2.Error())
            }
        } catch (e: SocketTimeoutException) {
            // Timeouts and refused connections are reported like a 500, with the exception wrapped
            // in a ServerErrorEvent.
            emit(Resource2.Error(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Resource2.Error(ServerErrorEvent(e)))
        } catch (e: Exception) {
            // The first matching catch wins, so this catch-all must stay last for the specific
            // cases above to run.
            emit(Resource2.Error())
        }
    }
}
