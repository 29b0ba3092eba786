/*
 * Wraps the repository's transfer OTP request in a cold Flow that emits Loading and then either
 * Success with the response or an Error. Failures are sorted by type. An HTTP 500, a socket
 * timeout or a refused connection gives an Error whose data is a ServerErrorEvent wrapping the
 * exception. Any other HTTP code or exception gives an Error with no data.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.WepodTransferRequestModel
import com.evridor.wepod.data.model.response.WepodTransferOtpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import repository.PolTransferRepository
import retrofit2.HttpException

class RequestWepodTransferOtpUseCase(private val repository: PolTransferRepository) {

    fun requestTransferOtp(request: WepodTransferRequestModel): Flow<Resource2<WepodTransferOtpResponse>> =
        flow {
            try {
                emit(Resource2.Loading())
                // The request runs again on each new collection, so every collector sees Loading
                // before its outcome.
                val otp = repository.requestTransferOtp(request = request)
                emit(Resource2.Success(otp))
            } catch (e: HttpException) {
                // Only internal server errors carry the server error event
                if (e.code() == 500) {
                    emit(Resource2.Error(data = ServerErrorEvent(e)))
                } else {
                    // Other status codes, such as 404, carry nothing to display.
                    emit(Resource2.Error<WepodTransferOtpResponse>())
                }
            } catch (e: SocketTimeoutException) {
                emit(Resource2.Error(data = ServerErrorEvent(e)))
            } catch (e: ConnectException) {
                emit(Resource2.Error(data = ServerErrorEvent(e)))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
}
