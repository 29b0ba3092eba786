/*
 * Creates a gift card through the card balance repository, emitting Loading and then Success with
 * the created card, or Error on any exception. A branch gated by a version string check and
 * SmartTransferFlags can instead simulate a timeout: it waits five seconds, posts
 * UiEvent.ErrorState on the default EventBus and throws, so the catch at the end turns it into
 * Error.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferFlags
import com.evridor.wepod.presentation.util.UiEvent
import repository.CardBalanceRepository
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class CreateGiftCardUseCase(private val repository: CardBalanceRepository) {

    operator fun invoke(cardType: String?,
                        amount: Long?,
                        designId: Long?,
                        message: String?,
                        senderName: String?,
                        receiverName: String?,
                        expiryTime:Long?
    ) = flow<Resource2<Any?>> {
        try {

            // Beta builds can simulate a request timeout for testing
            if ("4.7.2".contains("beta")) {

                // When simulation is on but neither mode flag holds, the flow ends without
                // emitting anything.
                if (SmartTransferFlags.isTimeoutSimulationEnabled()) {

                    if (SmartTransferFlags.simulateTimeoutWithoutRequest()) {

                        // This mode fails without calling the repository, so no gift card is
                        // created.
                        emit(Resource2.Loading())

                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        // Caught by the catch below, so collectors see Error after the event bus
                        // post.
                        throw SocketTimeoutException()

                    } else if (SmartTransferFlags.simulateTimeoutAfterRequest()) {

                        emit(Resource2.Loading())

                        // The card is created through the repository, yet the collector still ends
                        // with Error, since this result is discarded.
                        repository.createGiftCard(cardType, amount, designId, message, senderName, receiverName,expiryTime)

                        delay(5000)
                        EventBus.getDefault().post(UiEvent.ErrorState)
                        throw SocketTimeoutException()

                    }


                } else {

                    emit(Resource2.Loading())

                    val giftCard = repository.createGiftCard(cardType, amount, designId, message, senderName, receiverName,expiryTime)
                    emit(Resource2.Success(giftCard))

                }

            } else {

                emit(Resource2.Loading())

                val giftCard = repository.createGiftCard(cardType, amount, designId, message, senderName, receiverName,expiryTime)
                emit(Resource2.Success(giftCard))

            }


        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }

}
