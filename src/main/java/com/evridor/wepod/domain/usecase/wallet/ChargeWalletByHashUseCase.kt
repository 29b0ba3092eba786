/*
 * Turns one repository call that charges a wallet for a merchant location into a cold Flow of
 * Resource2 states, so each collector triggers its own call and sees Loading first, then Success
 * or Error.
 */
package com.evridor.wepod.domain.usecase.wallet

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DepositWalletResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository

class ChargeWalletByHashUseCase @Inject constructor(
    private val repository: PolTransferRepository,
) {
    fun chargeWalletByHash(merchantLocationId: Long): Flow<Resource2<DepositWalletResponseModel?>> =
        flow {
            try {
                emit(Resource2.Loading())
                val chargeWalletByHash = repository.chargeWalletByHash(merchantLocationId)
                emit(Resource2.Success(chargeWalletByHash))
            } catch (ex: Exception) {
                // Error is built with no arguments, so the caught exception's cause does not reach
                // collectors.
                emit(Resource2.Error())
            }
        }
}
