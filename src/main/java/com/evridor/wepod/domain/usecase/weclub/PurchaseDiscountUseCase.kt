/*
 * Turns a discount purchase into a cold flow of Resource states: Loading first, then Success
 * holding the DiscountPurchaseResponse, or Error when the repository call throws.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DiscountPurchaseResponse
import repository.WeClubRepository
import kotlinx.coroutines.flow.flow

class PurchaseDiscountUseCase(private val repository: WeClubRepository) {
    /**
     * Nothing runs until collected, and each collection repeats the purchase.
     */
    operator fun invoke(discountId: Long) = flow {
        try {
            emit(Resource.Loading())
            val response:DiscountPurchaseResponse =
                repository.purchaseDiscount(discountId)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
