package usecase

import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ValidateUserNameResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Asks whether a user name is free (ValidateUserNameViewModel). */
class ValidateUsernameUseCase @Inject constructor(private val service: UserAccountService) {
    operator fun invoke(userName: String?): Flow<Response<ValidateUserNameResponse>> =
        responseFlow { service.validateUsername(userName) }
}
