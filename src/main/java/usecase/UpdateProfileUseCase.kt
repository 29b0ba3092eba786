package usecase

import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.CreateSignatureResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Creates the user's signature for the profile (ConfirmSignatureBottomSheetViewModel). */
class UpdateProfileUseCase @Inject constructor(private val service: UserAccountService) {
    operator fun invoke(): Flow<Response<CreateSignatureResponse>> =
        responseFlow { service.createSignature() }
}
