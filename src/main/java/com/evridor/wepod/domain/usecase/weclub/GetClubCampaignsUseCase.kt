package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import repository.WeClubRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Loads the club campaigns from the repository, after the given delay, as a stream of resource states.
 */
class GetClubCampaignsUseCase(
    private val repository: WeClubRepository
) {
    operator fun invoke(delayMillis: Long)= flow {
        try {
            emit(Resource2.Loading())
            // Loading is emitted before the wait so collectors see it during the delay; zero or
            // negative delayMillis skips waiting.
            delay(delayMillis)
            val response = repository.getClubCampaigns()
            emit(Resource2.Success(data = response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
