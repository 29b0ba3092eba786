/*
 * Runs one token refresh as a cold flow. It emits Loading first, then Success with the
 * repository's response or Error, and rejected-credential HTTP codes are also broadcast app-wide.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class RefreshTokenUseCase(private val repository: OAuthRepository) {
    fun refreshToken(accessToken: String): Flow<Resource<AuthorizationResponse>> = flow {
        try {
            emit(Resource.Loading<AuthorizationResponse>())
            val response = repository.refreshToken(accessToken)

            emit(Resource.Success(response))

        } catch (exp: HttpException) {

            // Only these three status codes post the unauthorized event; a 500, for example, just
            // emits Error.
            if (
                exp.code() == 400 ||
                exp.code() == 401 ||
                exp.code() == 403
            ) {
                // The event is posted on the default EventBus, so any subscriber there sees it,
                // apart from this flow's collector.
                org.greenrobot.eventbus.EventBus.getDefault().post(UiEvent.UnauthorizedEvent)
            }
            emit(Resource.Error())
        } catch (exp: Exception) {
            emit(Resource.Error())
        }
    }
}
