package usecase

import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Removes the profile photo (UpdateProfileImageViewModel). */
class DeleteProfileImageUseCase @Inject constructor(private val service: UserAccountService) {
    operator fun invoke(): Flow<Response<Any>> =
        responseFlow { service.deleteProfileImage() }
}
