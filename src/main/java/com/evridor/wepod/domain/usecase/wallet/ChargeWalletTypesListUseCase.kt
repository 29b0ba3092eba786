/*
 * Fetches the charge wallet types for a merchant location as a cold Flow that emits Loading, then
 * Success with the repository's list, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.wallet

import com.evridor.wepod.common.util.Resource2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository

class ChargeWalletTypesListUseCase @Inject constructor(
    private val repository: PolTransferRepository,
) {
    fun chargeWalletTypesList(merchantLocationId: Long): Flow<Resource2<ArrayList<*>>> = flow {
        try {
            emit(Resource2.Loading())
            val chargeWalletTypesList = repository.chargeWalletTypesList(merchantLocationId)
            // The list is star-projected, so collectors read its items as Any? and must cast them.
            emit(Resource2.Success(chargeWalletTypesList))
        } catch (ex: Exception) {
            emit(Resource2.Error())
        }

    }
}
