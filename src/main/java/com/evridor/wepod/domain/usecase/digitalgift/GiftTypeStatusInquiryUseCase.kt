/*
 * Queries the status of a gift type by id, emitting Loading first and then Success with the
 * repository's answer or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.GiftCardRepository

class GiftTypeStatusInquiryUseCase(private val repository: GiftCardRepository) {

    operator fun invoke(typeId: Int): Flow<Resource2<Any?>> {
        return flow {
            try {
                emit(Resource2.Loading())
                val status = repository.giftTypeStatusInquiry(typeId)
                emit(Resource2.Success(status))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
    }

}
