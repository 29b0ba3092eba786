/*
 * Resolves the file group for a numeric file type as a flow of Response states. The profile-image
 * type gets an immediate Success with a fixed group and no Loading state. Every other type emits
 * Loading, asks the account service and then emits Success, or Failed with no error details.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.UserFileGroupResponse
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FileGroupRepository @Inject constructor(private val userAccountService: UserAccountService) {

    operator fun invoke(fileType: Int): Flow<Response<UserFileGroupResponse>> = flow {
        try {
            if (fileType == UploadUserGroupFlowType.PROFILE_IMAGE.get()) {
                emit(
                    Response.Success(UserFileGroupResponse("PODAVATARMANAGER"))
                )
                // Returning here keeps Loading and the service call from following the early
                // Success.
                return@flow
            }
            emit(Response.Loading())

            val res = userAccountService.getUserFileGroup(fileType)
            emit(Response.Success(res))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
