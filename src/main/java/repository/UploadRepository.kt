package repository

import com.evridor.wepod.data.model.UploadFileResponseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Part

/**
 * The calls the use cases in wepod/domain/usecase make on the UploadRepository.
 */
interface UploadRepository {
    suspend fun uploadFile(fileToUpload: MultipartBody.Part?, filename: RequestBody?, isPublic: Boolean): UploadFileResponseModel?
    suspend fun uploadFileUserGroup(fileToUpload: MultipartBody.Part?, filename: RequestBody?, usergroupHash: String?): UploadFileResponseModel?
}
