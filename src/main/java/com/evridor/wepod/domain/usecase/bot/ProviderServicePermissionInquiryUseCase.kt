/*
 * Runs a permission inquiry for a provider service when the returned flow is collected, emitting
 * Loading and then Success with the repository's answer.
 */
package com.evridor.wepod.domain.usecase.bot

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BotRepository

class ProviderServicePermissionInquiryUseCase(
    private val botRepository: BotRepository
) {
    operator fun invoke(providerServiceSsoId: String?, serviceId: Int): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val response = Resource2.Success(data = botRepository.providerServicePermissionInquiry(providerServiceSsoId, serviceId))
            emit(response)
        } catch (e: Exception) {
            // A failed inquiry yields an Error with neither message nor cause.
            emit(Resource2.Error())
        }
    }
}
