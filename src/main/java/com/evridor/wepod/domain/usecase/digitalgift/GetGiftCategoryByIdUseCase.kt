/*
 * Turns one repository lookup of a gift card category into a cold flow. It emits Loading, pauses
 * for delayTime, then emits Success with the category, or Error if any step throws.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.GiftCardRepository

class GetGiftCategoryByIdUseCase(
    private val repository: GiftCardRepository
) {

    fun getGiftCategory(
        categoryId: Long,
        isRefresh: Boolean,
        delayTime: Long
    ): Flow<Resource2<GiftCardCategoryModel>> = flow {
        try {

            emit(Resource2.Loading())

            // A delay of zero or less returns at once.
            delay(delayTime)

            // isRefresh is passed straight to the repository.
            val response =
                repository.getGiftCardCategory(categoryId, isRefresh)



            return@flow emit(Resource2.Success(response))

        } catch (exception: Exception) {

            return@flow emit(Resource2.Error())
        }
    }

}
