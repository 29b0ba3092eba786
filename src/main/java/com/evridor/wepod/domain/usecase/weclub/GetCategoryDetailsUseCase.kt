package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import repository.WeClubRepository
import kotlinx.coroutines.flow.flow

/**
 * Loads the details of a category from the repository as a stream of resource states.
 */
class GetCategoryDetailsUseCase(
    private val repository: WeClubRepository
) {
    /**
     * Loading always comes first; any exception from the lookup ends the flow with an Error built
     * without arguments.
     */
    operator fun invoke(wePayMerchantId: Long) = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getCategoryDetail(
                wePayMerchantId = wePayMerchantId
            )
            emit(Resource2.Success(data = response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
