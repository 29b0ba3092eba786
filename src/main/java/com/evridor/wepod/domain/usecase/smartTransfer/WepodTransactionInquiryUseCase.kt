/*
 * Queries a transaction's status through the repository in a cold flow, emitting Loading and then
 * one Success or Error. Every result goes through emitWithMinDelay, which holds it until at least
 * 3000 ms after the request started. HTTP 500, socket timeouts and connection failures attach a
 * ServerErrorEvent, while other HTTP codes and other exceptions emit a bare Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.WepodTransferResponse
import repository.PolTransferRepository
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class WepodTransactionInquiryUseCase(
    private val repository: PolTransferRepository
) {
    operator fun invoke(
        transactionId: String,
        operation: Int
    ) =
        flow<Resource2<WepodTransferResponse>> {
            emit(Resource2.Loading())
            var data: WepodTransferResponse?
            val startTime = System.currentTimeMillis()
            try {
                data = repository.wepodTransactionInquiry(
                    transactionId,
                    operation
                )
                return@flow emitWithMinDelay(startTime, Resource2.Success(data))
            } catch (e: HttpException) {
                return@flow emitWithMinDelay(
                    startTime,
                    Resource2.Error(
                        if (e.code() == 500) ServerErrorEvent(e) else null
                    )
                )
            } catch (e: SocketTimeoutException) {
                return@flow emitWithMinDelay(startTime, Resource2.Error(ServerErrorEvent(e)))
            } catch (e: ConnectException) {
                return@flow emitWithMinDelay(startTime, Resource2.Error(ServerErrorEvent(e)))
            } catch (e: Exception) {
                return@flow emitWithMinDelay(startTime, Resource2.Error())
            }
        }

    // Keeps the result from being shown sooner than the minimum delay after the request started
    private suspend fun FlowCollector<Resource2<WepodTransferResponse>>.emitWithMinDelay(
        startTime: Long,
        data: Resource2<WepodTransferResponse>
    ) {
        val endTime = System.currentTimeMillis()
        val delayDiff = endTime - startTime
        val minDelay = 3000
        // If the call took 1200 ms, remainingDelay is 1800 and emitting waits that long; a call of
        // 3000 ms or more gives zero or less and emits at once.
        val remainingDelay = minDelay - delayDiff
        if (remainingDelay > 0) delay(remainingDelay)
        emit(data)
    }
}
