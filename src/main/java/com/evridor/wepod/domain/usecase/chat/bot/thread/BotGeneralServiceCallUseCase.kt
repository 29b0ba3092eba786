/*
 * Calls a bot's general service after a wait set by the caller. It emits Loading, then Success
 * with the response, or Error with no details if anything throws.
 */
package com.evridor.wepod.domain.usecase.chat.bot.thread

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ServiceDataResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BotRepository

@Suppress("MagicNumber")
class BotGeneralServiceCallUseCase(
    private val repository: BotRepository
) {

    operator fun invoke(
        botName: String?,
        serviceCode: String?,
        serviceParams: String?,
        delay: Long
    ): Flow<Resource2<ServiceDataResponse?>> {
        return flow {
            try {
                emit(Resource2.Loading())
                // The wait runs inside the flow, so it starts only when the flow is collected and
                // is cancelled along with it; zero or a negative value means no wait.
                delay(delay)

                val answerResponse = repository.callGeneralService(botName, serviceCode, serviceParams)
                // A null response is still emitted as Success, unchanged.
                answerResponse.let { answerResponseResult ->
                    emit(Resource2.Success(answerResponseResult))
                }
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
    }
}
