package usecase

import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Sets the profile photo to an uploaded file's hash (UpdateProfileImageViewModel). */
class UpdateProfileImageUseCase @Inject constructor(private val service: UserAccountService) {
    operator fun invoke(photoHashCode: String?): Flow<Response<Any>> =
        responseFlow { service.updateProfileImage(photoHashCode) }
}
