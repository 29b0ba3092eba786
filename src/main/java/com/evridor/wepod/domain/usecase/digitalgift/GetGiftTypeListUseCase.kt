/*
 * Fetches the list of gift types as a cold flow. It emits Loading, then Success with the
 * repository response, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.GetDigitalGiftItemsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.GiftCardRepository

class GetGiftTypeListUseCase(
    private val repository: GiftCardRepository
) {

    fun getGiftTypeList(): Flow<Resource2<GetDigitalGiftItemsResponse>> = flow {
        try {

            // Loading is emitted before the request starts, so a collector can show progress, and
            // each new collection runs the request again.
            emit(Resource2.Loading())

            val response =
                repository.getGiftTypesList()

            return@flow emit(Resource2.Success(response))

        } catch (exception: Exception) {

            return@flow emit(Resource2.Error())
        }
    }

}
