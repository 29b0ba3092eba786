/*
 * Refreshes the session with stored biometric credentials: it reads credentialId and signature,
 * passes them with the given token to the repository, and emits Loading, then Success or Error.
 * HTTP 400, 401 or 403 also posts an unauthorized event on the default EventBus before Error.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import com.evridor.wepod.presentation.screens.authentication.AuthSessionCleaner
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus

class RefreshByBiometricUseCase(
    private val repository: OAuthRepository
) {

    fun refresh(
        accessToken: String,
    ): Flow<Resource2<AuthorizationResponse>> = flow {
        try {
            emit(Resource2.Loading())
            // A new AuthSessionCleaner instance is created each time the flow is collected.
            val encryptedData =
                AuthSessionCleaner().getCredentials()
            // If either key is missing, the throw is turned into Error by the generic catch, and
            // the repository is never called.
            val credentialId = encryptedData["credentialId"]
                ?: throw IllegalStateException("Missing credentialId")

            val signature = encryptedData["signature"]
                ?: throw IllegalStateException("Missing signature")

            val response = repository.refresh(
                refreshToken = accessToken,
                signature = signature,
                credentialId = credentialId
            )
            emit(Resource2.Success(response))

        } catch (e: HttpException) {
            // Other HTTP codes skip the event and only emit Error.
            when (e.code()) {
                400 ,401,403 -> {
                    // Notify listeners that the session is no longer authorized
                    EventBus.getDefault().post(UiEvent.UnauthorizedEvent)
                }
            }
            emit(Resource2.Error())
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
