package repository

import com.evridor.wepod.data.model.UploadFileResponseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Part

/**
 * The repository UploadRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface UploadRepository {
    suspend fun uploadFile(fileToUpload: MultipartBody.Part?, filename: RequestBody?, isPublic: Boolean): UploadFileResponseModel?
    suspend fun uploadFileUserGroup(fileToUpload: MultipartBody.Part?, filename: RequestBody?, usergroupHash: String?): UploadFileResponseModel?
}
