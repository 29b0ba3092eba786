/*
 * Wraps the repository's OTP check in a cold Flow that emits Loading, then Success with the
 * response or an Error. Nothing runs until the flow is collected, and each collection sends the
 * request again.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.DigitalCardVerifyOtpCodeResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository
import retrofit2.HttpException

class VerifyPhysicalCardOtpCodeUseCase(private val repository: DigitalAccountRepository) {

    operator fun invoke(
        otpCode: String,
    ): Flow<Resource<DigitalCardVerifyOtpCodeResponse>> = flow {
        try {
            // Loading is emitted before the call, so collectors see it even when the request fails
            // at once.
            emit(Resource.Loading())
            val response = repository.verifyOtpCode(otpCode)
            emit(Resource.Success(response))
        } catch (throwable: Exception) {
            // Timeouts, refused connections and HTTP 500 attach a ServerErrorEvent carrying the
            // exception. Other statuses, such as 400 or 404, and any other exception give a bare
            // Resource.Error.
            when (throwable) {
                is HttpException -> {
                    // Only internal server errors are reported with an error event
                    if (throwable.code() == 500) {
                        emit(Resource.Error(ServerErrorEvent(throwable)))
                    } else {
                        emit(Resource.Error())
                    }
                }
                is SocketTimeoutException -> {
                    emit(Resource.Error(ServerErrorEvent(throwable)))
                }
                is ConnectException -> {
                    emit(Resource.Error(ServerErrorEvent(throwable)))
                }
                else -> {
                    emit(Resource.Error())
                }
            }
        }
    }
}
