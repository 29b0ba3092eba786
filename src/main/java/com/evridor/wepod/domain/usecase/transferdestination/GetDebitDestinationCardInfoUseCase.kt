/*
 * Looks up card information for a card number and reports progress as a flow: Loading, then
 * Success with the repository's answer, or Error.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.TransferDestinationRepository

class GetDebitDestinationCardInfoUseCase(private val repository: TransferDestinationRepository) {

    operator fun invoke(card: String) = flow {
        try {
            emit(Resource.Loading())

            // The lookup gets the string returned by DigitUtils.convertToEnglishNumber, not the
            // raw input.
            val englishCard = DigitUtils.convertToEnglishNumber(card)
            emit(
                Resource.Success(
                    repository.getCardInfo(englishCard)
                )
            )
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
