/*
 * Fetches IBAN information for the given number from the repository as a flow of Loading, followed
 * by Success or Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.OtherBanksIbanInfoResponse
import kotlinx.coroutines.flow.flow
import repository.ShebaRepository

class GetOtherBanksIbanInfoUseCase(private val repository: ShebaRepository) {
    operator fun invoke(number: String) = flow {
        try {
            emit(Resource.Loading())
            val data: OtherBanksIbanInfoResponse = repository.getOtherBanksIbanInfo(number)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            // The caught exception is not passed on, so collectors see only Error.
            emit(Resource.Error())
        }
    }
}
