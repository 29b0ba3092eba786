package usecase

import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.AuthorizationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Exchanges the app's token for an SSO authorization (ActiveDevicesLimitedViewModel). */
class GetSsoTokenByWepodTokenUseCase @Inject constructor(private val service: UserAccountService) {
    operator fun invoke(): Flow<Response<AuthorizationResponse>> =
        responseFlow { service.getSsoAuthorization() }
}
