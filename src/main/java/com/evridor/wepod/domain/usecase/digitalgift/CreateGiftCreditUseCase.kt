/*
 * Wraps one gift-credit creation request in a cold flow that emits Loading, then the repository
 * response as Success, or Error if anything throws. All twelve arguments pass unchanged and in
 * order to the repository. A flag-guarded branch can instead simulate a timeout before or after
 * sending the request.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import com.evridor.wepod.presentation.util.UiEvent
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.GiftCardRepository
import org.greenrobot.eventbus.EventBus

class CreateGiftCreditUseCase(private val repository: GiftCardRepository) {
    /**
     * Nothing runs until the flow is collected, and each collection runs the body again, so
     * collecting twice sends the request twice.
     */
    operator fun invoke(
        senderId: Long?, senderName: String?, receiverId: Long?, amount: Long?,
        fee: Long?, cardNumber: String?, receiverName: String?, message: String?,
        cardId: Long?, date: String?, isScheduled: Boolean?, trackId: String?
    ) = flow {
        try {
            // For mock content testing on beta versions: simulated timeouts
            if ("4.7.2".contains("beta") && SmartTransferFlags.isMockEnabled()) {
                // With mock mode on, exactly one path is taken: a timeout before sending, a
                // timeout after sending, or ending the flow with no emission and no real request.
                when {
                    SmartTransferFlags.isTimeoutBeforeRequest() -> {
                        emit(Resource2.Loading())
                        delay(5000)
                        // EventBus subscribers get ErrorState separately from this flow's own
                        // Error value.
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        // This throw is caught below, so collectors see Loading followed by Error,
                        // as with a real failure.
                        throw SocketTimeoutException()
                    }
                    SmartTransferFlags.isTimeoutAfterRequest() -> {
                        emit(Resource2.Loading())
                        repository.createGiftCredit(
                            senderId,
                            senderName,
                            receiverId,
                            amount,
                            fee,
                            cardNumber,
                            receiverName,
                            message,
                            cardId,
                            date,
                            isScheduled,
                            trackId
                        )
                        // The request has already completed here, so the server may have created
                        // the credit although the caller is told it failed.
                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        throw SocketTimeoutException()
                    }
                    else -> return@flow
                }
            }

            emit(Resource2.Loading())
            emit(
                repository.createGiftCredit(
                    senderId,
                    senderName,
                    receiverId,
                    amount,
                    fee,
                    cardNumber,
                    receiverName,
                    message,
                    cardId,
                    date,
                    isScheduled,
                    trackId
                )
                    .run {
                        Resource2.Success(this)
                    }
            )
        } catch (e: Exception) {
            // Any exception from the request or the simulated timeouts ends in an Error that
            // carries no details of the cause.
            emit(Resource2.Error())
        }
    }
}
