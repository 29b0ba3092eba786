package usecase

import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.UserProfileModel
import com.evridor.wepod.data.api.network.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Sends the names and national id of the edit-profile screen (UpdateProfileViewModel) to the profile update route,
 * the one UserAccountService.updateProfile posts to; only the given fields go in the body.
 */
class PostProfileInfoUseCase @Inject constructor(private val oAuthApi: OAuthApi) {
    operator fun invoke(firstName: String?, lastName: String?, nationalId: String?): Flow<Response<UserProfileModel>> =
        responseFlow {
            oAuthApi.updateProfile(
                RequestBodyFactory.create(JSONObject().apply {
                    put("firstName", firstName)
                    put("lastName", lastName)
                    put("nationalCode", nationalId)
                })
            )
        }
}
