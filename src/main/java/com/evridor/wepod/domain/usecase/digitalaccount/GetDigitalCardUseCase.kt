/*
 * Loads the digital card from the repository after a caller-chosen wait, emitting Loading before
 * the wait so progress can be shown during it.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DigitalCardModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class GetDigitalCardUseCase(private val repository: DigitalAccountRepository) {

    fun fetchDigitalCard(delay: Long): Flow<Resource2<DigitalCardModel>> = flow {
        try {
            emit(Resource2.Loading())
            // The parameter here is the wait time in milliseconds; a value of 0 or less returns at
            // once, so fetchDigitalCard(0) calls the repository right after Loading.
            delay(delay)
            val digitalDepositStatusResponse = repository.getDigitalCard()
            emit(Resource2.Success(digitalDepositStatusResponse))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
